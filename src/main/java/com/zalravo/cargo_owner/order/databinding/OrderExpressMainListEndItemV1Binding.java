/*
 * Gives typed access to the views of one list-item layout whose root is a ConstraintLayout, so
 * callers can reach each child without doing their own lookups. The two inflate methods build the
 * view tree from the layout resource and pass it to bind. bind finds each child by ID and is the
 * only caller of the private constructor, so an instance exists only when all twenty-two child
 * lookups have succeeded. Callers then use getRoot as the item view and use the public fields to
 * fill in its parts or react to them.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * All fields are final and are set once in the constructor, so a binding stays tied to the single
 * view tree it was built from; a different tree needs a new bind call.
 */
public final class OrderExpressMainListEndItemV1Binding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as llItemHdkd, because bind uses the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnWaitSign;

  @NonNull
  public final ImageView dueSoonIv;

  @NonNull
  public final ImageView havemoney;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivOrderExpressRestrictedBilling;

  @NonNull
  public final ImageView ivOutDeadlin;

  @NonNull
  public final ImageView ivSelectedTag;

  /**
   * No lookup fills this field: bind assigns the root view itself here, so this field and getRoot
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llItemHdkd;

  @NonNull
  public final LinearLayout llSelectedTag;

  @NonNull
  public final TextView tvCarBoss;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSeekBoundCode;

  @NonNull
  public final TextView tvSelfComment;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind after each view has been checked
   * for null; the arguments are stored as given.
   */
  private OrderExpressMainListEndItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuery, @NonNull Button btnReturn, @NonNull Button btnSure,
      @NonNull Button btnWaitSign, @NonNull ImageView dueSoonIv, @NonNull ImageView havemoney,
      @NonNull ImageView ivLTLOrderFlag, @NonNull ImageView ivOrderExpressRestrictedBilling,
      @NonNull ImageView ivOutDeadlin, @NonNull ImageView ivSelectedTag,
      @NonNull ConstraintLayout llItemHdkd, @NonNull LinearLayout llSelectedTag,
      @NonNull TextView tvCarBoss, @NonNull TextView tvDepositMoney, @NonNull TextView tvEnd,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvOrder, @NonNull TextView tvOrigin,
      @NonNull TextView tvSeekBoundCode, @NonNull TextView tvSelfComment,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnReturn = btnReturn;
    this.btnSure = btnSure;
    this.btnWaitSign = btnWaitSign;
    this.dueSoonIv = dueSoonIv;
    this.havemoney = havemoney;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivOrderExpressRestrictedBilling = ivOrderExpressRestrictedBilling;
    this.ivOutDeadlin = ivOutDeadlin;
    this.ivSelectedTag = ivSelectedTag;
    this.llItemHdkd = llItemHdkd;
    this.llSelectedTag = llSelectedTag;
    this.tvCarBoss = tvCarBoss;
    this.tvDepositMoney = tvDepositMoney;
    this.tvEnd = tvEnd;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrder = tvOrder;
    this.tvOrigin = tvOrigin;
    this.tvSeekBoundCode = tvSeekBoundCode;
    this.tvSelfComment = tvSelfComment;
    this.tvSignIn = tvSignIn;
    this.tvSignState = tvSignState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the
   * inflater has no container from which to derive the root's layout params.
   */
  @NonNull
  public static OrderExpressMainListEndItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass false when a container such as a list adapter adds the row itself. Pass true to add the
   * root to parent right away, which needs a non-null parent.
   */
  @NonNull
  public static OrderExpressMainListEndItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing parent still
    // lets it build layout params for the root from that container; the attach is done separately
    // below.
    View root = inflater.inflate(R.layout.order_express_main_list_end_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs, including one inflated elsewhere. The root
   * must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static OrderExpressMainListEndItemV1Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found breaks out and its ID is reported.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so the exception names
    // the earliest missing view in that order. For example, if both tv_end and view_line are
    // absent, the message names tv_end.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_wait_sign;
      Button btnWaitSign = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitSign == null) {
        break missingId;
      }

      id = R.id.due_soon_iv;
      ImageView dueSoonIv = ViewBindings.findChildViewById(rootView, id);
      if (dueSoonIv == null) {
        break missingId;
      }

      id = R.id.havemoney;
      ImageView havemoney = ViewBindings.findChildViewById(rootView, id);
      if (havemoney == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.ivOrderExpressRestrictedBilling;
      ImageView ivOrderExpressRestrictedBilling = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderExpressRestrictedBilling == null) {
        break missingId;
      }

      id = R.id.ivOutDeadlin;
      ImageView ivOutDeadlin = ViewBindings.findChildViewById(rootView, id);
      if (ivOutDeadlin == null) {
        break missingId;
      }

      id = R.id.iv_selected_tag;
      ImageView ivSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. A root of the
      // wrong type fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout llItemHdkd = (ConstraintLayout) rootView;

      id = R.id.ll_selected_tag;
      LinearLayout llSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedTag == null) {
        break missingId;
      }

      id = R.id.tv_car_boss;
      TextView tvCarBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBoss == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money;
      TextView tvDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMoney == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_seek_bound_code;
      TextView tvSeekBoundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBoundCode == null) {
        break missingId;
      }

      id = R.id.tv_self_comment;
      TextView tvSelfComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfComment == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast a second time for the
      // rootView argument, which gives the same object as llItemHdkd.
      return new OrderExpressMainListEndItemV1Binding((ConstraintLayout) rootView, btnQuery,
          btnReturn, btnSure, btnWaitSign, dueSoonIv, havemoney, ivLTLOrderFlag,
          ivOrderExpressRestrictedBilling, ivOutDeadlin, ivSelectedTag, llItemHdkd, llSelectedTag,
          tvCarBoss, tvDepositMoney, tvEnd, tvGoodsInfo, tvOrder, tvOrigin, tvSeekBoundCode,
          tvSelfComment, tvSignIn, tvSignState, viewLine);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. getResourceName
    // turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract for every caller
    // of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
