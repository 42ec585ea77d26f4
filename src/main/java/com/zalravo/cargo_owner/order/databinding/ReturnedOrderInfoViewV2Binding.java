/*
 * Gives typed, final references to the twenty child views of the returned_order_info_view_v2
 * layout and to its ConstraintLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child id in a fixed order and creates an instance only after
 * every lookup succeeds. The first id it cannot find ends bind with a NullPointerException
 * carrying that id's resource name, so no caller ever holds a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding's view references never change after creation.
 */
public final class ReturnedOrderInfoViewV2Binding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it receives to that class; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only EditText among the fields. As with every field, the view under this id must match the
   * declared type, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final EditText inputAiOrderNum;

  @NonNull
  public final RecyclerView isDeliveryRecyclerViewCargo;

  /**
   * isvDeliveryImage, isvDeliveryImageV1 and isvDeliveryImageV2 each have a RelativeLayout field
   * with the same name plus Rl before the suffix; bind requires all six, so the layout must keep
   * every one of them.
   */
  @NonNull
  public final ImageSelectView isvDeliveryImage;

  @NonNull
  public final RelativeLayout isvDeliveryImageRl;

  @NonNull
  public final RelativeLayout isvDeliveryImageRlV1;

  @NonNull
  public final RelativeLayout isvDeliveryImageRlV2;

  @NonNull
  public final ImageSelectView isvDeliveryImageV1;

  @NonNull
  public final ImageSelectView isvDeliveryImageV2;

  @NonNull
  public final TextView isvDeliveryTime;

  /**
   * Declared as a TextView, so the layout's view under this id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView ivDocumentPhotoSwitch;

  /**
   * bind looks this up under the snake_case id order_divider; order_textview and order_textview4
   * likewise map to orderTextview and orderTextview4.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderReturnAiDocuments;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview4;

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
  public final LinearLayout viewAiOrder;

  /**
   * Private, so instances come only from bind. The parameter order must match the single call
   * there, because many parameters share the TextView or RelativeLayout type and a swapped pair
   * would still compile.
   */
  private ReturnedOrderInfoViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputAiOrderNum, @NonNull RecyclerView isDeliveryRecyclerViewCargo,
      @NonNull ImageSelectView isvDeliveryImage, @NonNull RelativeLayout isvDeliveryImageRl,
      @NonNull RelativeLayout isvDeliveryImageRlV1, @NonNull RelativeLayout isvDeliveryImageRlV2,
      @NonNull ImageSelectView isvDeliveryImageV1, @NonNull ImageSelectView isvDeliveryImageV2,
      @NonNull TextView isvDeliveryTime, @NonNull TextView ivDocumentPhotoSwitch,
      @NonNull View orderDivider, @NonNull TextView orderReturnAiDocuments,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview4,
      @NonNull TextView tvCarrierAlreadyEdited, @NonNull TextView tvDeliveryNum,
      @NonNull TextView tvDocumentPhoto, @NonNull TextView tvDocumentPhotoV1,
      @NonNull TextView tvDocumentPhotoV2, @NonNull LinearLayout viewAiOrder) {
    this.rootView = rootView;
    this.inputAiOrderNum = inputAiOrderNum;
    this.isDeliveryRecyclerViewCargo = isDeliveryRecyclerViewCargo;
    this.isvDeliveryImage = isvDeliveryImage;
    this.isvDeliveryImageRl = isvDeliveryImageRl;
    this.isvDeliveryImageRlV1 = isvDeliveryImageRlV1;
    this.isvDeliveryImageRlV2 = isvDeliveryImageRlV2;
    this.isvDeliveryImageV1 = isvDeliveryImageV1;
    this.isvDeliveryImageV2 = isvDeliveryImageV2;
    this.isvDeliveryTime = isvDeliveryTime;
    this.ivDocumentPhotoSwitch = ivDocumentPhotoSwitch;
    this.orderDivider = orderDivider;
    this.orderReturnAiDocuments = orderReturnAiDocuments;
    this.orderTextview = orderTextview;
    this.orderTextview4 = orderTextview4;
    this.tvCarrierAlreadyEdited = tvCarrierAlreadyEdited;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvDocumentPhoto = tvDocumentPhoto;
    this.tvDocumentPhotoV1 = tvDocumentPhotoV1;
    this.tvDocumentPhotoV2 = tvDocumentPhotoV2;
    this.viewAiOrder = viewAiOrder;
  }

  /**
   * ViewBinding requires this method; it returns the view passed to bind, which is the view to
   * place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static ReturnedOrderInfoViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderInfoViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent; a given parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.returned_order_info_view_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderInfoViewV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; only
    // reaching the end of the block returns a binding. Example: if isvDeliveryImageRlV1 is absent
    // while the five ids before it exist, id equals R.id.isvDeliveryImageRlV1 at the break, and
    // the exception names that id even if later ones are absent too.
    missingId: {
      id = R.id.inputAiOrderNum;
      // findChildViewById searches the descendants of rootView for a view with this id and returns
      // it cast to the variable's declared type.
      EditText inputAiOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (inputAiOrderNum == null) {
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

      id = R.id.isvDeliveryTime;
      TextView isvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (isvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ivDocumentPhotoSwitch;
      TextView ivDocumentPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentPhotoSwitch == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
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

      id = R.id.order_textview4;
      TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview4 == null) {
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

      id = R.id.viewAiOrder;
      LinearLayout viewAiOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewAiOrder == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root gets here only
      // after all twenty lookups pass, and then throws ClassCastException.
      return new ReturnedOrderInfoViewV2Binding((ConstraintLayout) rootView, inputAiOrderNum,
          isDeliveryRecyclerViewCargo, isvDeliveryImage, isvDeliveryImageRl, isvDeliveryImageRlV1,
          isvDeliveryImageRlV2, isvDeliveryImageV1, isvDeliveryImageV2, isvDeliveryTime,
          ivDocumentPhotoSwitch, orderDivider, orderReturnAiDocuments, orderTextview,
          orderTextview4, tvCarrierAlreadyEdited, tvDeliveryNum, tvDocumentPhoto, tvDocumentPhotoV1,
          tvDocumentPhotoV2, viewAiOrder);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // an entry such as viewAiOrder rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
