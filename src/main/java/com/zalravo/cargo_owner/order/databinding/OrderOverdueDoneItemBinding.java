/*
 * Builds one object of typed references to the views of the order_overdue_done_item layout: its
 * root LinearLayout and twenty-four children found by id. Both inflate methods create the view
 * tree and pass it to bind, and bind is also the entry point for a tree inflated elsewhere. bind
 * looks up every child in a fixed order and only then calls the private constructor. Every field
 * is final and set once, so an instance keeps pointing at the views that existed when it was built
 * and shares no other state.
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

public final class OrderOverdueDoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final LinearLayout flTags;

  @NonNull
  public final TextView goDoing;

  /**
   * Declared as plain View, so bind accepts any widget class under this id, and callers must cast
   * before using widget-specific methods.
   */
  @NonNull
  public final View ivCarrierAvatar;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivOrderOverdueReasonAlert;

  @NonNull
  public final ImageView ivZhiya;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final ImageView tvOrderDetailArrow;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvOrderOverdueCarrierPhoneValue;

  @NonNull
  public final TextView tvOrderOverdueCarrierValue;

  /**
   * Bound as an ImageView, like several other tv-prefixed fields here, so only image and view
   * methods apply to it.
   */
  @NonNull
  public final ImageView tvOrderOverdueCarrierValue1;

  @NonNull
  public final TextView tvOrderOverdueDealRouteCargoValue;

  @NonNull
  public final ImageView tvOrderOverdueLimitPublishValue;

  @NonNull
  public final TextView tvOrderOverdueOverdueDayValue;

  @NonNull
  public final TextView tvOrderOverdueReasonTitle;

  @NonNull
  public final TextView tvOrderOverdueReasonValue;

  @NonNull
  public final ImageView tvOrderOverdueRemark;

  @NonNull
  public final TextView tvOrderOverdueRemarkValue;

  @NonNull
  public final ImageView tvOrderOverdueYhzylfwValue;

  @NonNull
  public final LinearLayout viewOrderOverdueRemark;

  private OrderOverdueDoneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHistory,
      @NonNull LinearLayout flTags, @NonNull TextView goDoing, @NonNull View ivCarrierAvatar,
      @NonNull ImageView ivLTLOrderFlag, @NonNull ImageView ivOrderOverdueReasonAlert,
      @NonNull ImageView ivZhiya, @NonNull LinearLayout llContactInfo, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderDetail, @NonNull ImageView tvOrderDetailArrow,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvOrderOverdueCarrierPhoneValue,
      @NonNull TextView tvOrderOverdueCarrierValue,
      @NonNull ImageView tvOrderOverdueCarrierValue1,
      @NonNull TextView tvOrderOverdueDealRouteCargoValue,
      @NonNull ImageView tvOrderOverdueLimitPublishValue,
      @NonNull TextView tvOrderOverdueOverdueDayValue,
      @NonNull TextView tvOrderOverdueReasonTitle, @NonNull TextView tvOrderOverdueReasonValue,
      @NonNull ImageView tvOrderOverdueRemark, @NonNull TextView tvOrderOverdueRemarkValue,
      @NonNull ImageView tvOrderOverdueYhzylfwValue,
      @NonNull LinearLayout viewOrderOverdueRemark) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.flTags = flTags;
    this.goDoing = goDoing;
    this.ivCarrierAvatar = ivCarrierAvatar;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivOrderOverdueReasonAlert = ivOrderOverdueReasonAlert;
    this.ivZhiya = ivZhiya;
    this.llContactInfo = llContactInfo;
    this.tvCopy = tvCopy;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderDetailArrow = tvOrderDetailArrow;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvOrderOverdueCarrierPhoneValue = tvOrderOverdueCarrierPhoneValue;
    this.tvOrderOverdueCarrierValue = tvOrderOverdueCarrierValue;
    this.tvOrderOverdueCarrierValue1 = tvOrderOverdueCarrierValue1;
    this.tvOrderOverdueDealRouteCargoValue = tvOrderOverdueDealRouteCargoValue;
    this.tvOrderOverdueLimitPublishValue = tvOrderOverdueLimitPublishValue;
    this.tvOrderOverdueOverdueDayValue = tvOrderOverdueOverdueDayValue;
    this.tvOrderOverdueReasonTitle = tvOrderOverdueReasonTitle;
    this.tvOrderOverdueReasonValue = tvOrderOverdueReasonValue;
    this.tvOrderOverdueRemark = tvOrderOverdueRemark;
    this.tvOrderOverdueRemarkValue = tvOrderOverdueRemarkValue;
    this.tvOrderOverdueYhzylfwValue = tvOrderOverdueYhzylfwValue;
    this.viewOrderOverdueRemark = viewOrderOverdueRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind searched, whichever inflate path produced it.
    return rootView;
  }

  @NonNull
  public static OrderOverdueDoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout parameters have no parent to be
    // built for, and the view is left detached; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueDoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the root's layout
    // parameters are generated for that parent type. Attaching through the inflater would make it
    // return the parent instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.order_overdue_done_item, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueDoneItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the failing id out of the block. For
      // example, if btn_history is found but fl_tags is missing, id is left equal to R.id.fl_tags.
      id = R.id.btn_history;
      // findChildViewById searches the descendants of rootView but not rootView itself, and finds
      // nothing when rootView is not a ViewGroup. Passing a single leaf view therefore fails here,
      // on the first id.
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      LinearLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.goDoing;
      TextView goDoing = ViewBindings.findChildViewById(rootView, id);
      if (goDoing == null) {
        break missingId;
      }

      id = R.id.iv_carrier_avatar;
      View ivCarrierAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierAvatar == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.iv_order_overdue_reason_alert;
      ImageView ivOrderOverdueReasonAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderOverdueReasonAlert == null) {
        break missingId;
      }

      id = R.id.iv_zhiya;
      ImageView ivZhiya = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiya == null) {
        break missingId;
      }

      id = R.id.ll_contact_info;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tv_order_id_value;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_carrier_phone_value;
      TextView tvOrderOverdueCarrierPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueCarrierPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_carrier_value;
      TextView tvOrderOverdueCarrierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueCarrierValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_carrier_value1;
      ImageView tvOrderOverdueCarrierValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueCarrierValue1 == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_deal_route_cargo_value;
      TextView tvOrderOverdueDealRouteCargoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueDealRouteCargoValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_limit_publish_value;
      ImageView tvOrderOverdueLimitPublishValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueLimitPublishValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_overdue_day_value;
      TextView tvOrderOverdueOverdueDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueOverdueDayValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_reason_title;
      TextView tvOrderOverdueReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_reason_value;
      TextView tvOrderOverdueReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_remark;
      ImageView tvOrderOverdueRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_remark_value;
      TextView tvOrderOverdueRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_order_overdue_yhzylfw_value;
      ImageView tvOrderOverdueYhzylfwValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOverdueYhzylfwValue == null) {
        break missingId;
      }

      id = R.id.view_order_overdue_remark;
      LinearLayout viewOrderOverdueRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderOverdueRemark == null) {
        break missingId;
      }

      return new OrderOverdueDoneItemBinding((LinearLayout) rootView, btnHistory, flTags, goDoing,
          ivCarrierAvatar, ivLTLOrderFlag, ivOrderOverdueReasonAlert, ivZhiya, llContactInfo, tvCopy,
          tvOrderDetail, tvOrderDetailArrow, tvOrderIdValue, tvOrderOverdueCarrierPhoneValue,
          tvOrderOverdueCarrierValue, tvOrderOverdueCarrierValue1, tvOrderOverdueDealRouteCargoValue,
          tvOrderOverdueLimitPublishValue, tvOrderOverdueOverdueDayValue, tvOrderOverdueReasonTitle,
          tvOrderOverdueReasonValue, tvOrderOverdueRemark, tvOrderOverdueRemarkValue,
          tvOrderOverdueYhzylfwValue, viewOrderOverdueRemark);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, never a null result, so bind's return value needs no
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
