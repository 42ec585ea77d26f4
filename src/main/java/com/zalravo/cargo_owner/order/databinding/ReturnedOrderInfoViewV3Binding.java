/*
 * Gives typed, final references to the thirty-one child views of the returned_order_info_view_v3
 * layout and to its ConstraintLayout root. inflate creates the view tree, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves each id in the same order as the fields
 * and calls the private constructor only once all thirty-one are found. If any id is absent, bind
 * stops at the first one and throws a NullPointerException holding that id's resource name, so a
 * returned binding never has a null field.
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
 * Immutable once built: each field is final and set only in the private constructor.
 */
public final class ReturnedOrderInfoViewV3Binding implements ViewBinding {
  /**
   * The layout's own root, cast from the View handed to bind; it is private and exposed only by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root and distinct from rootView; bind finds it by id like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout clOutStageTime;

  /**
   * Typed as InputViewClick from the comm widget package, so the layout must declare that class or
   * a subclass of it under inputOutStageTime.
   */
  @NonNull
  public final InputViewClick inputOutStageTime;

  @NonNull
  public final RecyclerView isReceiptRecyclerViewCargo;

  /**
   * isReceiptReturnImageRlV2 and isReceiptReturnImageV2 form a RelativeLayout and ImageSelectView
   * pair. isvReturnImage, isvReturnImageV1 and isvReturnVideoV1 follow the same scheme, each with
   * its own Rl-named RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout isReceiptReturnImageRlV2;

  @NonNull
  public final ImageSelectView isReceiptReturnImageV2;

  /**
   * Unlike the Rl-named pairs, this RelativeLayout has no Rl in its name; the ImageSelectView that
   * shares its stem is isexaminePicUrlArrImage.
   */
  @NonNull
  public final RelativeLayout isexaminePicUrlArr;

  @NonNull
  public final ImageSelectView isexaminePicUrlArrImage;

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
   * The only field of type ImageSelectViewV1. That class comes from the libcomm widget package and
   * is a different class from the ImageSelectView used by the other image fields.
   */
  @NonNull
  public final ImageSelectViewV1 isvReturnVideoV1;

  /**
   * Declared as a TextView, so the layout must hold a TextView or a subclass of it under this id.
   */
  @NonNull
  public final TextView ivReceiptDocumentPhotoSwitch;

  /**
   * The only ImageView field. bind finds it under the snake_case id iv_worm, just as it finds
   * jmylWarning under jmyl_warning and tvWarningJmyl under tv_warning_jmyl.
   */
  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final ConstraintLayout jmylWarning;

  /**
   * Uses the same R.id.order_divider constant as ReturnedOrderInfoViewV2Binding, and orderTextview
   * and orderTextview4 also share their ids with it. Each lookup matches only views below the root
   * of the binding doing the search.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview4;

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
  public final TextView tvReceiptNum;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final TextView tvexaminePicUrlArr;

  /**
   * A plain View, so the layout may declare any View class under viewOutStageTime.
   */
  @NonNull
  public final View viewOutStageTime;

