/*
 * Binds the views of the order_returned_confirm_item layout to typed, final fields, so callers
 * reach each child without calling findViewById themselves. The two inflate overloads create the
 * layout's views and pass the root to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. A
 * binding is only created after every lookup has succeeded, so no field is ever null. The root
 * must be a LinearLayout, because bind casts it to one.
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
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

public final class OrderReturnedConfirmItemBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as layoutReturnedOrderItem,
   * because bind passes the one cast root into both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeInfo;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnMiddle;

  @NonNull
  public final TextView btnReConfirm;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnUploadPhoto;

  /**
   * Declared as an ImageView rather than a CheckBox, so any chosen or unchosen state has to be
   * shown through the view's image or other properties.
   */
  @NonNull
  public final ImageView cbChosenReturnedOrder;

  @NonNull
  public final TextView exceptionStateTag;

  /**
   * Uses the FlexboxLayout class from this module's own flexbox package, so the layout file must
   * declare that same class for the lookup's cast to succeed.
   */
  @NonNull
  public final FlexboxLayout flOrderLabel;

  @NonNull
  public final ImageView imgGrabOrder;

  /**
   * Uses ImageSelectView from the shared comm utils, so the element in the layout file must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ImageSelectView isvReturnedOrderAllImage;

  @NonNull
  public final ImageView ivExceptionStateTag;

  @NonNull
  public final ImageView ivReturnedOrderStatus;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final LinearLayout jmylWarning;

  /**
   * Not found by id; bind fills it with the root view cast to LinearLayout, so it shares its
   * identity with rootView.
   */
  @NonNull
  public final LinearLayout layoutReturnedOrderItem;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  /**
   * Typed as a plain View, so bind accepts any widget class with this id and only View methods are
   * available on it.
   */
  @NonNull
  public final View orderDivider3;

  @NonNull
  public final ImageView orderImageview2;

  @NonNull
  public final TextView returnedOrderStatus;

  @NonNull
  public final TextView tvAutomaticReceiveDays;

  @NonNull
  public final TextView tvAutomaticReceiveDays1;

  @NonNull
  public final TextView tvCargoRemark;

  @NonNull
  public final TextView tvColdChainTransportationType;

  @NonNull
  public final TextView tvCopyN;

  @NonNull
  public final TextView tvExceptionLook1;

  @NonNull
  public final TextView tvExceptionLook2;

  @NonNull
  public final TextView tvExpeditingAudits;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvMoneyV1;

  @NonNull
  public final TextView tvPlaceOfEnd;

  @NonNull
  public final TextView tvPlaceOfStart;

  @NonNull
  public final TextView tvReturnOrderNo;

  @NonNull
  public final TextView tvReturnedOrderCopy;

  @NonNull
  public final TextView tvReturnedOrderDetail;

  @NonNull
  public final TextView tvReturnedOrderStatus;

  @NonNull
  public final TextView tvSelfComment;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final TextView tvWaybillDriverInfo1;

  /**
   * Despite its tv prefix, the code types this as an ImageView, so TextView methods such as
   * setText cannot be called on it.
   */
  @NonNull
  public final ImageView tvWaybillDriverInfo2;

  @NonNull
  public final TextView tvWaybillDriverInfo3;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillUnitPrice;

  @NonNull
  public final TextView tvWaybillUnitPriceXg;

  @NonNull
  public final TextView tvgjhf;

  @NonNull
  public final LinearLayout viewReturnedOrderStatus;

  private OrderReturnedConfirmItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeInfo,
      @NonNull TextView btnLeft, @NonNull TextView btnMiddle, @NonNull TextView btnReConfirm,
      @NonNull TextView btnRight, @NonNull TextView btnUploadPhoto,
      @NonNull ImageView cbChosenReturnedOrder, @NonNull TextView exceptionStateTag,
      @NonNull FlexboxLayout flOrderLabel, @NonNull ImageView imgGrabOrder,
      @NonNull ImageSelectView isvReturnedOrderAllImage, @NonNull ImageView ivExceptionStateTag,
      @NonNull ImageView ivReturnedOrderStatus, @NonNull ImageView ivWorm,
      @NonNull LinearLayout jmylWarning, @NonNull LinearLayout layoutReturnedOrderItem,
      @NonNull LinearLayout llView2, @NonNull LinearLayout llView3, @NonNull View orderDivider3,
      @NonNull ImageView orderImageview2, @NonNull TextView returnedOrderStatus,
      @NonNull TextView tvAutomaticReceiveDays, @NonNull TextView tvAutomaticReceiveDays1,
      @NonNull TextView tvCargoRemark, @NonNull TextView tvColdChainTransportationType,
      @NonNull TextView tvCopyN, @NonNull TextView tvExceptionLook1,
      @NonNull TextView tvExceptionLook2, @NonNull TextView tvExpeditingAudits,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvMoneyV1, @NonNull TextView tvPlaceOfEnd,
      @NonNull TextView tvPlaceOfStart, @NonNull TextView tvReturnOrderNo,
      @NonNull TextView tvReturnedOrderCopy, @NonNull TextView tvReturnedOrderDetail,
      @NonNull TextView tvReturnedOrderStatus, @NonNull TextView tvSelfComment,
      @NonNull TextView tvWarningJmyl, @NonNull TextView tvWaybillDriverInfo1,
      @NonNull ImageView tvWaybillDriverInfo2, @NonNull TextView tvWaybillDriverInfo3,
      @NonNull TextView tvWaybillGoodsInfo, @NonNull TextView tvWaybillUnitPrice,
      @NonNull TextView tvWaybillUnitPriceXg, @NonNull TextView tvgjhf,
      @NonNull LinearLayout viewReturnedOrderStatus) {
    this.rootView = rootView;
    this.btnChangeInfo = btnChangeInfo;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnReConfirm = btnReConfirm;
    this.btnRight = btnRight;
    this.btnUploadPhoto = btnUploadPhoto;
    this.cbChosenReturnedOrder = cbChosenReturnedOrder;
    this.exceptionStateTag = exceptionStateTag;
    this.flOrderLabel = flOrderLabel;
    this.imgGrabOrder = imgGrabOrder;
    this.isvReturnedOrderAllImage = isvReturnedOrderAllImage;
    this.ivExceptionStateTag = ivExceptionStateTag;
    this.ivReturnedOrderStatus = ivReturnedOrderStatus;
    this.ivWorm = ivWorm;
    this.jmylWarning = jmylWarning;
    this.layoutReturnedOrderItem = layoutReturnedOrderItem;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.orderDivider3 = orderDivider3;
    this.orderImageview2 = orderImageview2;
    this.returnedOrderStatus = returnedOrderStatus;
    this.tvAutomaticReceiveDays = tvAutomaticReceiveDays;
    this.tvAutomaticReceiveDays1 = tvAutomaticReceiveDays1;
    this.tvCargoRemark = tvCargoRemark;
    this.tvColdChainTransportationType = tvColdChainTransportationType;
    this.tvCopyN = tvCopyN;
    this.tvExceptionLook1 = tvExceptionLook1;
    this.tvExceptionLook2 = tvExceptionLook2;
    this.tvExpeditingAudits = tvExpeditingAudits;
    this.tvExpiryDate = tvExpiryDate;
    this.tvMoneyV1 = tvMoneyV1;
    this.tvPlaceOfEnd = tvPlaceOfEnd;
    this.tvPlaceOfStart = tvPlaceOfStart;
    this.tvReturnOrderNo = tvReturnOrderNo;
    this.tvReturnedOrderCopy = tvReturnedOrderCopy;
    this.tvReturnedOrderDetail = tvReturnedOrderDetail;
    this.tvReturnedOrderStatus = tvReturnedOrderStatus;
    this.tvSelfComment = tvSelfComment;
    this.tvWarningJmyl = tvWarningJmyl;
    this.tvWaybillDriverInfo1 = tvWaybillDriverInfo1;
    this.tvWaybillDriverInfo2 = tvWaybillDriverInfo2;
    this.tvWaybillDriverInfo3 = tvWaybillDriverInfo3;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillUnitPrice = tvWaybillUnitPrice;
    this.tvWaybillUnitPriceXg = tvWaybillUnitPriceXg;
    this.tvgjhf = tvgjhf;
    this.viewReturnedOrderStatus = viewReturnedOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, for example so that it can be passed to setContentView or
    // returned from an adapter's view holder.
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes cannot be resolved against a
    // parent's LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false, so the inflater can build the root's
    // LayoutParams from the parent while the return value stays the root of this layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.order_returned_confirm_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the attach step does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Resolves each child by id and either returns a complete binding or throws a
   * NullPointerException that names the first id it could not find. Lookup order decides which id
   * is reported. For example, if btnChangeInfo and btnLeft exist but btnMiddle does not, id is
   * left as R.id.btnMiddle when the block is left, and the message names that resource. The cast
   * at the root also requires rootView to be a LinearLayout.
   */
  @NonNull
  public static OrderReturnedConfirmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block lets every failed lookup share one exit path, and the final return is
    // reached only when every check passes.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, and the
      // code after the block reads it.
      id = R.id.btnChangeInfo;
      // findChildViewById searches the root's children rather than the root itself, and its
      // generic return type is cast at the assignment, so a view with the right id but a different
      // class throws ClassCastException here instead of returning null.
      TextView btnChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeInfo == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      TextView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btnReConfirm;
      TextView btnReConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnReConfirm == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      TextView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.cbChosenReturnedOrder;
      ImageView cbChosenReturnedOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbChosenReturnedOrder == null) {
        break missingId;
      }

      id = R.id.exceptionStateTag;
      TextView exceptionStateTag = ViewBindings.findChildViewById(rootView, id);
      if (exceptionStateTag == null) {
        break missingId;
      }

      id = R.id.flOrderLabel;
      FlexboxLayout flOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (flOrderLabel == null) {
        break missingId;
      }

      id = R.id.imgGrabOrder;
      ImageView imgGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgGrabOrder == null) {
        break missingId;
      }

      id = R.id.isvReturnedOrderAllImage;
      ImageSelectView isvReturnedOrderAllImage = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnedOrderAllImage == null) {
        break missingId;
      }

      id = R.id.ivExceptionStateTag;
      ImageView ivExceptionStateTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExceptionStateTag == null) {
        break missingId;
      }

      // Snake_case ids such as iv_returned_order_status are bound to camelCase fields, so
      // searching the layout file needs the id as written here, not the field name.
      id = R.id.iv_returned_order_status;
      ImageView ivReturnedOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnedOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_worm;
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      id = R.id.jmyl_warning;
      LinearLayout jmylWarning = ViewBindings.findChildViewById(rootView, id);
      if (jmylWarning == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById does not match the root's
      // own id; a root that is not a LinearLayout fails with ClassCastException at this point,
      // before any of the lookups below it run.
      LinearLayout layoutReturnedOrderItem = (LinearLayout) rootView;

      id = R.id.llView2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.llView3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.order_divider3;
      View orderDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider3 == null) {
        break missingId;
      }

      id = R.id.order_imageview2;
      ImageView orderImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview2 == null) {
        break missingId;
      }

      id = R.id.returned_order_status;
      TextView returnedOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvAutomaticReceiveDays;
      TextView tvAutomaticReceiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticReceiveDays == null) {
        break missingId;
      }

      id = R.id.tvAutomaticReceiveDays1;
      TextView tvAutomaticReceiveDays1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticReceiveDays1 == null) {
        break missingId;
      }

      id = R.id.tv_cargo_remark;
      TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoRemark == null) {
        break missingId;
      }

      id = R.id.tvColdChainTransportationType;
      TextView tvColdChainTransportationType = ViewBindings.findChildViewById(rootView, id);
      if (tvColdChainTransportationType == null) {
        break missingId;
      }

      id = R.id.tv_copy_n;
      TextView tvCopyN = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyN == null) {
        break missingId;
      }

      id = R.id.tvExceptionLook1;
      TextView tvExceptionLook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionLook1 == null) {
        break missingId;
      }

      id = R.id.tvExceptionLook2;
      TextView tvExceptionLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionLook2 == null) {
        break missingId;
      }

      id = R.id.tvExpeditingAudits;
      TextView tvExpeditingAudits = ViewBindings.findChildViewById(rootView, id);
      if (tvExpeditingAudits == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvMoneyV1;
      TextView tvMoneyV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyV1 == null) {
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

      id = R.id.tvReturnOrderNo;
      TextView tvReturnOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnOrderNo == null) {
        break missingId;
      }

      id = R.id.tvReturnedOrderCopy;
      TextView tvReturnedOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedOrderCopy == null) {
        break missingId;
      }

      id = R.id.tvReturnedOrderDetail;
      TextView tvReturnedOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvReturnedOrderStatus;
      TextView tvReturnedOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnedOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvSelfComment;
      TextView tvSelfComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfComment == null) {
        break missingId;
      }

      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo1;
      TextView tvWaybillDriverInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo1 == null) {
        break missingId;
      }

      // Cast to ImageView, so the layout element with this id must be an ImageView or a subclass
      // of it, whatever its tv prefix suggests.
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

      id = R.id.tvWaybillUnitPrice;
      TextView tvWaybillUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvWaybillUnitPriceXg;
      TextView tvWaybillUnitPriceXg = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillUnitPriceXg == null) {
        break missingId;
      }

      id = R.id.tvgjhf;
      TextView tvgjhf = ViewBindings.findChildViewById(rootView, id);
      if (tvgjhf == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local variable below holds a non-null
      // view.
      id = R.id.view_returned_order_status;
      LinearLayout viewReturnedOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewReturnedOrderStatus == null) {
        break missingId;
      }

      // The cast of rootView repeats the earlier one, and the same object is passed both as the
      // root and as layoutReturnedOrderItem.
      return new OrderReturnedConfirmItemBinding((LinearLayout) rootView, btnChangeInfo, btnLeft,
          btnMiddle, btnReConfirm, btnRight, btnUploadPhoto, cbChosenReturnedOrder,
          exceptionStateTag, flOrderLabel, imgGrabOrder, isvReturnedOrderAllImage,
          ivExceptionStateTag, ivReturnedOrderStatus, ivWorm, jmylWarning, layoutReturnedOrderItem,
          llView2, llView3, orderDivider3, orderImageview2, returnedOrderStatus,
          tvAutomaticReceiveDays, tvAutomaticReceiveDays1, tvCargoRemark,
          tvColdChainTransportationType, tvCopyN, tvExceptionLook1, tvExceptionLook2,
          tvExpeditingAudits, tvExpiryDate, tvMoneyV1, tvPlaceOfEnd, tvPlaceOfStart,
          tvReturnOrderNo, tvReturnedOrderCopy, tvReturnedOrderDetail, tvReturnedOrderStatus,
          tvSelfComment, tvWarningJmyl, tvWaybillDriverInfo1, tvWaybillDriverInfo2,
          tvWaybillDriverInfo3, tvWaybillGoodsInfo, tvWaybillUnitPrice, tvWaybillUnitPriceXg,
          tvgjhf, viewReturnedOrderStatus);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the exception
    // says which element is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers catching a
    // missing-view failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
