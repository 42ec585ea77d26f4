/*
 * Resolves the twenty-one child views of the order_overdue_problem_feedback_detail_activity layout
 * into final fields, with a LinearLayout as root. Either inflate overload builds the view tree and
 * hands its root to bind. Bind looks up each id in a fixed order and passes the found views to the
 * private constructor, and getRoot returns the root afterwards. A binding either holds every view
 * or is never created, because bind throws on the first missing id. Instances share no state; each
 * one only keeps references into the tree it was built from.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;

/**
 * A view binding for {@code R.layout.order_overdue_problem_feedback_detail_activity} that simplifies
 * usages via view bindings.
 */
public final class OrderOverdueProblemFeedbackDetailActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree. Bind casts its argument to LinearLayout, so a layout whose root is
   * another view type fails there with ClassCastException rather than returning a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor to a view that bind already checked
   * against null, so callers may use them directly for the binding's whole life.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnContinueFeedback;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivTa;

  @NonNull
  public final ConstraintLayout llImages;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbTa;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCarrierInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackTypeContent;

  @NonNull
  public final TextView tvFeedbackTypeLabel;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvResponsibleName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTa;

  /**
   * Private so that bind is the only way in. It stores its arguments as given, and the argument
   * order must stay in step with the call in bind, since many parameters share the type TextView
   * and a swap would still compile.
   */
  private OrderOverdueProblemFeedbackDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnContinueFeedback,
      @NonNull ImageSelectProgressView imageSelectView, @NonNull ImageView ivMy,
      @NonNull ImageView ivTa, @NonNull ConstraintLayout llImages, @NonNull RadioButton rbMy,
      @NonNull RadioButton rbTa, @NonNull TextView tvCarrier, @NonNull TextView tvCarrierInfo,
      @NonNull TextView tvDescription, @NonNull TextView tvFeedbackTime,
      @NonNull TextView tvFeedbackTypeContent, @NonNull TextView tvFeedbackTypeLabel,
      @NonNull TextView tvHandleResult, @NonNull TextView tvImageTitle, @NonNull TextView tvMy,
      @NonNull TextView tvOrderId, @NonNull TextView tvResponsibleName, @NonNull TextView tvStatus,
      @NonNull TextView tvTa) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnContinueFeedback = btnContinueFeedback;
    this.imageSelectView = imageSelectView;
    this.ivMy = ivMy;
    this.ivTa = ivTa;
    this.llImages = llImages;
    this.rbMy = rbMy;
    this.rbTa = rbTa;
    this.tvCarrier = tvCarrier;
    this.tvCarrierInfo = tvCarrierInfo;
    this.tvDescription = tvDescription;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackTypeContent = tvFeedbackTypeContent;
    this.tvFeedbackTypeLabel = tvFeedbackTypeLabel;
    this.tvHandleResult = tvHandleResult;
    this.tvImageTitle = tvImageTitle;
    this.tvMy = tvMy;
    this.tvOrderId = tvOrderId;
    this.tvResponsibleName = tvResponsibleName;
    this.tvStatus = tvStatus;
    this.tvTa = tvTa;
  }

  /**
   * Returns the exact view passed to bind, as the view that owns every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * a parent at inflation.
   */
  @NonNull
  public static OrderOverdueProblemFeedbackDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must not be null, since addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static OrderOverdueProblemFeedbackDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // With true the inflater would return parent instead, and bind would search for children under
    // the wrong root, so adding is left to the step below.
    View root = inflater.inflate(R.layout.order_overdue_problem_feedback_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. Each id is searched below rootView by
   * ViewBindings.findChildViewById, which returns null when the id is absent. The first null ends
   * the lookup, so later ids are not searched and only one missing view is reported per call.
   */
  @NonNull
  public static OrderOverdueProblemFeedbackDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_continue_feedback;
      TextView btnContinueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueFeedback == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_ta;
      ImageView ivTa = ViewBindings.findChildViewById(rootView, id);
      if (ivTa == null) {
        break missingId;
      }

      id = R.id.ll_images;
      ConstraintLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_ta;
      RadioButton rbTa = ViewBindings.findChildViewById(rootView, id);
      if (rbTa == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_carrier_info;
      TextView tvCarrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_content;
      TextView tvFeedbackTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_label;
      TextView tvFeedbackTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_handle_result;
      TextView tvHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleResult == null) {
        break missingId;
      }

      id = R.id.tv_image_title;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_responsible_name;
      TextView tvResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view.
      return new OrderOverdueProblemFeedbackDetailActivityBinding((LinearLayout) rootView,
          appToolber, btnContinueFeedback, imageSelectView, ivMy, ivTa, llImages, rbMy, rbTa,
          tvCarrier, tvCarrierInfo, tvDescription, tvFeedbackTime, tvFeedbackTypeContent,
          tvFeedbackTypeLabel, tvHandleResult, tvImageTitle, tvMy, tvOrderId, tvResponsibleName,
          tvStatus, tvTa);
    }
    // For example, if tv_carrier is absent, id still holds R.id.tv_carrier from its last
    // assignment, getResourceName turns it into the full name ending in id/tv_carrier, and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
