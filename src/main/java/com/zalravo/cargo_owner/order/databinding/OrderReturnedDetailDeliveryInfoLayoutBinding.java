/*
 * Binds one inflated order_returned_detail_delivery_info_layout tree, whose root is a
 * ConstraintLayout, to ten typed child-view fields. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then hand the root to bind. bind can also
 * be called on a tree inflated elsewhere. It looks each id up in a fixed order and constructs the
 * binding only if all ten are found; otherwise it throws, naming the first missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

public final class OrderReturnedDetailDeliveryInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper: setting its visibility applies to all the views it
   * references in the XML.
   */
  @NonNull
  public final Group groupOwnerCorrectedNumOfShipments;

  @NonNull
  public final RecyclerView isDeliveryRecyclerViewCargo;

  @NonNull
  public final ImageSelectView isvDeliveryImage;

  @NonNull
  public final ImageSelectView isvModifyDeliveryImage;

  /**
   * Typed as a plain View, so any view class at order_divider satisfies this lookup.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview4;

  @NonNull
  public final TextView orderTextview5;

  @NonNull
  public final TextView tvDeliveryNum;

  @NonNull
  public final TextView tvModifyDeliveryNum;

  private OrderReturnedDetailDeliveryInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOwnerCorrectedNumOfShipments,
      @NonNull RecyclerView isDeliveryRecyclerViewCargo, @NonNull ImageSelectView isvDeliveryImage,
      @NonNull ImageSelectView isvModifyDeliveryImage, @NonNull View orderDivider,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview4,
      @NonNull TextView orderTextview5, @NonNull TextView tvDeliveryNum,
      @NonNull TextView tvModifyDeliveryNum) {
    this.rootView = rootView;
    this.groupOwnerCorrectedNumOfShipments = groupOwnerCorrectedNumOfShipments;
    this.isDeliveryRecyclerViewCargo = isDeliveryRecyclerViewCargo;
    this.isvDeliveryImage = isvDeliveryImage;
    this.isvModifyDeliveryImage = isvModifyDeliveryImage;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.orderTextview4 = orderTextview4;
    this.orderTextview5 = orderTextview5;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvModifyDeliveryNum = tvModifyDeliveryNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedDetailDeliveryInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedDetailDeliveryInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the layout's own root comes back for
    // bind. parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.order_returned_detail_delivery_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedDetailDeliveryInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the constructor
    // and reaches the throw below. For example, if only isvModifyDeliveryImage is missing, three
    // lookups pass, the fourth sets id to R.id.isvModifyDeliveryImage and breaks, so that name
    // appears in the message.
    missingId: {
      id = R.id.groupOwnerCorrectedNumOfShipments;
      Group groupOwnerCorrectedNumOfShipments = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerCorrectedNumOfShipments == null) {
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

      id = R.id.isvModifyDeliveryImage;
      ImageSelectView isvModifyDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (isvModifyDeliveryImage == null) {
        break missingId;
      }

      // order_divider, order_textview, order_textview4 and order_textview5 are snake-case ids
      // whose fields use camel-case names, so search the XML by the ids used here.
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

      id = R.id.order_textview5;
      TextView orderTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview5 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryNum;
      TextView tvDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNum == null) {
        break missingId;
      }

      id = R.id.tvModifyDeliveryNum;
      TextView tvModifyDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDeliveryNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all ten lookups have passed.
      return new OrderReturnedDetailDeliveryInfoLayoutBinding((ConstraintLayout) rootView,
          groupOwnerCorrectedNumOfShipments, isDeliveryRecyclerViewCargo, isvDeliveryImage,
          isvModifyDeliveryImage, orderDivider, orderTextview, orderTextview4, orderTextview5,
          tvDeliveryNum, tvModifyDeliveryNum);
    }
    // The numeric id is resolved to its resource name, so the NullPointerException names the view
    // that was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
