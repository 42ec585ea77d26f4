/*
 * Wraps an inflated returned_order_info_view_v4 layout in an object that exposes its
 * ConstraintLayout root and fourteen child views as final fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up every child by id in a fixed order and either
 * returns a fully populated binding or throws on the first id it cannot find. The instance holds
 * nothing but these references, so it is only meaningful for the view tree it was built from.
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

public final class ReturnedOrderInfoViewV4Binding implements ViewBinding {
  /**
   * Root of the bound tree; it is never looked up by id and is what getRoot returns, typed
   * ConstraintLayout because bind casts the root to that class.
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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ReturnedOrderInfoViewV4Binding(@NonNull ConstraintLayout rootView,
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
    // Returns the exact root that was passed to bind, the view to add to or show in a hosting
    // container.
    return rootView;
  }

  @NonNull
  public static ReturnedOrderInfoViewV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderInfoViewV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are generated for it,
    // while attachment is held back so inflate returns the layout's own root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.returned_order_info_view_v4, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // If bind throws for a missing child, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderInfoViewV4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names only the
    // first, for example cl_suggestion if both it and tv_verify were removed.
    missingId: {
      id = R.id.clAbnormalTrajectory;
      // findChildViewById is generic, so the declared type of the local decides the cast; a view
      // with this id that is not a ConstraintLayout fails with ClassCastException here rather than
      // at the null check.
      ConstraintLayout clAbnormalTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (clAbnormalTrajectory == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case names (clAbnormalTrajectory, cl_suggestion), so a field
      // name does not show which form its layout id uses; renaming an id in the layout means
      // changing the matching R.id constant here.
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

      id = R.id.tvAbnormalTrajectory;
      TextView tvAbnormalTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTrajectory == null) {
        break missingId;
      }

      id = R.id.tvAbnormalTrajectoryDeal;
      TextView tvAbnormalTrajectoryDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTrajectoryDeal == null) {
        break missingId;
      }

      id = R.id.tvAbnormalTrajectoryResult;
      TextView tvAbnormalTrajectoryResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTrajectoryResult == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestionResult;
      TextView tvSuggestionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionResult == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tvVerifyResult;
      TextView tvVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ReturnedOrderInfoViewV4Binding((ConstraintLayout) rootView, clAbnormalTrajectory,
          clSuggestion, clVerify, orderDivider, orderTextview, tvAbnormalTrajectory,
          tvAbnormalTrajectoryDeal, tvAbnormalTrajectoryResult, tvDeal, tvSuggestion,
          tvSuggestionResult, tvVerify, tvVerifyResult, viewDivider1);
    }
    // id still holds the constant of the lookup that failed, and getResourceName renders it in
    // package:type/entry form, so a missing order_textview gives a message ending in
    // id/order_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
