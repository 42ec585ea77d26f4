/*
 * Inflates or wraps the dialog_order_edit_record layout and exposes its root LinearLayout and
 * eighteen named child views as final typed fields. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so an instance exists only after every child
 * lookup has succeeded. Callers read the fields directly, and the references never change after
 * construction.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DialogOrderEditRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept as LinearLayout because bind casts the passed view to that type,
   * so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consignorNoRateMoney;

  @NonNull
  public final TextView consignorRateMoney;

  @NonNull
  public final LinearLayout consignorSmartDeficitTonUseflag;

  @NonNull
  public final TextView deductionDetail;

  @NonNull
  public final TextView deductionNoRateMoney;

  @NonNull
  public final TextView deductionRateMoney;

  @NonNull
  public final LinearLayout ignoreSmallChangeFlag;

  @NonNull
  public final TextView ignoreSmallChangeMoney;

  @NonNull
  public final TextView ignoreSmallChangeType;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout llDeductionDetail;

  @NonNull
  public final LinearLayout llDeductionNoRateMoney;

  @NonNull
  public final LinearLayout llDeductionRateMoney;

  @NonNull
  public final TextView overLossRuleName;

  @NonNull
  public final TextView releaseLossConsignorNoRateMoney;

  @NonNull
  public final TextView releaseLossConsignorRateMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that objects come only from bind, after all lookups pass; the parameter order must
   * match the argument order of the call at the end of bind, since many arguments share a type and
   * a swap would still compile.
   */
  private DialogOrderEditRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consignorNoRateMoney, @NonNull TextView consignorRateMoney,
      @NonNull LinearLayout consignorSmartDeficitTonUseflag, @NonNull TextView deductionDetail,
      @NonNull TextView deductionNoRateMoney, @NonNull TextView deductionRateMoney,
      @NonNull LinearLayout ignoreSmallChangeFlag, @NonNull TextView ignoreSmallChangeMoney,
      @NonNull TextView ignoreSmallChangeType, @NonNull ImageView ivColse,
      @NonNull LinearLayout llDeductionDetail, @NonNull LinearLayout llDeductionNoRateMoney,
      @NonNull LinearLayout llDeductionRateMoney, @NonNull TextView overLossRuleName,
      @NonNull TextView releaseLossConsignorNoRateMoney,
      @NonNull TextView releaseLossConsignorRateMoney, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consignorNoRateMoney = consignorNoRateMoney;
    this.consignorRateMoney = consignorRateMoney;
    this.consignorSmartDeficitTonUseflag = consignorSmartDeficitTonUseflag;
    this.deductionDetail = deductionDetail;
    this.deductionNoRateMoney = deductionNoRateMoney;
    this.deductionRateMoney = deductionRateMoney;
    this.ignoreSmallChangeFlag = ignoreSmallChangeFlag;
    this.ignoreSmallChangeMoney = ignoreSmallChangeMoney;
    this.ignoreSmallChangeType = ignoreSmallChangeType;
    this.ivColse = ivColse;
    this.llDeductionDetail = llDeductionDetail;
    this.llDeductionNoRateMoney = llDeductionNoRateMoney;
    this.llDeductionRateMoney = llDeductionRateMoney;
    this.overLossRuleName = overLossRuleName;
    this.releaseLossConsignorNoRateMoney = releaseLossConsignorNoRateMoney;
    this.releaseLossConsignorRateMoney = releaseLossConsignorRateMoney;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, already typed as LinearLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static DialogOrderEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those are dropped; prefer the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself
    // rather than the parent, while a non-null parent still supplies matching LayoutParams;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_order_edit_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderEditRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; lookups run in the written order, so when several views are
    // absent only the first in this order is reported.
    missingId: {
      id = R.id.consignorNoRateMoney;
      // findChildViewById searches the descendants of rootView, and its result type is taken from
      // the variable, so a view of another class under this id fails here with ClassCastException
      // instead of yielding null.
      TextView consignorNoRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (consignorNoRateMoney == null) {
        break missingId;
      }

      id = R.id.consignorRateMoney;
      TextView consignorRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (consignorRateMoney == null) {
        break missingId;
      }

      id = R.id.consignorSmartDeficitTonUseflag;
      LinearLayout consignorSmartDeficitTonUseflag = ViewBindings.findChildViewById(rootView, id);
      if (consignorSmartDeficitTonUseflag == null) {
        break missingId;
      }

      id = R.id.deductionDetail;
      TextView deductionDetail = ViewBindings.findChildViewById(rootView, id);
      if (deductionDetail == null) {
        break missingId;
      }

      id = R.id.deductionNoRateMoney;
      TextView deductionNoRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (deductionNoRateMoney == null) {
        break missingId;
      }

      id = R.id.deductionRateMoney;
      TextView deductionRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (deductionRateMoney == null) {
        break missingId;
      }

      id = R.id.ignoreSmallChangeFlag;
      LinearLayout ignoreSmallChangeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ignoreSmallChangeFlag == null) {
        break missingId;
      }

      id = R.id.ignoreSmallChangeMoney;
      TextView ignoreSmallChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ignoreSmallChangeMoney == null) {
        break missingId;
      }

      id = R.id.ignoreSmallChangeType;
      TextView ignoreSmallChangeType = ViewBindings.findChildViewById(rootView, id);
      if (ignoreSmallChangeType == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ll_deductionDetail;
      LinearLayout llDeductionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDeductionDetail == null) {
        break missingId;
      }

      id = R.id.ll_deductionNoRateMoney;
      LinearLayout llDeductionNoRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDeductionNoRateMoney == null) {
        break missingId;
      }

      id = R.id.ll_deductionRateMoney;
      LinearLayout llDeductionRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDeductionRateMoney == null) {
        break missingId;
      }

      id = R.id.overLossRuleName;
      TextView overLossRuleName = ViewBindings.findChildViewById(rootView, id);
      if (overLossRuleName == null) {
        break missingId;
      }

      id = R.id.releaseLossConsignorNoRateMoney;
      TextView releaseLossConsignorNoRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (releaseLossConsignorNoRateMoney == null) {
        break missingId;
      }

      id = R.id.releaseLossConsignorRateMoney;
      TextView releaseLossConsignorRateMoney = ViewBindings.findChildViewById(rootView, id);
      if (releaseLossConsignorRateMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other class throws
      // ClassCastException here, even though every child lookup succeeded.
      return new DialogOrderEditRecordBinding((LinearLayout) rootView, consignorNoRateMoney,
          consignorRateMoney, consignorSmartDeficitTonUseflag, deductionDetail,
          deductionNoRateMoney, deductionRateMoney, ignoreSmallChangeFlag, ignoreSmallChangeMoney,
          ignoreSmallChangeType, ivColse, llDeductionDetail, llDeductionNoRateMoney,
          llDeductionRateMoney, overLossRuleName, releaseLossConsignorNoRateMoney,
          releaseLossConsignorRateMoney, tvOk, tvTitle);
    }
    // Reached only through a break, so id is the first missing one. Example: if
    // consignorNoRateMoney and consignorRateMoney are found but consignorSmartDeficitTonUseflag is
    // not, id is R.id.consignorSmartDeficitTonUseflag and the message ends with a name of the form
    // package:id/consignorSmartDeficitTonUseflag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
