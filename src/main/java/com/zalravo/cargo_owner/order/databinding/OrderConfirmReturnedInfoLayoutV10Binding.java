/*
 * Gives typed access to the views of the order_confirm_returned_info_layout_v10 layout, whose root
 * must be a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up forty required
 * child views by id and hands them, with the root, to the private constructor. Every view
 * reference is final and set once, so the binding holds the views that existed when bind ran. If
 * any required id is absent, bind stops at the first one and throws rather than returning a
 * partial binding.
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
 * Holds one final reference per required view, plus the root, so callers reach views through
 * fields instead of repeated findViewById calls.
 */
public final class OrderConfirmReturnedInfoLayoutV10Binding implements ViewBinding {
  /**
   * The inflated or passed-in root, kept private and exposed only through getRoot, which satisfies
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOutStageTime;

  /**
   * Bound from R.id.image_clockin. Each field name is the camel-cased form of its id, so iv_worm,
   * jmyl_warning, order_textview, rl_clockin and tv_warning_jmyl map to ivWorm, jmylWarning,
   * orderTextview, rlClockin and tvWarningJmyl.
   */
  @NonNull
  public final ImageSelectView imageClockin;

  @NonNull
  public final InputViewClickNew inputOutStageTime;

  @NonNull
  public final InputViewClickNew inputReceiptInformationContainer;

  /**
   * Only located here; bind sets no adapter or layout manager on it, so that setup is left to
   * whoever uses the binding.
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
   * The only field typed ImageSelectViewV1 from the libcomm widget package; the other image
   * pickers here are ImageSelectView from the comm utils package, so the two kinds are not
   * interchangeable in bind.
   */
  @NonNull
  public final ImageSelectViewV1 isvReturnVideoV1;

  /**
   * Declared as a TextView, so the view with this id in the layout must be a TextView or a
   * subclass, or the typed assignment in bind fails with a ClassCastException.
   */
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

  private OrderConfirmReturnedInfoLayoutV10Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOutStageTime, @NonNull ImageSelectView imageClockin,
      @NonNull InputViewClickNew inputOutStageTime,
      @NonNull InputViewClickNew inputReceiptInformationContainer,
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
      @NonNull LinearLayout jmylWarning, @NonNull TextView orderTextview,
      @NonNull TextView orderTextview4, @NonNull RelativeLayout rlClockin, @NonNull TextView tv11,
      @NonNull TextView tvOutStageTimeV1, @NonNull TextView tvOutStageTimeWarning,
      @NonNull TextView tvReceiptCarrierAlreadyEdited, @NonNull TextView tvReceiptDocumentPhoto,
      @NonNull TextView tvReceiptDocumentPhotoV1, @NonNull TextView tvReceiptDocumentPhotoV2,
      @NonNull TextView tvReceiptDocumentPhotoV3, @NonNull TextView tvReceiptDocumentPhotoV4,
      @NonNull TextView tvReceiptModification, @NonNull TextView tvReceiptNum,
      @NonNull TextView tvWarningJmyl, @NonNull TextView tvexaminePicUrlArr) {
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
   * Returns the same LinearLayout that bind cast from its argument, so it is the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutV10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView and a null parent throws there.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build LayoutParams for the root
    // from the parent's type without attaching it; attaching is done separately below so that root
    // stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.order_confirm_returned_info_layout_v10, parent, false);
    // Attaching after inflation adds the root as the parent's last child; the returned binding
    // wraps the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate the tree through bind, so a layout missing a required id fails
    // the same way whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null; for example, if clOutStageTime is found
   * but image_clockin is not, the break leaves id set to R.id.image_clockin and the exception
   * names that resource, while later ids are never checked.
   */
  @NonNull
  public static OrderConfirmReturnedInfoLayoutV10Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried is still readable after a break.
    int id;
    // The labeled block turns every missing view into one shared exit, avoiding forty separate
    // throw statements.
    missingId: {
      // ViewBindings.findChildViewById searches inside rootView's children and does not match
      // rootView itself, so a required id placed only on the root would count as missing.
      id = R.id.clOutStageTime;
      // The lookup's generic return is assigned to the declared type, so a view of a different
      // class under this id raises a ClassCastException here instead of returning null.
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
      InputViewClickNew inputOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (inputOutStageTime == null) {
        break missingId;
      }

      id = R.id.inputReceiptInformationContainer;
      InputViewClickNew inputReceiptInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptInformationContainer == null) {
        break missingId;
      }

      // A RecyclerView found here may still be empty; finding it only proves the view exists, not
      // that it has items.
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

      // Assigned to an ImageSelectViewV1 local, so the layout entry for isvReturnVideoV1 must be
      // that class or a subclass of it.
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

      // The resource ids with underscores are still matched exactly as written; only the Java
      // names are camel-cased.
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

      // Last of the forty checks; reaching the return below means every required view was found.
      id = R.id.tvexaminePicUrlArr;
      TextView tvexaminePicUrlArr = ViewBindings.findChildViewById(rootView, id);
      if (tvexaminePicUrlArr == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException even when all children were found.
      return new OrderConfirmReturnedInfoLayoutV10Binding((LinearLayout) rootView, clOutStageTime,
          imageClockin, inputOutStageTime, inputReceiptInformationContainer,
          isReceiptRecyclerViewCargo, isReceiptReturnImageRlV2, isReceiptReturnImageRlV4,
          isReceiptReturnImageV2, isReceiptReturnImageV4, isexaminePicUrlArr, isexaminePicUrlArrImage,
          isvReceiptReturnImageRlV3, isvReceiptReturnImageV3, isvReturnImage, isvReturnImageRl,
          isvReturnImageRlV1, isvReturnImageV1, isvReturnRemark, isvReturnTime, isvReturnVideoRlV1,
          isvReturnVideoV1, ivReceiptDocumentPhotoSwitch, ivWorm, jmylWarning, orderTextview,
          orderTextview4, rlClockin, tv11, tvOutStageTimeV1, tvOutStageTimeWarning,
          tvReceiptCarrierAlreadyEdited, tvReceiptDocumentPhoto, tvReceiptDocumentPhotoV1,
          tvReceiptDocumentPhotoV2, tvReceiptDocumentPhotoV3, tvReceiptDocumentPhotoV4,
          tvReceiptModification, tvReceiptNum, tvWarningJmyl, tvexaminePicUrlArr);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark a required view that resolved to null; no binding is
    // created, so callers never see a half-filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
