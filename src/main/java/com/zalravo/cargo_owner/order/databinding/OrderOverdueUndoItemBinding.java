/*
 * Gives typed access to the twenty-six required child views of the order_overdue_undo_item layout,
 * whose root is a LinearLayout, through public final fields. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind looks each child up by id in
 * constructor parameter order and builds the instance only when every lookup returned a view. The
 * first id that finds nothing ends the search, and its resource name is thrown in a
 * NullPointerException. Each field's type follows the view class found under its id, not its name
 * prefix, so several tv fields are ImageViews and one field is a plain View.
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

public final class OrderOverdueUndoItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same object bind cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  /**
   * Typed LinearLayout, so the container under fl_tags must be a LinearLayout or its lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flTags;

  @NonNull
  public final TextView goDoing;

  /**
   * Declared as plain View, so any view class under iv_carrier_avatar is accepted and callers must
   * cast before using class-specific methods.
   */
  @NonNull
  public final View ivCarrierAvatar;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivOrderOverdueReasonAlert;

  @NonNull
  public final ImageView ivZhiya;

  /**
   * LinearLayout under ll_contact_info; like every child here it is required, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderDetail;

  /**
   * An ImageView despite the tv prefix, so TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final ImageView tvOrderDetailArrow;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvOrderOverdueCarrierPhoneValue;

  @NonNull
  public final TextView tvOrderOverdueCarrierValue;

  /**
   * An ImageView under tv_order_overdue_carrier_value1, distinct from the TextView
   * tvOrderOverdueCarrierValue found under tv_order_overdue_carrier_value.
   */
  @NonNull
  public final ImageView tvOrderOverdueCarrierValue1;

  @NonNull
  public final TextView tvOrderOverdueDealRouteCargoValue;

  /**
   * ImageView, like tvOrderOverdueRemark and tvOrderOverdueYhzylfwValue further down.
   */
  @NonNull
  public final ImageView tvOrderOverdueLimitPublishValue;

  @NonNull
  public final TextView tvOrderOverdueOverdueDayValue;

  @NonNull
  public final TextView tvOrderOverdueReasonTitle;

  @NonNull
  public final TextView tvOrderOverdueReasonValue;

  /**
   * An ImageView whose id differs from that of the TextView tvOrderOverdueRemarkValue only by the
   * _value suffix.
   */
  @NonNull
  public final ImageView tvOrderOverdueRemark;

  @NonNull
  public final TextView tvOrderOverdueRemarkValue;

  @NonNull
  public final ImageView tvOrderOverdueYhzylfwValue;

  @NonNull
  public final TextView tvRemark;

  /**
   * Container under view_order_overdue_remark, separate from the tvOrderOverdueRemark ImageView
   * and the tvOrderOverdueRemarkValue TextView.
   */
  @NonNull
  public final LinearLayout viewOrderOverdueRemark;

  /**
   * Only bind calls this, passing the twenty-six views in lookup order after each was found, so no
   * field of a built instance is null.
   */
  private OrderOverdueUndoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull LinearLayout flTags, @NonNull TextView goDoing, @NonNull View ivCarrierAvatar,
      @NonNull ImageView ivLTLOrderFlag, @NonNull ImageView ivOrderOverdueReasonAlert,
      @NonNull ImageView ivZhiya, @NonNull LinearLayout llContactInfo, @NonNull TextView tvAppeal,
      @NonNull TextView tvCopy, @NonNull TextView tvOrderDetail,
      @NonNull ImageView tvOrderDetailArrow, @NonNull TextView tvOrderIdValue,
      @NonNull TextView tvOrderOverdueCarrierPhoneValue,
      @NonNull TextView tvOrderOverdueCarrierValue,
      @NonNull ImageView tvOrderOverdueCarrierValue1,
      @NonNull TextView tvOrderOverdueDealRouteCargoValue,
      @NonNull ImageView tvOrderOverdueLimitPublishValue,
      @NonNull TextView tvOrderOverdueOverdueDayValue,
      @NonNull TextView tvOrderOverdueReasonTitle, @NonNull TextView tvOrderOverdueReasonValue,
      @NonNull ImageView tvOrderOverdueRemark, @NonNull TextView tvOrderOverdueRemarkValue,
      @NonNull ImageView tvOrderOverdueYhzylfwValue, @NonNull TextView tvRemark,
      @NonNull LinearLayout viewOrderOverdueRemark) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.flTags = flTags;
    this.goDoing = goDoing;
    this.ivCarrierAvatar = ivCarrierAvatar;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivOrderOverdueReasonAlert = ivOrderOverdueReasonAlert;
    this.ivZhiya = ivZhiya;
    this.llContactInfo = llContactInfo;
    this.tvAppeal = tvAppeal;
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
    this.tvRemark = tvRemark;
    this.viewOrderOverdueRemark = viewOrderOverdueRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static OrderOverdueUndoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's XML layout params may not be applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueUndoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; the parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.order_overdue_undo_item, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the return value the item root; this branch needs a non-null parent,
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueUndoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup either stores a local and moves on or breaks out with id still holding the
    // failed id, so later lookups never run once one fails.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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
      // The target type decides the class check: as a plain View this local accepts anything,
      // while typed locals such as the ImageView below throw ClassCastException on a mismatched
      // class instead of taking the missing-id path.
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

      id = R.id.tvAppeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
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
      // Requires an ImageView under tv_order_overdue_carrier_value1; a TextView there would throw
      // ClassCastException at this assignment.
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_order_overdue_remark;
      LinearLayout viewOrderOverdueRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderOverdueRemark == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all twenty-six children were found.
      return new OrderOverdueUndoItemBinding((LinearLayout) rootView, btnApply, flTags, goDoing,
          ivCarrierAvatar, ivLTLOrderFlag, ivOrderOverdueReasonAlert, ivZhiya, llContactInfo,
          tvAppeal, tvCopy, tvOrderDetail, tvOrderDetailArrow, tvOrderIdValue,
          tvOrderOverdueCarrierPhoneValue, tvOrderOverdueCarrierValue, tvOrderOverdueCarrierValue1,
          tvOrderOverdueDealRouteCargoValue, tvOrderOverdueLimitPublishValue,
          tvOrderOverdueOverdueDayValue, tvOrderOverdueReasonTitle, tvOrderOverdueReasonValue,
          tvOrderOverdueRemark, tvOrderOverdueRemarkValue, tvOrderOverdueYhzylfwValue, tvRemark,
          viewOrderOverdueRemark);
    }
    // Only the first missing id is named: with tv_copy and tvRemark both absent, the message names
    // tv_copy, looked up tenth, and the search never reaches tvRemark, looked up twenty-fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
