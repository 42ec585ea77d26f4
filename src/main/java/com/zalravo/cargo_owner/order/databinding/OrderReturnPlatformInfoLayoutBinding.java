/*
 * Binds fourteen children of order_return_platform_info_layout: three ConstraintLayout groups,
 * nine TextViews and two plain Views. Each group's name is shared by its TextViews, such as
 * clVerify with tvVerify and tvVerifyResult, but bind looks them all up directly under the root
 * and never checks which group holds which. Lookups run in alphabetical field order and stop at
 * the first missing id, whose resource name goes into the thrown NullPointerException.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnPlatformInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resource ids here are snake_case and the fields are their camel-case forms, e.g.
   * cl_abnormal_trajectory maps to clAbnormalTrajectory. Renaming an id in the layout means
   * changing the R.id reference in bind too.
   */
  @NonNull
  public final ConstraintLayout clAbnormalTrajectory;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ConstraintLayout clVerify;

  /**
   * Uses the same ids as the denied-info layout (order_divider, order_textview). Each binding
   * looks up only within its own root, so the shared names do not collide.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView tvAbnormalTrajectory;

  @NonNull
  public final TextView tvAbnormalTrajectoryDeal;

  @NonNull
  public final TextView tvAbnormalTrajectoryResult;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvSuggestionResult;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final View viewDivider1;

  private OrderReturnPlatformInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbnormalTrajectory, @NonNull ConstraintLayout clSuggestion,
      @NonNull ConstraintLayout clVerify, @NonNull View orderDivider,
      @NonNull TextView orderTextview, @NonNull TextView tvAbnormalTrajectory,
      @NonNull TextView tvAbnormalTrajectoryDeal, @NonNull TextView tvAbnormalTrajectoryResult,
      @NonNull TextView tvDeal, @NonNull TextView tvSuggestion,
      @NonNull TextView tvSuggestionResult, @NonNull TextView tvVerify,
      @NonNull TextView tvVerifyResult, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.clAbnormalTrajectory = clAbnormalTrajectory;
    this.clSuggestion = clSuggestion;
    this.clVerify = clVerify;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.tvAbnormalTrajectory = tvAbnormalTrajectory;
    this.tvAbnormalTrajectoryDeal = tvAbnormalTrajectoryDeal;
    this.tvAbnormalTrajectoryResult = tvAbnormalTrajectoryResult;
    this.tvDeal = tvDeal;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionResult = tvSuggestionResult;
    this.tvVerify = tvVerify;
    this.tvVerifyResult = tvVerifyResult;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment, when asked for, happens through
    // addView, so bind receives the unattached root.
    View root = inflater.inflate(R.layout.order_return_platform_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnPlatformInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_abnormal_trajectory;
      // A view under this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      ConstraintLayout clAbnormalTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (clAbnormalTrajectory == null) {
        break missingId;
      }

      id = R.id.cl_suggestion;
      ConstraintLayout clSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clSuggestion == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout clVerify = ViewBindings.findChildViewById(rootView, id);
      if (clVerify == null) {
        break missingId;
      }

      // The plain View type accepts any view class under order_divider, so this lookup can fail
      // only on absence, not on type.
      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_trajectory;
      TextView tvAbnormalTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTrajectory == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_trajectory_deal;
      TextView tvAbnormalTrajectoryDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTrajectoryDeal == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_trajectory_result;
      TextView tvAbnormalTrajectoryResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTrajectoryResult == null) {
        break missingId;
      }

      // tv_deal sorts between the abnormal-trajectory and suggestion ids, so with tv_deal and
      // tv_verify both absent the message names tv_deal.
      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_result;
      TextView tvSuggestionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionResult == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      // Last of the fourteen checks. Reaching the constructor means none of the lookups returned
      // null.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a root that is not a ConstraintLayout
      // is reported only when all the children are present.
      return new OrderReturnPlatformInfoLayoutBinding((ConstraintLayout) rootView,
          clAbnormalTrajectory, clSuggestion, clVerify, orderDivider, orderTextview,
          tvAbnormalTrajectory, tvAbnormalTrajectoryDeal, tvAbnormalTrajectoryResult, tvDeal,
          tvSuggestion, tvSuggestionResult, tvVerify, tvVerifyResult, viewDivider1);
    }
    // The id holds whichever lookup failed last, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
