/*
 * Holds typed references to the views of the order_confirm_returned_info_layout_new layout, whose
 * root is a LinearLayout. Callers get an instance from either inflate overload or from bind on a
 * view that is already inflated. Both inflate paths end in bind, which looks up each child by id
 * and passes them all to the private constructor. The lookup is all-or-nothing: if any id has no
 * matching view under the root, bind throws instead of returning a partial binding. After
 * construction every reference is final, so the binding keeps pointing at the views found at bind
 * time.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalravo.comm.widget.InputViewClickNew;

/**
 * Implements ViewBinding, so getRoot hands out the inflated tree for use as a screen's content or
 * as an item view. Each public field is a child of that root that bind has already checked for
 * null.
 */
public final class OrderConfirmReturnedInfoLayoutNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed LinearLayout because bind casts the root
   * view to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the binding's lifetime because bind refuses to build the binding without it; the
   * same holds for each public field below.
   */
  @NonNull
  public final ConstraintLayout clOutStageTime;

  @NonNull
  public final ImageSelectView imageClockin;

  @NonNull
  public final InputViewClickNew inputOutStageTime;

  @NonNull
  public final InputViewClickNew inputReceiptInformationContainer;

  /**
   * The binding sets no adapter or layout manager on this list, so the code that uses the binding
   * must configure both before any rows appear.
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
   * This is the only field typed ImageSelectViewV1 from the libcomm widget package; the other
   * image fields use ImageSelectView from the comm utils package, so the two sets of methods must
   * not be mixed up.
   */
  @NonNull
  public final ImageSelectViewV1 isvReturnVideoV1;

  @NonNull
  public final TextView ivReceiptDocumentPhotoSwitch;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final LinearLayout jmylWarning;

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
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument; the NonNull annotations here rest on that check rather than on anything this
   * constructor does.
   */
  private OrderConfirmReturnedInfoLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOutStageTime, @NonNull ImageSelectView imageClockin,
      @NonNull InputViewClickNew inputOutStageTime,
      @NonNull InputViewClickNew inputReceiptInformationContainer,
      @NonNull RecyclerView isReceiptRecyclerViewCargo,
      @NonNull RelativeLayout isReceiptReturnImageRlV2,
      @NonNull RelativeLayout isReceiptReturnImageRlV4,
      @NonNull ImageSelectView isReceiptReturnImageV2, @NonNull ImageSelectView isReceiptReturnImageV4,
      @NonNull RelativeLayout isexaminePicUrlArr, @NonNull ImageSelectView isexaminePicUrlArrImage,
      @NonNull RelativeLayout isvReceiptReturnImageRlV3,
      @NonNull ImageSelectView isvReceiptReturnImageV3, @NonNull ImageSelectView isvReturnImage,
      @NonNull RelativeLayout isvReturnImageRl, @NonNull RelativeLayout isvReturnImageRlV1,
      @NonNull ImageSelectView isvReturnImageV1, @NonNull TextView isvReturnRemark,
      @NonNull TextView isvReturnTime, @NonNull RelativeLayout isvReturnVideoRlV1,
      @NonNull ImageSelectViewV1 isvReturnVideoV1,
      @NonNull TextView ivReceiptDocumentPhotoSwitch, @NonNull ImageView ivWorm,
      @NonNull LinearLayout jmylWarning, @NonNull TextView orderTextview,
      @NonNull TextView orderTextview4, @NonNull RelativeLayout rlClockin, @NonNull TextView tv11,
      @NonNull TextView tvOutStageTimeV1, @NonNull TextView tvOutStageTimeWarning,
      @NonNull TextView tvReceiptCarrierAlreadyEdited, @NonNull TextView tvReceiptDocumentPhoto,
      @NonNull TextView tvReceiptDocumentPhotoV1, @NonNull TextView tvReceiptDocumentPhotoV2,
      @NonNull TextView tvReceiptDocumentPhotoV3, @NonNull TextView tvReceiptDocumentPhotoV4,
      @NonNull TextView tvReceiptModification, @NonNull TextView tvReceiptNum,
      @NonNull TextView tvWarningJmyl, @NonNull TextView tvexaminePicUrlArr) {
    // Plain assignments with no validation. The parameter order must match the call in bind
    // exactly, because many parameters share a type and a swapped pair would still compile.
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
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams
   * until the caller adds the view to a container of its own.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root manually when asked. LayoutInflater
   * would otherwise return the parent instead of the inflated view, and bind needs the layout's
   * own LinearLayout.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build LayoutParams for the
    // root that match the parent's type.
    View root = inflater.inflate(R.layout.order_confirm_returned_info_layout_new, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if an id is missing, the exception is thrown
    // while the incomplete view is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include all of these ids; ViewBindings.findChildViewById
   * searches below rootView for each id in turn. The returned binding casts rootView to
   * LinearLayout, so a root of another type fails with ClassCastException even when every child is
   * present.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the exception
    // code. Lookups run in a fixed order, so only the first absent view is reported: if both tv11
    // and tvReceiptNum are missing, the message names tv11 because its check runs earlier.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id that was just searched
      // for and not found.
      id = R.id.clOutStageTime;
      ConstraintLayout clOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (clOutStageTime == null) {
        break missingId;
      }

      // Some resource ids use underscores, such as image_clockin, while the field is camelCase.
      // The id searched for is the one in R.id, so renaming the XML id means changing this line as
      // well as the field.
      id = R.id.image_clockin;
      ImageSelectView imageClockin = ViewBindings.findChildViewById(rootView, id);
      if (imageClockin == null) {
        break missingId;
      }

      id = R.id.inputOutStageTime;
      InputViewClickNew inputOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (inputOutStageTime == null) {
        break missingId;
      }

      id = R.id.inputReceiptInformationContainer;
      InputViewClickNew inputReceiptInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptInformationContainer == null) {
        break missingId;
      }

      id = R.id.isReceiptRecyclerViewCargo;
      // findChildViewById returns whatever type the variable asks for through an unchecked generic
      // cast. If the layout declares a different class under this id, the assignment throws
      // ClassCastException instead of reaching the missing-id message.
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

      id = R.id.isvReturnVideoV1;
      // The same cast rule applies here: the view declared under isvReturnVideoV1 must be an
      // ImageSelectViewV1 or a subclass, or this assignment fails with ClassCastException.
      ImageSelectViewV1 isvReturnVideoV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnVideoV1 == null) {
        break missingId;
      }

      id = R.id.ivReceiptDocumentPhotoSwitch;
      TextView ivReceiptDocumentPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptDocumentPhotoSwitch == null) {
        break missingId;
      }

      id = R.id.iv_worm;
      // Plain framework views such as this ImageView need no custom class in the layout, but the
      // XML element must still be an ImageView or a subclass for the lookup to succeed.
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      id = R.id.jmyl_warning;
      // This is a LinearLayout container inside the root LinearLayout; the two are separate views
      // even though they share a type.
      LinearLayout jmylWarning = ViewBindings.findChildViewById(rootView, id);
      if (jmylWarning == null) {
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

      // Reached only when every lookup succeeded, so each constructor argument is non-null. The
      // root cast happens last, so a root that is not a LinearLayout is detected only after all
      // the children have been found.
      return new OrderConfirmReturnedInfoLayoutNewBinding((LinearLayout) rootView, clOutStageTime,
          imageClockin, inputOutStageTime, inputReceiptInformationContainer,
          isReceiptRecyclerViewCargo, isReceiptReturnImageRlV2, isReceiptReturnImageRlV4,
          isReceiptReturnImageV2, isReceiptReturnImageV4, isexaminePicUrlArr,
          isexaminePicUrlArrImage, isvReceiptReturnImageRlV3, isvReceiptReturnImageV3,
          isvReturnImage, isvReturnImageRl, isvReturnImageRlV1, isvReturnImageV1,
          isvReturnRemark, isvReturnTime, isvReturnVideoRlV1, isvReturnVideoV1,
          ivReceiptDocumentPhotoSwitch, ivWorm, jmylWarning, orderTextview, orderTextview4,
          rlClockin, tv11, tvOutStageTimeV1, tvOutStageTimeWarning, tvReceiptCarrierAlreadyEdited,
          tvReceiptDocumentPhoto, tvReceiptDocumentPhotoV1, tvReceiptDocumentPhotoV2,
          tvReceiptDocumentPhotoV3, tvReceiptDocumentPhotoV4, tvReceiptModification, tvReceiptNum,
          tvWarningJmyl, tvexaminePicUrlArr);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    // It throws Resources.NotFoundException if these resources do not know the id, and that
    // exception would then replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name; for example, a missing
    // tvReceiptNum produces a name ending in id/tvReceiptNum. Callers that catch
    // NullPointerException here are seeing a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
