/*
 * Binds one inflated order_returned_delivery_info_layout_v10 view tree to typed fields, so callers
 * reach its 27 child views without repeated lookups. Callers use one of the inflate overloads,
 * which inflate the layout and pass the root to bind, or they call bind directly on a tree
 * inflated elsewhere. bind looks each child up by id in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws, naming the first missing id. An instance holds
 * nothing beyond these final view references, which the private constructor sets once.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.InputViewClickNew;

/**
 * Every reference is final and non-null after construction, because bind never reaches the
 * constructor while a view is missing.
 */
public final class OrderReturnedDeliveryInfoLayoutV10Binding implements ViewBinding {
  /**
   * The outermost view of the tree. bind casts the view it is given to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputAiOrderNum;

  @NonNull
  public final TextView inputAiOrderNumWarning;

  @NonNull
  public final InputViewClickNew inputReceiptContainer;

  @NonNull
  public final RecyclerView isDeliveryRecyclerViewCargo;

  @NonNull
  public final ImageSelectView isvDeliveryImage;

  @NonNull
  public final RelativeLayout isvDeliveryImageRl;

  @NonNull
  public final RelativeLayout isvDeliveryImageRlV1;

  @NonNull
  public final RelativeLayout isvDeliveryImageRlV2;

  @NonNull
  public final RelativeLayout isvDeliveryImageRlV3;

  @NonNull
  public final ImageSelectView isvDeliveryImageV1;

  @NonNull
  public final ImageSelectView isvDeliveryImageV2;

  @NonNull
  public final ImageSelectView isvDeliveryImageV3;

  @NonNull
  public final TextView isvDeliveryRemark;

  @NonNull
  public final TextView isvDeliveryTime;

  @NonNull
  public final RelativeLayout isvDeliveryVideoRlV1;

  @NonNull
  public final ImageSelectViewV1 isvDeliveryVideoV1;

  @NonNull
  public final TextView ivDocumentPhotoSwitch;

  @NonNull
  public final TextView orderReturnAiDocuments;

  /**
   * Found through the snake-case id order_textview, unlike most fields here, whose names match
   * their ids exactly; search the XML by that id, not by the field name.
   */
  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView tvCarrierAlreadyEdited;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvDocumentPhoto;

  @NonNull
  public final TextView tvDocumentPhotoV1;

  @NonNull
  public final TextView tvDocumentPhotoV2;

  @NonNull
  public final TextView tvDocumentPhotoV3;

  @NonNull
  public final TextView tvShippingModification;

  @NonNull
  public final LinearLayout viewAiOrder;

  private OrderReturnedDeliveryInfoLayoutV10Binding(@NonNull LinearLayout rootView,
      @NonNull EditText inputAiOrderNum, @NonNull TextView inputAiOrderNumWarning,
      @NonNull InputViewClickNew inputReceiptContainer,
      @NonNull RecyclerView isDeliveryRecyclerViewCargo, @NonNull ImageSelectView isvDeliveryImage,
      @NonNull RelativeLayout isvDeliveryImageRl, @NonNull RelativeLayout isvDeliveryImageRlV1,
      @NonNull RelativeLayout isvDeliveryImageRlV2, @NonNull RelativeLayout isvDeliveryImageRlV3,
      @NonNull ImageSelectView isvDeliveryImageV1, @NonNull ImageSelectView isvDeliveryImageV2,
      @NonNull ImageSelectView isvDeliveryImageV3, @NonNull TextView isvDeliveryRemark,
      @NonNull TextView isvDeliveryTime, @NonNull RelativeLayout isvDeliveryVideoRlV1,
      @NonNull ImageSelectViewV1 isvDeliveryVideoV1, @NonNull TextView ivDocumentPhotoSwitch,
      @NonNull TextView orderReturnAiDocuments, @NonNull TextView orderTextview,
      @NonNull TextView tvCarrierAlreadyEdited, @NonNull TextView tvDeliveryNum,
      @NonNull TextView tvDocumentPhoto, @NonNull TextView tvDocumentPhotoV1,
      @NonNull TextView tvDocumentPhotoV2, @NonNull TextView tvDocumentPhotoV3,
      @NonNull TextView tvShippingModification, @NonNull LinearLayout viewAiOrder) {
    this.rootView = rootView;
    this.inputAiOrderNum = inputAiOrderNum;
    this.inputAiOrderNumWarning = inputAiOrderNumWarning;
    this.inputReceiptContainer = inputReceiptContainer;
    this.isDeliveryRecyclerViewCargo = isDeliveryRecyclerViewCargo;
    this.isvDeliveryImage = isvDeliveryImage;
    this.isvDeliveryImageRl = isvDeliveryImageRl;
    this.isvDeliveryImageRlV1 = isvDeliveryImageRlV1;
    this.isvDeliveryImageRlV2 = isvDeliveryImageRlV2;
    this.isvDeliveryImageRlV3 = isvDeliveryImageRlV3;
    this.isvDeliveryImageV1 = isvDeliveryImageV1;
    this.isvDeliveryImageV2 = isvDeliveryImageV2;
    this.isvDeliveryImageV3 = isvDeliveryImageV3;
    this.isvDeliveryRemark = isvDeliveryRemark;
    this.isvDeliveryTime = isvDeliveryTime;
    this.isvDeliveryVideoRlV1 = isvDeliveryVideoRlV1;
    this.isvDeliveryVideoV1 = isvDeliveryVideoV1;
    this.ivDocumentPhotoSwitch = ivDocumentPhotoSwitch;
    this.orderReturnAiDocuments = orderReturnAiDocuments;
    this.orderTextview = orderTextview;
    this.tvCarrierAlreadyEdited = tvCarrierAlreadyEdited;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvDocumentPhoto = tvDocumentPhoto;
    this.tvDocumentPhotoV1 = tvDocumentPhotoV1;
    this.tvDocumentPhotoV2 = tvDocumentPhotoV2;
    this.tvDocumentPhotoV3 = tvDocumentPhotoV3;
    this.tvShippingModification = tvShippingModification;
    this.viewAiOrder = viewAiOrder;
  }

