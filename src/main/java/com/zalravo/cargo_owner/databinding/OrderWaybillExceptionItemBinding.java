/*
 * Wraps one inflated exception row and keeps typed, non-null references to its twenty-six child
 * views, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every child by id and calls the private
 * constructor only when all of them are found; otherwise it throws, naming the first id that was
 * not found. getRoot returns the top LinearLayout so the row can be placed in a parent. The
 * binding keeps no other state.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OrderWaybillExceptionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type lets callers use
   * the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivZhiya;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RelativeLayout llAdvance;

  @NonNull
  public final RelativeLayout llCold;

  @NonNull
  public final RelativeLayout llInfostate;

  @NonNull
  public final RelativeLayout llSubmit;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoNumber;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDealwith;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvInfostate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvUrge;

  @NonNull
  public final TextView tvUrge2;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is a
   * found, non-null view before any field is set.
   */
  private OrderWaybillExceptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLTLOrderFlag, @NonNull ImageView ivZhiya, @NonNull View lineView,
      @NonNull View lineView2, @NonNull RelativeLayout llAdvance, @NonNull RelativeLayout llCold,
      @NonNull RelativeLayout llInfostate, @NonNull RelativeLayout llSubmit,
      @NonNull TextView tvAdvance, @NonNull TextView tvCargoName, @NonNull TextView tvCargoNumber,
      @NonNull TextView tvCarrier, @NonNull TextView tvCity, @NonNull TextView tvCold,
      @NonNull TextView tvCopy, @NonNull TextView tvDealwith, @NonNull TextView tvExceptionType,
      @NonNull TextView tvInfostate, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitInfo, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLabel, @NonNull TextView tvUrge, @NonNull TextView tvUrge2) {
    this.rootView = rootView;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivZhiya = ivZhiya;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.llAdvance = llAdvance;
    this.llCold = llCold;
    this.llInfostate = llInfostate;
    this.llSubmit = llSubmit;
    this.tvAdvance = tvAdvance;
    this.tvCargoName = tvCargoName;
    this.tvCargoNumber = tvCargoNumber;
    this.tvCarrier = tvCarrier;
    this.tvCity = tvCity;
    this.tvCold = tvCold;
    this.tvCopy = tvCopy;
    this.tvDealwith = tvDealwith;
    this.tvExceptionType = tvExceptionType;
    this.tvInfostate = tvInfostate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSubmit = tvSubmit;
    this.tvSubmitInfo = tvSubmitInfo;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvUrge = tvUrge;
    this.tvUrge2 = tvUrge2;
  }

  /**
   * Returns the same object bind received as rootView, narrowed by the LinearLayout cast made
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row's root gets no layout params from a container; the caller is
   * expected to attach it later.
   */
  @NonNull
  public static OrderWaybillExceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params for the
   * root. When attachToParent is true the root is added afterwards, and parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static OrderWaybillExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_waybill_exception_item, parent, false);
    if (attachToParent) {
      // Adding here, rather than letting inflate attach, keeps root pointing at the row itself;
      // inflate with attach set to true would return the parent instead, and bind needs the row.
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any expected child.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains every expected child. Any other root type fails
   * with ClassCastException at the final cast, and only after all lookups have succeeded.
   */
  @NonNull
  public static OrderWaybillExceptionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id is set before
    // each search, so at the jump it still holds the id that was not found.
    missingId: {
      // findChildViewById searches the descendants of rootView, so a view carrying this id must
      // sit somewhere below the root, not be the root itself.
      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.iv_zhiya;
      ImageView ivZhiya = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiya == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_advance;
      RelativeLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.ll_cold;
      RelativeLayout llCold = ViewBindings.findChildViewById(rootView, id);
      if (llCold == null) {
        break missingId;
      }

      id = R.id.ll_infostate;
      RelativeLayout llInfostate = ViewBindings.findChildViewById(rootView, id);
      if (llInfostate == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      RelativeLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_cargo_number;
      TextView tvCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNumber == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_cold;
      TextView tvCold = ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dealwith;
      TextView tvDealwith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealwith == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_infostate;
      TextView tvInfostate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfostate == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // These two ids come from the com.zalravo.cargo_owner.deliver package rather than this one,
      // so the row's views must carry those exact ids for the lookups to succeed.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submitInfo;
      TextView tvSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      TextView tvUrge = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge == null) {
        break missingId;
      }

      id = R.id.tv_urge2;
      TextView tvUrge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge2 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. Arguments follow the
      // constructor's parameter order, so reordering one side must be mirrored on the other.
      return new OrderWaybillExceptionItemBinding((LinearLayout) rootView, ivLTLOrderFlag, ivZhiya,
          lineView, lineView2, llAdvance, llCold, llInfostate, llSubmit, tvAdvance, tvCargoName,
          tvCargoNumber, tvCarrier, tvCity, tvCold, tvCopy, tvDealwith, tvExceptionType, tvInfostate,
          tvPhoneNumber, tvPlateNumber, tvSubmit, tvSubmitInfo, tvTime, tvTimeLabel, tvUrge, tvUrge2);
    }
    // getResourceName turns the failing id into its full package:type/entry name. For example, a
    // row missing tv_urge2 after all earlier lookups succeed yields a message ending in
    // "id/tv_urge2".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a mismatched layout show up when bind runs, instead of leaving a null in
    // a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
