/*
 * Collects typed references to every child view of the order_confirm_returned_info_layout resource
 * so that screen code can reach them without its own id lookups. An instance can only come from
 * bind, which finds each required child by id beneath a given root and hands them all to the
 * private constructor. Both inflate overloads inflate that layout and then delegate to bind. The
 * root must be a ConstraintLayout because bind casts it. Every field is final and set once, so a
 * binding always points at the view objects that existed when it was bound.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Implements ViewBinding so generic code can take the inflated tree through getRoot; the public
 * fields are the only other way in, and nothing here changes the views themselves.
 */
public final class OrderConfirmReturnedInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOutStageTime;

  /**
   * Found under R.id.image_clockin; where the layout uses snake_case ids, the field name is a
   * camelCase form of the id, so renaming an id in XML means changing the matching R.id reference
   * in bind.
   */
  @NonNull
  public final ImageSelectView imageClockin;

  @NonNull
  public final InputViewClick inputOutStageTime;

  @NonNull
  public final InputViewClick inputReceiptInformationContainer;

  /**
   * Only the RecyclerView is held here; no adapter or layout manager is set by this class, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView isReceiptRecyclerViewCargo;

  @NonNull
  public final RelativeLayout isReceiptReturnImageRlV2;

  @NonNull
  public final RelativeLayout isReceiptReturnImageRlV4;

  @NonNull
  public final ImageSelectView isReceiptReturnImageV2;

  @NonNull
  public final ImageSelectView isReceiptReturnImageV4;

  @NonNull
  public final RelativeLayout isexaminePicUrlArr;

  @NonNull
  public final ImageSelectView isexaminePicUrlArrImage;

  @NonNull
  public final RelativeLayout isvReceiptReturnImageRlV3;

  @NonNull
  public final ImageSelectView isvReceiptReturnImageV3;

  @NonNull
  public final ImageSelectView isvReturnImage;

  @NonNull
  public final RelativeLayout isvReturnImageRl;

  @NonNull
  public final RelativeLayout isvReturnImageRlV1;

  @NonNull
  public final ImageSelectView isvReturnImageV1;

  @NonNull
  public final TextView isvReturnRemark;

  @NonNull
  public final TextView isvReturnTime;

  @NonNull
  public final RelativeLayout isvReturnVideoRlV1;

  /**
   * Declared as ImageSelectViewV1 rather than ImageSelectView like the other image pickers, so the
   * layout must put that exact class, or a subclass, under R.id.isvReturnVideoV1.
   */
  @NonNull
  public final ImageSelectViewV1 isvReturnVideoV1;

  /**
   * The declared type is TextView, so the layout must supply a TextView or subclass under this id
   * whatever its prefix suggests.
   */
  @NonNull
  public final TextView ivReceiptDocumentPhotoSwitch;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final ConstraintLayout jmylWarning;

  /**
   * Typed as plain View, so any view class under R.id.order_divider satisfies bind.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview4;

  @NonNull
  public final RelativeLayout rlClockin;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvOutStageTimeV1;

  @NonNull
  public final TextView tvOutStageTimeWarning;

  @NonNull
  public final TextView tvReceiptCarrierAlreadyEdited;

  @NonNull
  public final TextView tvReceiptDocumentPhoto;

  @NonNull
  public final TextView tvReceiptDocumentPhotoV1;

  @NonNull
  public final TextView tvReceiptDocumentPhotoV2;

  @NonNull
  public final TextView tvReceiptDocumentPhotoV3;

  @NonNull
  public final TextView tvReceiptDocumentPhotoV4;

  @NonNull
  public final TextView tvReceiptModification;

  @NonNull
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final TextView tvexaminePicUrlArr;

  /**
   * Also a plain View, so any view class is accepted under R.id.viewOutStageTime.
   */
  @NonNull
  public final View viewOutStageTime;

  /**
   * Private, so bind is the only way to build an instance; arguments are matched by position, and
   * their order must stay in step with the call in bind.
   */
  private OrderConfirmReturnedInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutStageTime, @NonNull ImageSelectView imageClockin,
      @NonNull InputViewClick inputOutStageTime, @NonNull InputViewClick inputReceiptInformationContainer,
      @NonNull RecyclerView isReceiptRecyclerViewCargo,
      @NonNull RelativeLayout isReceiptReturnImageRlV2,
      @NonNull RelativeLayout isReceiptReturnImageRlV4,
      @NonNull ImageSelectView isReceiptReturnImageV2,
      @NonNull ImageSelectView isReceiptReturnImageV4, @NonNull RelativeLayout isexaminePicUrlArr,
      @NonNull ImageSelectView isexaminePicUrlArrImage,
      @NonNull RelativeLayout isvReceiptReturnImageRlV3,
      @NonNull ImageSelectView isvReceiptReturnImageV3, @NonNull ImageSelectView isvReturnImage,
      @NonNull RelativeLayout isvReturnImageRl, @NonNull RelativeLayout isvReturnImageRlV1,
      @NonNull ImageSelectView isvReturnImageV1, @NonNull TextView isvReturnRemark,
      @NonNull TextView isvReturnTime, @NonNull RelativeLayout isvReturnVideoRlV1,
      @NonNull ImageSelectViewV1 isvReturnVideoV1,
      @NonNull TextView ivReceiptDocumentPhotoSwitch, @NonNull ImageView ivWorm,
      @NonNull ConstraintLayout jmylWarning, @NonNull View orderDivider,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview4,
      @NonNull RelativeLayout rlClockin, @NonNull TextView tv11,
      @NonNull TextView tvOutStageTimeV1, @NonNull TextView tvOutStageTimeWarning,
      @NonNull TextView tvReceiptCarrierAlreadyEdited, @NonNull TextView tvReceiptDocumentPhoto,
      @NonNull TextView tvReceiptDocumentPhotoV1, @NonNull TextView tvReceiptDocumentPhotoV2,
      @NonNull TextView tvReceiptDocumentPhotoV3, @NonNull TextView tvReceiptDocumentPhotoV4,
      @NonNull TextView tvReceiptModification, @NonNull TextView tvReceiptNum,
      @NonNull TextView tvWarningJmyl, @NonNull TextView tvexaminePicUrlArr,
      @NonNull View viewOutStageTime) {
    // Each argument is stored unchanged, with no null check of its own; bind has already rejected
    // any missing child before this runs.
    this.rootView = rootView;
    this.clOutStageTime = clOutStageTime;
    this.imageClockin = imageClockin;
    this.inputOutStageTime = inputOutStageTime;
    this.inputReceiptInformationContainer = inputReceiptInformationContainer;
    this.isReceiptRecyclerViewCargo = isReceiptRecyclerViewCargo;
    this.isReceiptReturnImageRlV2 = isReceiptReturnImageRlV2;
    this.isReceiptReturnImageRlV4 = isReceiptReturnImageRlV4;
    this.isReceiptReturnImageV2 = isReceiptReturnImageV2;
    this.isReceiptReturnImageV4 = isReceiptReturnImageV4;
    this.isexaminePicUrlArr = isexaminePicUrlArr;
    this.isexaminePicUrlArrImage = isexaminePicUrlArrImage;
    this.isvReceiptReturnImageRlV3 = isvReceiptReturnImageRlV3;
    this.isvReceiptReturnImageV3 = isvReceiptReturnImageV3;
    this.isvReturnImage = isvReturnImage;
    this.isvReturnImageRl = isvReturnImageRl;
    this.isvReturnImageRlV1 = isvReturnImageRlV1;
    this.isvReturnImageV1 = isvReturnImageV1;
    this.isvReturnRemark = isvReturnRemark;
    this.isvReturnTime = isvReturnTime;
    this.isvReturnVideoRlV1 = isvReturnVideoRlV1;
    this.isvReturnVideoV1 = isvReturnVideoV1;
    this.ivReceiptDocumentPhotoSwitch = ivReceiptDocumentPhotoSwitch;
    this.ivWorm = ivWorm;
    this.jmylWarning = jmylWarning;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.orderTextview4 = orderTextview4;
    this.rlClockin = rlClockin;
    this.tv11 = tv11;
    this.tvOutStageTimeV1 = tvOutStageTimeV1;
    this.tvOutStageTimeWarning = tvOutStageTimeWarning;
    this.tvReceiptCarrierAlreadyEdited = tvReceiptCarrierAlreadyEdited;
    this.tvReceiptDocumentPhoto = tvReceiptDocumentPhoto;
    this.tvReceiptDocumentPhotoV1 = tvReceiptDocumentPhotoV1;
    this.tvReceiptDocumentPhotoV2 = tvReceiptDocumentPhotoV2;
    this.tvReceiptDocumentPhotoV3 = tvReceiptDocumentPhotoV3;
    this.tvReceiptDocumentPhotoV4 = tvReceiptDocumentPhotoV4;
    this.tvReceiptModification = tvReceiptModification;
    this.tvReceiptNum = tvReceiptNum;
    this.tvWarningJmyl = tvWarningJmyl;
    this.tvexaminePicUrlArr = tvexaminePicUrlArr;
    this.viewOutStageTime = viewOutStageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so the caller adding it to a screen gets
    // the tree the fields point into.
    return rootView;
  }

  @NonNull
  public static OrderConfirmReturnedInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_* attributes have no parent to build
    // LayoutParams from; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmReturnedInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when a parent is given; the parent is used only so
    // the inflater can build suitable LayoutParams for the root.
    View root = inflater.inflate(R.layout.order_confirm_returned_info_layout, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true and a null parent,
    // parent.addView throws NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root itself and not on the parent, so lookups stay inside this
    // layout even when it has been added to a larger tree.
    return bind(root);
  }

  /**
   * Succeeds only if every listed child id is found beneath rootView and each found view can be
   * assigned to its declared type; otherwise it throws, so no half-filled binding is ever
   * returned.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives one exit for all failures: each break skips straight past the return
    // to the exception code, while the success path leaves through the return inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if clOutStageTime is
      // found but image_clockin is not, id still equals R.id.image_clockin when the break happens,
      // and that is the name reported.
      id = R.id.clOutStageTime;
      // findChildViewById looks among the descendants of rootView, and the generic result is
      // assigned to the declared local type; a view of an unrelated class under this id throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (clOutStageTime == null) {
        break missingId;
      }

      id = R.id.image_clockin;
      ImageSelectView imageClockin = ViewBindings.findChildViewById(rootView, id);
      if (imageClockin == null) {
        break missingId;
      }

      id = R.id.inputOutStageTime;
      InputViewClick inputOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (inputOutStageTime == null) {
        break missingId;
      }

      id = R.id.inputReceiptInformationContainer;
      InputViewClick inputReceiptInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptInformationContainer == null) {
        break missingId;
      }

      // No type check happens before the assignment, so a non-RecyclerView under this id fails
      // with ClassCastException, not with the missing-view message.
      id = R.id.isReceiptRecyclerViewCargo;
      RecyclerView isReceiptRecyclerViewCargo = ViewBindings.findChildViewById(rootView, id);
      if (isReceiptRecyclerViewCargo == null) {
        break missingId;
      }

      id = R.id.isReceiptReturnImageRlV2;
      RelativeLayout isReceiptReturnImageRlV2 = ViewBindings.findChildViewById(rootView, id);
      if (isReceiptReturnImageRlV2 == null) {
        break missingId;
      }

      id = R.id.isReceiptReturnImageRlV4;
      RelativeLayout isReceiptReturnImageRlV4 = ViewBindings.findChildViewById(rootView, id);
      if (isReceiptReturnImageRlV4 == null) {
        break missingId;
      }

      id = R.id.isReceiptReturnImageV2;
      ImageSelectView isReceiptReturnImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (isReceiptReturnImageV2 == null) {
        break missingId;
      }

      id = R.id.isReceiptReturnImageV4;
      ImageSelectView isReceiptReturnImageV4 = ViewBindings.findChildViewById(rootView, id);
      if (isReceiptReturnImageV4 == null) {
        break missingId;
      }

      id = R.id.isexaminePicUrlArr;
      RelativeLayout isexaminePicUrlArr = ViewBindings.findChildViewById(rootView, id);
      if (isexaminePicUrlArr == null) {
        break missingId;
      }

      id = R.id.isexaminePicUrlArrImage;
      ImageSelectView isexaminePicUrlArrImage = ViewBindings.findChildViewById(rootView, id);
      if (isexaminePicUrlArrImage == null) {
        break missingId;
      }

      id = R.id.isvReceiptReturnImageRlV3;
      RelativeLayout isvReceiptReturnImageRlV3 = ViewBindings.findChildViewById(rootView, id);
      if (isvReceiptReturnImageRlV3 == null) {
        break missingId;
      }

      id = R.id.isvReceiptReturnImageV3;
      ImageSelectView isvReceiptReturnImageV3 = ViewBindings.findChildViewById(rootView, id);
      if (isvReceiptReturnImageV3 == null) {
        break missingId;
      }

      id = R.id.isvReturnImage;
      ImageSelectView isvReturnImage = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImage == null) {
        break missingId;
      }

      id = R.id.isvReturnImageRl;
      RelativeLayout isvReturnImageRl = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageRl == null) {
        break missingId;
      }

      id = R.id.isvReturnImageRlV1;
      RelativeLayout isvReturnImageRlV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageRlV1 == null) {
        break missingId;
      }

      id = R.id.isvReturnImageV1;
      ImageSelectView isvReturnImageV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageV1 == null) {
        break missingId;
      }

      id = R.id.isvReturnRemark;
      TextView isvReturnRemark = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnRemark == null) {
        break missingId;
      }

      id = R.id.isvReturnTime;
      TextView isvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnTime == null) {
        break missingId;
      }

      id = R.id.isvReturnVideoRlV1;
      RelativeLayout isvReturnVideoRlV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnVideoRlV1 == null) {
        break missingId;
      }

      // The local type decides the cast, so changing the layout to use plain ImageSelectView here
      // would need both this local and the field to change.
      id = R.id.isvReturnVideoV1;
      ImageSelectViewV1 isvReturnVideoV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnVideoV1 == null) {
        break missingId;
      }

      id = R.id.ivReceiptDocumentPhotoSwitch;
      TextView ivReceiptDocumentPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptDocumentPhotoSwitch == null) {
        break missingId;
      }

      // Another snake_case id; the field ivWorm keeps the camelCase form, so search the layout for
      // iv_worm rather than the field name.
      id = R.id.iv_worm;
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      // The id jmyl_warning maps to the field jmylWarning; it is a ConstraintLayout, so the layout
      // must use that class or a subclass under this id.
      id = R.id.jmyl_warning;
      ConstraintLayout jmylWarning = ViewBindings.findChildViewById(rootView, id);
      if (jmylWarning == null) {
        break missingId;
      }

      // Declared as plain View, so this lookup cannot fail on type, only on absence.
      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.order_textview4;
      TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview4 == null) {
        break missingId;
      }

      // The id rl_clockin maps to rlClockin, a RelativeLayout that the layout must supply under
      // this id.
      id = R.id.rl_clockin;
      RelativeLayout rlClockin = ViewBindings.findChildViewById(rootView, id);
      if (rlClockin == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tvOutStageTimeV1;
      TextView tvOutStageTimeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStageTimeV1 == null) {
        break missingId;
      }

      id = R.id.tvOutStageTimeWarning;
      TextView tvOutStageTimeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStageTimeWarning == null) {
        break missingId;
      }

      id = R.id.tvReceiptCarrierAlreadyEdited;
      TextView tvReceiptCarrierAlreadyEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptCarrierAlreadyEdited == null) {
        break missingId;
      }

      id = R.id.tvReceiptDocumentPhoto;
      TextView tvReceiptDocumentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDocumentPhoto == null) {
        break missingId;
      }

      id = R.id.tvReceiptDocumentPhotoV1;
      TextView tvReceiptDocumentPhotoV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDocumentPhotoV1 == null) {
        break missingId;
      }

      id = R.id.tvReceiptDocumentPhotoV2;
      TextView tvReceiptDocumentPhotoV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDocumentPhotoV2 == null) {
        break missingId;
      }

      id = R.id.tvReceiptDocumentPhotoV3;
      TextView tvReceiptDocumentPhotoV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDocumentPhotoV3 == null) {
        break missingId;
      }

      id = R.id.tvReceiptDocumentPhotoV4;
      TextView tvReceiptDocumentPhotoV4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDocumentPhotoV4 == null) {
        break missingId;
      }

      id = R.id.tvReceiptModification;
      TextView tvReceiptModification = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptModification == null) {
        break missingId;
      }

      id = R.id.tvReceiptNum;
      TextView tvReceiptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNum == null) {
        break missingId;
      }

      // The id tv_warning_jmyl maps to the field tvWarningJmyl.
      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      id = R.id.tvexaminePicUrlArr;
      TextView tvexaminePicUrlArr = ViewBindings.findChildViewById(rootView, id);
      if (tvexaminePicUrlArr == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required child was found.
      id = R.id.viewOutStageTime;
      View viewOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOutStageTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, so a wrong root
      // class shows up as ClassCastException here. Many neighbouring arguments share the type
      // TextView, so swapping two of them would still compile but bind the wrong views.
      return new OrderConfirmReturnedInfoLayoutBinding((ConstraintLayout) rootView, clOutStageTime,
          imageClockin, inputOutStageTime, inputReceiptInformationContainer,
          isReceiptRecyclerViewCargo, isReceiptReturnImageRlV2, isReceiptReturnImageRlV4,
          isReceiptReturnImageV2, isReceiptReturnImageV4, isexaminePicUrlArr,
          isexaminePicUrlArrImage, isvReceiptReturnImageRlV3, isvReceiptReturnImageV3,
          isvReturnImage, isvReturnImageRl, isvReturnImageRlV1, isvReturnImageV1, isvReturnRemark,
          isvReturnTime, isvReturnVideoRlV1, isvReturnVideoV1, ivReceiptDocumentPhotoSwitch,
          ivWorm, jmylWarning, orderDivider, orderTextview, orderTextview4, rlClockin, tv11,
          tvOutStageTimeV1, tvOutStageTimeWarning, tvReceiptCarrierAlreadyEdited,
          tvReceiptDocumentPhoto, tvReceiptDocumentPhotoV1, tvReceiptDocumentPhotoV2,
          tvReceiptDocumentPhotoV3, tvReceiptDocumentPhotoV4, tvReceiptModification,
          tvReceiptNum, tvWarningJmyl, tvexaminePicUrlArr, viewOutStageTime);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to
    // null-check the binding or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
