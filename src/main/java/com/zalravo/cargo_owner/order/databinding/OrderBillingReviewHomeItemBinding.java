/*
 * Holds typed references to the views of the order_billing_review_home_item layout, whose root is
 * a ConstraintLayout. Callers get an instance from one of the inflate overloads, which build the
 * layout, or from bind, which takes a root that already exists. bind looks up all nineteen child
 * views by id in a fixed order and constructs the binding only when every lookup succeeds. The
 * first id that cannot be found ends the lookups and is reported by name in a
 * NullPointerException, so an instance never holds a null view.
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

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * final, so the view references cannot change after that.
 */
public final class OrderBillingReviewHomeItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSettlementApplication;

  /**
   * The Barrier and Guideline draw nothing, but bind still requires both ids to be present, like
   * every other field here.
   */
  @NonNull
  public final Barrier orderBarrier;

  @NonNull
  public final Guideline orderGuideline2;

  @NonNull
  public final ImageView orderImageview7;

  /**
   * Typed as PreviewFlexboxLayout, while viewWaybillDriverInfo further down is a FlexboxLayout;
   * both come from the module's own flexbox package.
   */
  @NonNull
  public final PreviewFlexboxLayout orderTag;

  @NonNull
  public final TextView orderTextview23;

  @NonNull
  public final TextView orderTextview8;

  @NonNull
  public final TextView tvExpiryDateStr;

  @NonNull
  public final TextView tvPlaceOfEnd;

  @NonNull
  public final TextView tvPlaceOfStart;

  @NonNull
  public final TextView tvPrepaymentAmount;

  @NonNull
  public final TextView tvRemainingBalance;

  @NonNull
  public final TextView tvSettleState;

  @NonNull
  public final TextView tvSettlementPlatform;

  @NonNull
  public final TextView tvWaybillDriverInfo1;

  /**
   * Declared as an ImageView although the neighbouring fields with the same name stem are
   * TextViews, so TextView calls such as setText do not compile against it.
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
   * Only stores what bind passes in and checks nothing itself, so the non-null guarantee on each
   * field comes from the lookups in bind, not from here.
   */
  private OrderBillingReviewHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSettlementApplication, @NonNull Barrier orderBarrier,
      @NonNull Guideline orderGuideline2, @NonNull ImageView orderImageview7,
      @NonNull PreviewFlexboxLayout orderTag, @NonNull TextView orderTextview23,
      @NonNull TextView orderTextview8, @NonNull TextView tvExpiryDateStr,
      @NonNull TextView tvPlaceOfEnd, @NonNull TextView tvPlaceOfStart,
      @NonNull TextView tvPrepaymentAmount, @NonNull TextView tvRemainingBalance,
      @NonNull TextView tvSettleState, @NonNull TextView tvSettlementPlatform,
      @NonNull TextView tvWaybillDriverInfo1, @NonNull ImageView tvWaybillDriverInfo2,
      @NonNull TextView tvWaybillDriverInfo3, @NonNull TextView tvWaybillGoodsInfo,
      @NonNull FlexboxLayout viewWaybillDriverInfo) {
    this.rootView = rootView;
    this.cbSettlementApplication = cbSettlementApplication;
    this.orderBarrier = orderBarrier;
    this.orderGuideline2 = orderGuideline2;
    this.orderImageview7 = orderImageview7;
    this.orderTag = orderTag;
    this.orderTextview23 = orderTextview23;
    this.orderTextview8 = orderTextview8;
    this.tvExpiryDateStr = tvExpiryDateStr;
    this.tvPlaceOfEnd = tvPlaceOfEnd;
    this.tvPlaceOfStart = tvPlaceOfStart;
    this.tvPrepaymentAmount = tvPrepaymentAmount;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvSettleState = tvSettleState;
    this.tvSettlementPlatform = tvSettlementPlatform;
    this.tvWaybillDriverInfo1 = tvWaybillDriverInfo1;
    this.tvWaybillDriverInfo2 = tvWaybillDriverInfo2;
    this.tvWaybillDriverInfo3 = tvWaybillDriverInfo3;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.viewWaybillDriverInfo = viewWaybillDriverInfo;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static OrderBillingReviewHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillingReviewHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for it, but attachToRoot is
    // always false, so the inflater returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.order_billing_review_home_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries this layout's ids, not only one that was just inflated;
   * the root must also be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static OrderBillingReviewHomeItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup, so after a break it
    // names exactly the view that was not found.
    int id;
    // Any break jumps past the return to the error path below; execution reaches the return only
    // when all nineteen lookups succeed.
    missingId: {
      id = R.id.cbSettlementApplication;
      // findChildViewById searches the views below rootView and yields null when no view carries
      // the id.
      CheckBox cbSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (cbSettlementApplication == null) {
        break missingId;
      }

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

      id = R.id.tvExpiryDateStr;
      TextView tvExpiryDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateStr == null) {
        break missingId;
      }

      // Example: if the layout lacks tvPlaceOfEnd, the break here leaves id equal to
      // R.id.tvPlaceOfEnd, the eleven lookups after it are skipped, and the exception message
      // names that resource.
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

      id = R.id.tvRemainingBalance;
      TextView tvRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBalance == null) {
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

      // Reached only with every local non-null; the arguments follow the constructor's parameter
      // order, which matches the field order.
      return new OrderBillingReviewHomeItemBinding((ConstraintLayout) rootView,
          cbSettlementApplication, orderBarrier, orderGuideline2, orderImageview7, orderTag,
          orderTextview23, orderTextview8, tvExpiryDateStr, tvPlaceOfEnd, tvPlaceOfStart,
          tvPrepaymentAmount, tvRemainingBalance, tvSettleState, tvSettlementPlatform,
          tvWaybillDriverInfo1, tvWaybillDriverInfo2, tvWaybillDriverInfo3, tvWaybillGoodsInfo,
          viewWaybillDriverInfo);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
