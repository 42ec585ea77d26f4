/*
 * Binds the order_overdue_submit_item layout: a LinearLayout root with two Guideline children, one
 * ImageView and thirteen TextViews, held as final fields. Either inflate overload builds the tree
 * and passes its root to bind. Bind finds each id in a fixed order and hands the views to the
 * private constructor, and getRoot returns the root. Bind throws on the first id it cannot find,
 * so a binding either exists with every field set or is never created.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * A view binding for {@code R.layout.order_overdue_submit_item} that simplifies
 * usages via view bindings.
 */
public final class OrderOverdueSubmitItemBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both guide126 and guideLeft are Guideline views, which take part in ConstraintLayout
   * positioning and are not drawn, yet bind still requires both ids to be present.
   */
  @NonNull
  public final Guideline guide126;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final TextView tvOrderDetail;

  /**
   * Typed as ImageView although its name starts like the TextView fields; code that uses it must
   * treat it as an image.
   */
  @NonNull
  public final ImageView tvOrderDetailArrow;

  @NonNull
  public final TextView tvOrderOverdueFeedbackTitle;

  @NonNull
  public final TextView tvOrderOverdueFeedbackValue;

  @NonNull
  public final TextView tvOrderOverdueOrderTitle;

  @NonNull
  public final TextView tvOrderOverdueOrderValue;

  @NonNull
  public final TextView tvOrderOverduePlateNumberValue;

  @NonNull
  public final TextView tvOrderOverdueQuestionTitle;

  @NonNull
  public final TextView tvOrderOverdueRxtimeTitle;

  @NonNull
  public final TextView tvOrderOverdueRxtimeValue;

  @NonNull
  public final TextView tvOrderOverdueSerialTitle;

  @NonNull
  public final TextView tvOrderOverdueSerialValue;

  @NonNull
  public final TextView tvOrderOverdueStatusTitle;

  @NonNull
  public final TextView tvOrderOverdueStatusValue;

  /**
   * Private so that bind is its only caller. The parameters must keep the order bind passes them
   * in, since same-typed arguments swapped by mistake would still compile.
   */
  private OrderOverdueSubmitItemBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guide126, @NonNull Guideline guideLeft, @NonNull TextView tvOrderDetail,
      @NonNull ImageView tvOrderDetailArrow, @NonNull TextView tvOrderOverdueFeedbackTitle,
      @NonNull TextView tvOrderOverdueFeedbackValue, @NonNull TextView tvOrderOverdueOrderTitle,
      @NonNull TextView tvOrderOverdueOrderValue, @NonNull TextView tvOrderOverduePlateNumberValue,
      @NonNull TextView tvOrderOverdueQuestionTitle, @NonNull TextView tvOrderOverdueRxtimeTitle,
      @NonNull TextView tvOrderOverdueRxtimeValue, @NonNull TextView tvOrderOverdueSerialTitle,
      @NonNull TextView tvOrderOverdueSerialValue, @NonNull TextView tvOrderOverdueStatusTitle,
      @NonNull TextView tvOrderOverdueStatusValue) {
    this.rootView = rootView;
    this.guide126 = guide126;
    this.guideLeft = guideLeft;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderDetailArrow = tvOrderDetailArrow;
    this.tvOrderOverdueFeedbackTitle = tvOrderOverdueFeedbackTitle;
    this.tvOrderOverdueFeedbackValue = tvOrderOverdueFeedbackValue;
    this.tvOrderOverdueOrderTitle = tvOrderOverdueOrderTitle;
    this.tvOrderOverdueOrderValue = tvOrderOverdueOrderValue;
    this.tvOrderOverduePlateNumberValue = tvOrderOverduePlateNumberValue;
    this.tvOrderOverdueQuestionTitle = tvOrderOverdueQuestionTitle;
    this.tvOrderOverdueRxtimeTitle = tvOrderOverdueRxtimeTitle;
    this.tvOrderOverdueRxtimeValue = tvOrderOverdueRxtimeValue;
    this.tvOrderOverdueSerialTitle = tvOrderOverdueSerialTitle;
    this.tvOrderOverdueSerialValue = tvOrderOverdueSerialValue;
    this.tvOrderOverdueStatusTitle = tvOrderOverdueStatusTitle;
    this.tvOrderOverdueStatusValue = tvOrderOverdueStatusValue;
  }

  /**
   * Returns the LinearLayout given to bind, which owns every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent null and without attaching, so the root gets no layout params from a
   * parent at inflation.
   */
  @NonNull
  public static OrderOverdueSubmitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. With attachToParent true a null parent throws
   * NullPointerException at addView; with false, parent only supplies layout params.
   */
  @NonNull
  public static OrderOverdueSubmitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. Bind
    // relies on receiving the root, and attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.order_overdue_submit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView and
   * returns null when the id is absent. Lookups follow the field order, so only the first missing
   * id is reported and later ones are not searched.
   */
  @NonNull
  public static OrderOverdueSubmitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The two guidelines are checked first, so a tree lacking guide_126 fails here before any
      // text view is searched.
      id = R.id.guide_126;
      Guideline guide126 = ViewBindings.findChildViewById(rootView, id);
      if (guide126 == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_arrow;
      ImageView tvOrderDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailArrow == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_feedback_title;
      TextView tvOrderOverdueFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_feedback_value;
      TextView tvOrderOverdueFeedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueFeedbackValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_order_title;
      TextView tvOrderOverdueOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_order_value;
      TextView tvOrderOverdueOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_plate_number_value;
      TextView tvOrderOverduePlateNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverduePlateNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_question_title;
      TextView tvOrderOverdueQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_rxtime_title;
      TextView tvOrderOverdueRxtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueRxtimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_rxtime_value;
      TextView tvOrderOverdueRxtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueRxtimeValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_serial_title;
      TextView tvOrderOverdueSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueSerialTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_serial_value;
      TextView tvOrderOverdueSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueSerialValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_status_title;
      TextView tvOrderOverdueStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_status_value;
      TextView tvOrderOverdueStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueStatusValue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new OrderOverdueSubmitItemBinding((LinearLayout) rootView, guide126, guideLeft,
          tvOrderDetail, tvOrderDetailArrow, tvOrderOverdueFeedbackTitle,
          tvOrderOverdueFeedbackValue, tvOrderOverdueOrderTitle, tvOrderOverdueOrderValue,
          tvOrderOverduePlateNumberValue, tvOrderOverdueQuestionTitle, tvOrderOverdueRxtimeTitle,
          tvOrderOverdueRxtimeValue, tvOrderOverdueSerialTitle, tvOrderOverdueSerialValue,
          tvOrderOverdueStatusTitle, tvOrderOverdueStatusValue);
    }
    // For example, if tv_order_overdue_rxtime_value is missing, id was last set to
    // R.id.tv_order_overdue_rxtime_value, so the message carries that view's full resource name,
    // ending in id/tv_order_overdue_rxtime_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
