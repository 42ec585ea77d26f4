/*
 * Binds the views of order_return_platform_info_layout_v10 to typed references. Both inflate
 * methods build the view tree from R.layout and end in bind. bind finds each required child by id
 * and passes them all, with the root, to the private constructor. The root must be a
 * ConstraintLayout and all fourteen child ids must be present, or bind throws before any instance
 * exists. As a result, every public field of a returned binding is non-null and never changes.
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

/**
 * A view binding for the layout file order_return_platform_info_layout_v10.xml.
 */
public final class OrderReturnPlatformInfoLayoutV10Binding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return that narrower type instead of the plain View
   * the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbnormalTrajectory;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ConstraintLayout clVerify;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private OrderReturnPlatformInfoLayoutV10Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes a null parent, so the root gets no layout params from a container; the caller must
   * attach the returned root itself, for example through setContentView or addView.
   */
  @NonNull
  public static OrderReturnPlatformInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnPlatformInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params for the root, while the addView
    // below does the attaching, so the returned View is always the layout root and never the
    // parent. Passing attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.order_return_platform_info_layout_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnPlatformInfoLayoutV10Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup breaks out of the labelled block
    // it names exactly the view that was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first absent id is
      // reported; if cl_suggestion and tv_verify are both missing, the message names
      // cl_suggestion.
      id = R.id.cl_abnormal_trajectory;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; a view with this id but another class fails the assignment with
      // ClassCastException.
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
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root that was passed
      // in to be a ConstraintLayout itself.
      return new OrderReturnPlatformInfoLayoutV10Binding((ConstraintLayout) rootView,
          clAbnormalTrajectory, clSuggestion, clVerify, orderDivider, orderTextview,
          tvAbnormalTrajectory, tvAbnormalTrajectoryDeal, tvAbnormalTrajectoryResult, tvDeal,
          tvSuggestion, tvSuggestionResult, tvVerify, tvVerifyResult, viewDivider1);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable, for example ending in id/cl_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