  /**
   * Private, so only bind creates instances. Its thirty-two parameters must stay in the same order
   * as the arguments in bind: many share a type, so a swapped pair would compile yet point fields
   * at the wrong views.
   */
  private ReturnedOrderInfoViewV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutStageTime, @NonNull InputViewClick inputOutStageTime,
      @NonNull RecyclerView isReceiptRecyclerViewCargo,
      @NonNull RelativeLayout isReceiptReturnImageRlV2,
      @NonNull ImageSelectView isReceiptReturnImageV2, @NonNull RelativeLayout isexaminePicUrlArr,
      @NonNull ImageSelectView isexaminePicUrlArrImage, @NonNull ImageSelectView isvReturnImage,
      @NonNull RelativeLayout isvReturnImageRl, @NonNull RelativeLayout isvReturnImageRlV1,
      @NonNull ImageSelectView isvReturnImageV1, @NonNull TextView isvReturnRemark,
      @NonNull TextView isvReturnTime, @NonNull RelativeLayout isvReturnVideoRlV1,
      @NonNull ImageSelectViewV1 isvReturnVideoV1,
      @NonNull TextView ivReceiptDocumentPhotoSwitch, @NonNull ImageView ivWorm,
      @NonNull ConstraintLayout jmylWarning, @NonNull View orderDivider,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview4,
      @NonNull TextView tvOutStageTimeV1, @NonNull TextView tvOutStageTimeWarning,
      @NonNull TextView tvReceiptCarrierAlreadyEdited, @NonNull TextView tvReceiptDocumentPhoto,
      @NonNull TextView tvReceiptDocumentPhotoV1, @NonNull TextView tvReceiptDocumentPhotoV2,
      @NonNull TextView tvReceiptNum, @NonNull TextView tvWarningJmyl,
      @NonNull TextView tvexaminePicUrlArr, @NonNull View viewOutStageTime) {
    this.rootView = rootView;
    this.clOutStageTime = clOutStageTime;
    this.inputOutStageTime = inputOutStageTime;
    this.isReceiptRecyclerViewCargo = isReceiptRecyclerViewCargo;
    this.isReceiptReturnImageRlV2 = isReceiptReturnImageRlV2;
    this.isReceiptReturnImageV2 = isReceiptReturnImageV2;
    this.isexaminePicUrlArr = isexaminePicUrlArr;
    this.isexaminePicUrlArrImage = isexaminePicUrlArrImage;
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
    this.tvOutStageTimeV1 = tvOutStageTimeV1;
    this.tvOutStageTimeWarning = tvOutStageTimeWarning;
    this.tvReceiptCarrierAlreadyEdited = tvReceiptCarrierAlreadyEdited;
    this.tvReceiptDocumentPhoto = tvReceiptDocumentPhoto;
    this.tvReceiptDocumentPhotoV1 = tvReceiptDocumentPhotoV1;
    this.tvReceiptDocumentPhotoV2 = tvReceiptDocumentPhotoV2;
    this.tvReceiptNum = tvReceiptNum;
    this.tvWarningJmyl = tvWarningJmyl;
    this.tvexaminePicUrlArr = tvexaminePicUrlArr;
    this.viewOutStageTime = viewOutStageTime;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind; this is the view to show or add to
   * a container, not one of the nested ConstraintLayouts.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a parentless inflate: the returned root gets no LayoutParams from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ReturnedOrderInfoViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderInfoViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call yields the layout root instead of parent; a
    // non-null parent still lets LayoutInflater build LayoutParams from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.returned_order_info_view_v3, parent, false);
    // attachToParent true requires a non-null parent, which then receives root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, since its lookups stay inside that
    // subtree.
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderInfoViewV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each lookup writes its id before searching, so a break leaves id at the failing one, and a
    // complete run leaves the block only through the return. Example: if tvOutStageTimeV1 is
    // absent while the twenty-one ids before it resolve, id equals R.id.tvOutStageTimeV1 at the
    // break, and the code after the block reports it without checking the nine that follow.
    missingId: {
      id = R.id.clOutStageTime;
      // findChildViewById searches only rootView's descendants. This assignment casts its generic
      // result to ConstraintLayout, so a view of an unrelated class under this id throws
      // ClassCastException.
      ConstraintLayout clOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (clOutStageTime == null) {
        break missingId;
      }

      id = R.id.inputOutStageTime;
      InputViewClick inputOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (inputOutStageTime == null) {
        break missingId;
      }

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

      id = R.id.isReceiptReturnImageV2;
      ImageSelectView isReceiptReturnImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (isReceiptReturnImageV2 == null) {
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
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      id = R.id.jmyl_warning;
      ConstraintLayout jmylWarning = ViewBindings.findChildViewById(rootView, id);
      if (jmylWarning == null) {
        break missingId;
      }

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

      id = R.id.viewOutStageTime;
      View viewOutStageTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOutStageTime == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; a different root fails
      // only here, after all thirty-one lookups.
      return new ReturnedOrderInfoViewV3Binding((ConstraintLayout) rootView, clOutStageTime,
          inputOutStageTime, isReceiptRecyclerViewCargo, isReceiptReturnImageRlV2,
          isReceiptReturnImageV2, isexaminePicUrlArr, isexaminePicUrlArrImage, isvReturnImage,
          isvReturnImageRl, isvReturnImageRlV1, isvReturnImageV1, isvReturnRemark, isvReturnTime,
          isvReturnVideoRlV1, isvReturnVideoV1, ivReceiptDocumentPhotoSwitch, ivWorm, jmylWarning,
          orderDivider, orderTextview, orderTextview4, tvOutStageTimeV1, tvOutStageTimeWarning,
          tvReceiptCarrierAlreadyEdited, tvReceiptDocumentPhoto, tvReceiptDocumentPhotoV1,
          tvReceiptDocumentPhotoV2, tvReceiptNum, tvWarningJmyl, tvexaminePicUrlArr, viewOutStageTime);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of id, so
    // the message carries an entry name such as iv_worm instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout that lacks a required id; no partial binding is
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
