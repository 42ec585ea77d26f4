/*
 * Binds the views of the cliam_application_item_adapter layout: a ConstraintLayout root holding
 * LinearLayout rows, their TextViews, and two plain views. inflate builds the tree, attaching it
 * only when asked, and hands the root to bind, which resolves every child by id in a fixed order
 * and builds the binding only once all are found. A missing or mistyped view makes bind throw
 * rather than return a partly filled object.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class CliamApplicationItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout fields hold the row containers; the TextView fields tvApplyId through tvTime
   * are bound separately, so code can change a row container and its text independently.
   */
  @NonNull
  public final LinearLayout llApplyId;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvApplyId;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * view1 and view2 are bound only as View, so their concrete class in the layout does not matter
   * to bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private and reached only from bind, after all fifteen lookups have succeeded, so none of the
   * fields can be null.
   */
  private CliamApplicationItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llApplyId, @NonNull LinearLayout llMobile, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrderId, @NonNull LinearLayout llState, @NonNull LinearLayout llTime,
      @NonNull TextView tvApplyId, @NonNull TextView tvDetail, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.llApplyId = llApplyId;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llOrderId = llOrderId;
    this.llState = llState;
    this.llTime = llTime;
    this.tvApplyId = tvApplyId;
    this.tvDetail = tvDetail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CliamApplicationItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root's layout_* attributes; a container that
    // adds the root later must supply the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CliamApplicationItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params while the inflater leaves it
    // unattached; attachToParent alone decides whether it is added, and a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cliam_application_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CliamApplicationItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing id is the one reported: if ll_name and
      // tv_time were both absent, the exception would name ll_name.
      id = R.id.ll_apply_id;
      LinearLayout llApplyId = ViewBindings.findChildViewById(rootView, id);
      if (llApplyId == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_order_id;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_id;
      TextView tvApplyId = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyId == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // tv_name is resolved through com.zalravo.rn.R unlike its neighbours, so this item must carry
      // that library's id for the lookup to succeed.
      id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the runs of LinearLayouts and
      // TextViews would still compile if reordered, but each field would then point at the wrong
      // view.
      return new CliamApplicationItemAdapterBinding((ConstraintLayout) rootView, llApplyId, llMobile,
          llName, llOrderId, llState, llTime, tvApplyId, tvDetail, tvMobile, tvName, tvOrderId,
          tvState, tvTime, view1, view2);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName throws
    // Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