  /**
   * Returns the same root instance each time. This is the view to hand to setContentView, or to
   * add to a parent when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML have no parent to build
   * LayoutParams from and are dropped. The caller attaches the returned root itself.
   */
  @NonNull
  public static OrderReturnedDeliveryInfoLayoutV10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedDeliveryInfoLayoutV10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built, and the attach flag given to the
    // inflater is always false. The inflater therefore returns the layout's own root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.order_returned_delivery_info_layout_v10, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the tree has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over a tree already inflated from this layout. Each lookup searches the
   * children of rootView and their descendants, not rootView itself. If a view is found but its
   * class doesn't match the declared local type, the result is a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static OrderReturnedDeliveryInfoLayoutV10Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the single throw
    // at the end, with id still holding the id just tried. For example, if only isvDeliveryImage
    // is absent, the first four lookups succeed, id becomes R.id.isvDeliveryImage at the fifth,
    // the break fires, and the message names that id.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so it always holds the most
      // recently tried id when the block is left.
      id = R.id.inputAiOrderNum;
      EditText inputAiOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (inputAiOrderNum == null) {
        break missingId;
      }

      id = R.id.inputAiOrderNumWarning;
      TextView inputAiOrderNumWarning = ViewBindings.findChildViewById(rootView, id);
      if (inputAiOrderNumWarning == null) {
        break missingId;
      }

      id = R.id.inputReceiptContainer;
      InputViewClickNew inputReceiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptContainer == null) {
        break missingId;
      }

      id = R.id.isDeliveryRecyclerViewCargo;
      RecyclerView isDeliveryRecyclerViewCargo = ViewBindings.findChildViewById(rootView, id);
      if (isDeliveryRecyclerViewCargo == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImage;
      ImageSelectView isvDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImage == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageRl;
      RelativeLayout isvDeliveryImageRl = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageRl == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageRlV1;
      RelativeLayout isvDeliveryImageRlV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageRlV1 == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageRlV2;
      RelativeLayout isvDeliveryImageRlV2 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageRlV2 == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageRlV3;
      RelativeLayout isvDeliveryImageRlV3 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageRlV3 == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageV1;
      ImageSelectView isvDeliveryImageV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageV1 == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageV2;
      ImageSelectView isvDeliveryImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageV2 == null) {
        break missingId;
      }

      id = R.id.isvDeliveryImageV3;
      ImageSelectView isvDeliveryImageV3 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryImageV3 == null) {
        break missingId;
      }

      id = R.id.isvDeliveryRemark;
      TextView isvDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryRemark == null) {
        break missingId;
      }

      id = R.id.isvDeliveryTime;
      TextView isvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.isvDeliveryVideoRlV1;
      RelativeLayout isvDeliveryVideoRlV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryVideoRlV1 == null) {
        break missingId;
      }

      // This one is typed ImageSelectViewV1, not the ImageSelectView used for the image slots
      // above, so the XML must declare that class at this id.
      id = R.id.isvDeliveryVideoV1;
      ImageSelectViewV1 isvDeliveryVideoV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryVideoV1 == null) {
        break missingId;
      }

      id = R.id.ivDocumentPhotoSwitch;
      TextView ivDocumentPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhotoSwitch == null) {
        break missingId;
      }

      id = R.id.orderReturnAiDocuments;
      TextView orderReturnAiDocuments = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnAiDocuments == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.tvCarrierAlreadyEdited;
      TextView tvCarrierAlreadyEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierAlreadyEdited == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNum;
      TextView tvDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNum == null) {
        break missingId;
      }

      id = R.id.tvDocumentPhoto;
      TextView tvDocumentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPhoto == null) {
        break missingId;
      }

      id = R.id.tvDocumentPhotoV1;
      TextView tvDocumentPhotoV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPhotoV1 == null) {
        break missingId;
      }

      id = R.id.tvDocumentPhotoV2;
      TextView tvDocumentPhotoV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPhotoV2 == null) {
        break missingId;
      }

      id = R.id.tvDocumentPhotoV3;
      TextView tvDocumentPhotoV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentPhotoV3 == null) {
        break missingId;
      }

      id = R.id.tvShippingModification;
      TextView tvShippingModification = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingModification == null) {
        break missingId;
      }

      id = R.id.viewAiOrder;
      LinearLayout viewAiOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewAiOrder == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast requires the layout's root
      // element to be a LinearLayout, which matches getRoot's return type.
      return new OrderReturnedDeliveryInfoLayoutV10Binding((LinearLayout) rootView, inputAiOrderNum,
          inputAiOrderNumWarning, inputReceiptContainer, isDeliveryRecyclerViewCargo,
          isvDeliveryImage, isvDeliveryImageRl, isvDeliveryImageRlV1, isvDeliveryImageRlV2,
          isvDeliveryImageRlV3, isvDeliveryImageV1, isvDeliveryImageV2, isvDeliveryImageV3,
          isvDeliveryRemark, isvDeliveryTime, isvDeliveryVideoRlV1, isvDeliveryVideoV1,
          ivDocumentPhotoSwitch, orderReturnAiDocuments, orderTextview, tvCarrierAlreadyEdited,
          tvDeliveryNum, tvDocumentPhoto, tvDocumentPhotoV1, tvDocumentPhotoV2, tvDocumentPhotoV3,
          tvShippingModification, viewAiOrder);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example id/viewAiOrder when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
