/*
 * Binds a review section layout whose LinearLayout root contains three ConstraintLayout groups
 * (abnormal trajectory, suggestion, verify), an EditWithCountView, a denied-reason container and
 * several TextViews for labels, results and actions. Both inflate paths end in bind, which
 * resolves all fourteen children in the same order as the constructor parameters. The binding is
 * created only when every lookup succeeds. Otherwise a NullPointerException names the first id
 * that was not found, and the remaining ids are never checked.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.EditWithCountView;

public final class OrderCustomNumberSectionNewBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot and the parent of everything bound below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAbnormalTrajectory;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ConstraintLayout clVerify;

  /**
   * Bound through the camelCase id orderReturnEditWithCountView, so a rename in the layout must
   * keep that exact id.
   */
  @NonNull
  public final EditWithCountView orderReturnEditWithCountView;

  @NonNull
  public final TextView tvAbnormalTrajectory;

  @NonNull
  public final TextView tvAbnormalTrajectoryDeal;

  @NonNull
  public final TextView tvAbnormalTrajectoryResult;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDeniedReason;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvSuggestionResult;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyResult;

  /**
   * Bound through the camelCase id viewDeniedReason, unlike the snake_case ids of most other views
   * here, and renaming it in the layout breaks bind.
   */
  @NonNull
  public final LinearLayout viewDeniedReason;

  private OrderCustomNumberSectionNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAbnormalTrajectory, @NonNull ConstraintLayout clSuggestion,
      @NonNull ConstraintLayout clVerify, @NonNull EditWithCountView orderReturnEditWithCountView,
      @NonNull TextView tvAbnormalTrajectory, @NonNull TextView tvAbnormalTrajectoryDeal,
      @NonNull TextView tvAbnormalTrajectoryResult, @NonNull TextView tvDeal,
      @NonNull TextView tvDeniedReason, @NonNull TextView tvSuggestion,
      @NonNull TextView tvSuggestionResult, @NonNull TextView tvVerify,
      @NonNull TextView tvVerifyResult, @NonNull LinearLayout viewDeniedReason) {
    this.rootView = rootView;
    this.clAbnormalTrajectory = clAbnormalTrajectory;
    this.clSuggestion = clSuggestion;
    this.clVerify = clVerify;
    this.orderReturnEditWithCountView = orderReturnEditWithCountView;
    this.tvAbnormalTrajectory = tvAbnormalTrajectory;
    this.tvAbnormalTrajectoryDeal = tvAbnormalTrajectoryDeal;
    this.tvAbnormalTrajectoryResult = tvAbnormalTrajectoryResult;
    this.tvDeal = tvDeal;
    this.tvDeniedReason = tvDeniedReason;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionResult = tvSuggestionResult;
    this.tvVerify = tvVerify;
    this.tvVerifyResult = tvVerifyResult;
    this.viewDeniedReason = viewDeniedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCustomNumberSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached section with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomNumberSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards and
    // only when attachToParent is true, in which case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.order_custom_number_section_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomNumberSectionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so the value at a break is always the failing id.
    // For example, if the three ConstraintLayout groups and orderReturnEditWithCountView are found
    // but tv_abnormal_trajectory is missing, the loop of checks stops at the fifth step and id
    // equals R.id.tv_abnormal_trajectory.
    missingId: {
      id = R.id.cl_abnormal_trajectory;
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

      // This lookup also enforces the type through the generic result: a view with this id that is
      // not an EditWithCountView fails with ClassCastException rather than the missing-id message.
      id = R.id.orderReturnEditWithCountView;
      EditWithCountView orderReturnEditWithCountView = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnEditWithCountView == null) {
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

      // tvDeniedReason is another camelCase id, and it must stay in step with the layout file for
      // this lookup to succeed.
      id = R.id.tvDeniedReason;
      TextView tvDeniedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDeniedReason == null) {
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

      // The last lookup, so a missing viewDeniedReason is reported only after the thirteen views
      // before it have been found.
      id = R.id.viewDeniedReason;
      LinearLayout viewDeniedReason = ViewBindings.findChildViewById(rootView, id);
      if (viewDeniedReason == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several
      // parameters share the types TextView and ConstraintLayout, so swapping two of them would
      // still compile but would wire fields to the wrong views.
      return new OrderCustomNumberSectionNewBinding((LinearLayout) rootView, clAbnormalTrajectory,
          clSuggestion, clVerify, orderReturnEditWithCountView, tvAbnormalTrajectory,
          tvAbnormalTrajectoryDeal, tvAbnormalTrajectoryResult, tvDeal, tvDeniedReason,
          tvSuggestion, tvSuggestionResult, tvVerify, tvVerifyResult, viewDeniedReason);
    }
    // For the tv_abnormal_trajectory example above, this yields "Missing required view with ID:
    // <package>:id/tv_abnormal_trajectory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
