/*
 * Gives typed access to the views of one list-item layout whose root is a LinearLayout: a button,
 * four image views, eleven text views and a plain view. The inflate methods create the tree from
 * the layout resource and hand it to bind. bind resolves each child by ID and throws if any is
 * absent, so a binding never holds a null field. Callers use getRoot as the row view and the
 * public fields to populate it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * The fields are final and assigned once, so each binding belongs to exactly one inflated tree;
 * recycling a row means keeping its binding, or calling bind again on the new view.
 */
public final class OrderExpressMainListEndItemV2Binding implements ViewBinding {
  /**
   * The same object as llItemHdkd, since bind casts the root view for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ImageView havemoney;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivOrderExpressRestrictedBilling;

  @NonNull
  public final ImageView ivOutDeadlin;

  /**
   * Set from the root view itself, not from a child lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llItemHdkd;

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
   * The constructor is private and is reached only from bind, after all sixteen child lookups have
   * succeeded; it just stores the references.
   */
  private OrderExpressMainListEndItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuery, @NonNull ImageView havemoney, @NonNull ImageView ivLTLOrderFlag,
      @NonNull ImageView ivOrderExpressRestrictedBilling, @NonNull ImageView ivOutDeadlin,
      @NonNull LinearLayout llItemHdkd, @NonNull TextView tvCarBoss,
      @NonNull TextView tvDepositMoney, @NonNull TextView tvEnd, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvOrder, @NonNull TextView tvOrigin, @NonNull TextView tvSeekBoundCode,
      @NonNull TextView tvSelfComment, @NonNull TextView tvSignIn, @NonNull TextView tvSignState,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.havemoney = havemoney;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivOrderExpressRestrictedBilling = ivOrderExpressRestrictedBilling;
    this.ivOutDeadlin = ivOutDeadlin;
    this.llItemHdkd = llItemHdkd;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form with the parent when those params matter.
   */
  @NonNull
  public static OrderExpressMainListEndItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it directly.
   * Pass false when a list container will add the row itself.
   */
  @NonNull
  public static OrderExpressMainListEndItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off at inflation, and parent is still passed so the inflater can
    // derive layout params for the root; the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.order_express_main_list_end_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if a child is missing, the exception is raised with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree has these IDs. The root must be a LinearLayout, or the casts
   * below throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static OrderExpressMainListEndItemV2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found breaks out and its ID is reported.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. When
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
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

      // The root view becomes this field with no lookup, and id is left unchanged because nothing
      // here can be missing.
      LinearLayout llItemHdkd = (LinearLayout) rootView;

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

      // Reached only if none of the lookups hit a break. The repeated cast yields the same
      // LinearLayout that was stored in llItemHdkd.
      return new OrderExpressMainListEndItemV2Binding((LinearLayout) rootView, btnQuery, havemoney,
          ivLTLOrderFlag, ivOrderExpressRestrictedBilling, ivOutDeadlin, llItemHdkd, tvCarBoss,
          tvDepositMoney, tvEnd, tvGoodsInfo, tvOrder, tvOrigin, tvSeekBoundCode, tvSelfComment,
          tvSignIn, tvSignState, viewLine);
    }
    // Turns the failing ID into its full resource name, so the message shows which view is missing
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
