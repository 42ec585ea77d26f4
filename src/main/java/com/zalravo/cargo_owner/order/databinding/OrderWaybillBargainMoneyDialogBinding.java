/*
 * Binds the order_waybill_bargain_money_dialog layout, with a LinearLayout root holding an
 * EditText, an ImageView, four TextViews and a nested LinearLayout. inflate builds the view tree
 * from the layout resource and optionally adds it to a parent. Both overloads then pass the root
 * to bind, which resolves the seven children by id in a fixed order. bind either returns a binding
 * whose fields are all non-null or throws, naming the first id that is missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderWaybillBargainMoneyDialogBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; bind casts the given view to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCode;

  private OrderWaybillBargainMoneyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull ImageView ivColse, @NonNull TextView tvCodeSize,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.ivColse = ivColse;
    this.tvCodeSize = tvCodeSize;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillBargainMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillBargainMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is used only for layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.order_waybill_bargain_money_dialog, parent, false);
    // The caller must supply a non-null parent when attachToParent is true; the single-argument
    // overload passes false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillBargainMoneyDialogBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id that failed.
    int id;
    // Any missing child breaks out of the block at once, so later lookups are skipped and no
    // partial binding is built.
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one,
      // edit_code, is reported.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new OrderWaybillBargainMoneyDialogBinding((LinearLayout) rootView, editCode, ivColse,
          tvCodeSize, tvNo, tvOk, tvTitle, viewCode);
    }
    // Example: a layout without tv_ok leaves id at R.id.tv_ok, and getResourceName gives its full
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
