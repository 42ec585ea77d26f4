/*
 * Binds the views of the order_settlement_application_list_item layout. Its ConstraintLayout root
 * holds a checkbox, a nested coupon group, two flexbox rows and many TextViews for order, place,
 * amount and settlement fields. Both inflate overloads inflate the layout and pass its root to
 * bind, and callers may also call bind directly on a view they inflated themselves. bind looks up
 * all twenty-eight child ids in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Every field is final and
 * assigned once in the private constructor.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout;
import com.zalravo.cargo_owner.order.flexbox.PreviewFlexboxLayout;

public final class OrderSettlementApplicationListItemBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which the ViewBinding interface
   * requires; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSettlementApplication;

  /**
   * clCoupons is a ConstraintLayout nested inside the root, so a visibility change on it applies
   * to every view laid out inside it.
   */
  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other children and draw
   * nothing, yet bind still requires them, so removing either id from the layout makes binding
   * fail.
   */
  @NonNull
  public final Barrier orderBarrier;

  @NonNull
  public final Guideline orderGuideline2;

  @NonNull
  public final ImageView orderImageview7;

  /**
   * orderTag is a PreviewFlexboxLayout while viewWaybillDriverInfo is a FlexboxLayout; each field
   * type has to match the class the layout declares under that id.
   */
  @NonNull
  public final PreviewFlexboxLayout orderTag;

  @NonNull
  public final TextView orderTextview23;

  @NonNull
  public final TextView orderTextview8;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvExpiryDateStr;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvPlaceOfEnd;

  @NonNull
  public final TextView tvPlaceOfStart;

  @NonNull
  public final TextView tvPrepaymentAmount;

  @NonNull
  public final TextView tvReleaseAccidentLimit;

  @NonNull
  public final TextView tvRemainingBalance;

  @NonNull
  public final TextView tvReturnedOrderCopy;

  @NonNull
  public final TextView tvSelfComment;

  @NonNull
  public final TextView tvSettleErrorMsg;

  @NonNull
  public final TextView tvSettleState;

  @NonNull
  public final TextView tvSettlementPlatform;

  @NonNull
  public final TextView tvWaybillDriverInfo1;

  /**
   * Despite its tv prefix, this field is an ImageView, unlike tvWaybillDriverInfo1 and
   * tvWaybillDriverInfo3, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvWaybillDriverInfo2;

  @NonNull
  public final TextView tvWaybillDriverInfo3;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final FlexboxLayout viewWaybillDriverInfo;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so no instance
   * holds a null view. Fields, parameters and the lookups in bind share one order and are matched
   * by position when a view is added or removed.
   */
  private OrderSettlementApplicationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSettlementApplication, @NonNull ConstraintLayout clCoupons,
      @NonNull ImageView ivLTLOrderFlag, @NonNull Barrier orderBarrier,
      @NonNull Guideline orderGuideline2, @NonNull ImageView orderImageview7,
      @NonNull PreviewFlexboxLayout orderTag, @NonNull TextView orderTextview23,
      @NonNull TextView orderTextview8, @NonNull TextView tvCoupons,
      @NonNull TextView tvExpiryDateStr, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvPlaceOfEnd,
      @NonNull TextView tvPlaceOfStart, @NonNull TextView tvPrepaymentAmount,
      @NonNull TextView tvReleaseAccidentLimit, @NonNull TextView tvRemainingBalance,
      @NonNull TextView tvReturnedOrderCopy, @NonNull TextView tvSelfComment,
      @NonNull TextView tvSettleErrorMsg, @NonNull TextView tvSettleState,
      @NonNull TextView tvSettlementPlatform, @NonNull TextView tvWaybillDriverInfo1,
      @NonNull ImageView tvWaybillDriverInfo2, @NonNull TextView tvWaybillDriverInfo3,
      @NonNull TextView tvWaybillGoodsInfo, @NonNull FlexboxLayout viewWaybillDriverInfo) {
    this.rootView = rootView;
    this.cbSettlementApplication = cbSettlementApplication;
    this.clCoupons = clCoupons;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.orderBarrier = orderBarrier;
    this.orderGuideline2 = orderGuideline2;
    this.orderImageview7 = orderImageview7;
    this.orderTag = orderTag;
    this.orderTextview23 = orderTextview23;
    this.orderTextview8 = orderTextview8;
    this.tvCoupons = tvCoupons;
    this.tvExpiryDateStr = tvExpiryDateStr;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvPlaceOfEnd = tvPlaceOfEnd;
    this.tvPlaceOfStart = tvPlaceOfStart;
    this.tvPrepaymentAmount = tvPrepaymentAmount;
    this.tvReleaseAccidentLimit = tvReleaseAccidentLimit;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvReturnedOrderCopy = tvReturnedOrderCopy;
    this.tvSelfComment = tvSelfComment;
    this.tvSettleErrorMsg = tvSettleErrorMsg;
    this.tvSettleState = tvSettleState;
    this.tvSettlementPlatform = tvSettlementPlatform;
    this.tvWaybillDriverInfo1 = tvWaybillDriverInfo1;
    this.tvWaybillDriverInfo2 = tvWaybillDriverInfo2;
    this.tvWaybillDriverInfo3 = tvWaybillDriverInfo3;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.viewWaybillDriverInfo = viewWaybillDriverInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static OrderSettlementApplicationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, even when parent is given, so parent only supplies LayoutParams
   * and inflate returns the layout's own root rather than parent. Attaching is done by addView
   * instead, which dereferences parent, so a caller passing true must also pass a non-null parent.
   */
  @NonNull
  public static OrderSettlementApplicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_settlement_application_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases; when attachToParent is true the view has already
    // been added to parent before bind can throw.
    return bind(root);
  }

  @NonNull
  public static OrderSettlementApplicationListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup. Each null result breaks to the
    // code after the block with id still holding the id just tried, and only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.cbSettlementApplication;
      // The first missing view stops the search, so only its id is reported even if later ones are
      // absent too. For example, if ivLTLOrderFlag is missing, the first two lookups succeed, id
      // is R.id.ivLTLOrderFlag at the break, and the message names that resource even when
      // tvCoupons is also missing.
      CheckBox cbSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (cbSettlementApplication == null) {
        break missingId;
      }

      id = R.id.clCoupons;
      ConstraintLayout clCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clCoupons == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      // Resource id and field name differ here: order_barrier becomes orderBarrier by dropping the
      // underscore and capitalizing the next letter, so a search for one name will not find the
      // other.
      id = R.id.order_barrier;
      Barrier orderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderBarrier == null) {
        break missingId;
      }

      id = R.id.order_guideline2;
      Guideline orderGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (orderGuideline2 == null) {
        break missingId;
      }

      id = R.id.order_imageview7;
      ImageView orderImageview7 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview7 == null) {
        break missingId;
      }

      id = R.id.orderTag;
      PreviewFlexboxLayout orderTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTag == null) {
        break missingId;
      }

      id = R.id.order_textview23;
      TextView orderTextview23 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview23 == null) {
        break missingId;
      }

      id = R.id.order_textview8;
      TextView orderTextview8 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview8 == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateStr;
      TextView tvExpiryDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateStr == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTitle;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfEnd;
      TextView tvPlaceOfEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfEnd == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfStart;
      TextView tvPlaceOfStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfStart == null) {
        break missingId;
      }

      id = R.id.tvPrepaymentAmount;
      TextView tvPrepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvReleaseAccidentLimit;
      TextView tvReleaseAccidentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseAccidentLimit == null) {
        break missingId;
      }

      id = R.id.tvRemainingBalance;
      TextView tvRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBalance == null) {
        break missingId;
      }

      id = R.id.tvReturnedOrderCopy;
      TextView tvReturnedOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedOrderCopy == null) {
        break missingId;
      }

      id = R.id.tvSelfComment;
      TextView tvSelfComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfComment == null) {
        break missingId;
      }

      id = R.id.tvSettleErrorMsg;
      TextView tvSettleErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvSettleState;
      TextView tvSettleState = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleState == null) {
        break missingId;
      }

      id = R.id.tvSettlementPlatform;
      TextView tvSettlementPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPlatform == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo1;
      TextView tvWaybillDriverInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo1 == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo2;
      // Only null is checked. Because findChildViewById returns a generic type, a view of another
      // class under this id throws ClassCastException at this assignment instead of breaking out.
      ImageView tvWaybillDriverInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo2 == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo3;
      TextView tvWaybillDriverInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo3 == null) {
        break missingId;
      }

      id = R.id.tvWaybillGoodsInfo;
      TextView tvWaybillGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillGoodsInfo == null) {
        break missingId;
      }

      id = R.id.viewWaybillDriverInfo;
      FlexboxLayout viewWaybillDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewWaybillDriverInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of any other type throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new OrderSettlementApplicationListItemBinding((ConstraintLayout) rootView,
          cbSettlementApplication, clCoupons, ivLTLOrderFlag, orderBarrier, orderGuideline2,
          orderImageview7, orderTag, orderTextview23, orderTextview8, tvCoupons, tvExpiryDateStr,
          tvOrderId, tvOrderIdTitle, tvPlaceOfEnd, tvPlaceOfStart, tvPrepaymentAmount,
          tvReleaseAccidentLimit, tvRemainingBalance, tvReturnedOrderCopy, tvSelfComment,
          tvSettleErrorMsg, tvSettleState, tvSettlementPlatform, tvWaybillDriverInfo1,
          tvWaybillDriverInfo2, tvWaybillDriverInfo3, tvWaybillGoodsInfo, viewWaybillDriverInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
