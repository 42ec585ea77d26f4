/*
 * Binds the views of the order_settlement_image_view_v1 layout to typed fields, so callers can
 * reach them without doing their own lookups. inflate adds the layout's views directly into a
 * caller-supplied parent and then passes that parent to bind, so the parent becomes the binding's
 * root. bind looks up nineteen required views by ID in a fixed order and builds the binding only
 * when all of them are found. The first absent view ends the search with a NullPointerException
 * naming its resource. The constructor is private, so instances come only from bind.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

public final class OrderSettlementImageViewV1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageSelectView imgsBill;

  @NonNull
  public final ImageSelectView isvReturnImage;

  @NonNull
  public final RelativeLayout isvReturnImageRl;

  @NonNull
  public final RelativeLayout isvReturnImageRlV1;

  @NonNull
  public final RelativeLayout isvReturnImageRlV4;

  @NonNull
  public final ImageSelectView isvReturnImageV1;

  @NonNull
  public final ImageSelectView isvReturnImageV4;

  @NonNull
  public final TextView ivReceiptDocumentPhotoSwitch;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final TextView orderReturnAiDocuments;

  @NonNull
  public final LinearLayout rlBill;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvReceiptDocumentPhoto;

  @NonNull
  public final TextView tvReceiptDocumentPhotoV1;

  @NonNull
  public final TextView tvReceiptDocumentPhotoV4;

  @NonNull
  public final LinearLayout viewAiOrder;

  /**
   * Only bind calls this, and only after checking that every argument was found, which is what
   * backs the NonNull annotations on the public fields.
   */
  private OrderSettlementImageViewV1Binding(@NonNull View rootView,
      @NonNull ImageSelectView imgsBill, @NonNull ImageSelectView isvReturnImage,
      @NonNull RelativeLayout isvReturnImageRl, @NonNull RelativeLayout isvReturnImageRlV1,
      @NonNull RelativeLayout isvReturnImageRlV4, @NonNull ImageSelectView isvReturnImageV1,
      @NonNull ImageSelectView isvReturnImageV4, @NonNull TextView ivReceiptDocumentPhotoSwitch,
      @NonNull LinearLayout llTitle2, @NonNull TextView orderReturnAiDocuments,
      @NonNull LinearLayout rlBill, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvReceiptDocumentPhoto,
      @NonNull TextView tvReceiptDocumentPhotoV1, @NonNull TextView tvReceiptDocumentPhotoV4,
      @NonNull LinearLayout viewAiOrder) {
    this.rootView = rootView;
    this.imgsBill = imgsBill;
    this.isvReturnImage = isvReturnImage;
    this.isvReturnImageRl = isvReturnImageRl;
    this.isvReturnImageRlV1 = isvReturnImageRlV1;
    this.isvReturnImageRlV4 = isvReturnImageRlV4;
    this.isvReturnImageV1 = isvReturnImageV1;
    this.isvReturnImageV4 = isvReturnImageV4;
    this.ivReceiptDocumentPhotoSwitch = ivReceiptDocumentPhotoSwitch;
    this.llTitle2 = llTitle2;
    this.orderReturnAiDocuments = orderReturnAiDocuments;
    this.rlBill = rlBill;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvReceiptDocumentPhoto = tvReceiptDocumentPhoto;
    this.tvReceiptDocumentPhotoV1 = tvReceiptDocumentPhotoV1;
    this.tvReceiptDocumentPhotoV4 = tvReceiptDocumentPhotoV4;
    this.viewAiOrder = viewAiOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, so treating it as this layout's own root also
    // covers any other children that parent already held.
    return rootView;
  }

  @NonNull
  public static OrderSettlementImageViewV1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because NonNull is not enforced at run time, and without a
    // parent there would be nothing to attach the views to or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent alone attaches the inflated views to it; the returned view is ignored
    // because the next step binds against the parent instead.
    inflater.inflate(R.layout.order_settlement_image_view_v1, parent);
    // Lookups therefore search the whole parent, so a child that was already in the parent and
    // carries one of these IDs could be matched before the newly added view.
    return bind(parent);
  }

  @NonNull
  public static OrderSettlementImageViewV1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error path knows which view was
    // missing.
    int id;
    // Every failed lookup breaks out to the error path below, so the return inside this block is
    // reached only when all nineteen views exist. Lookups stop at the first miss: if
    // isvReturnImageV1 is absent, id stays R.id.isvReturnImageV1 and none of the later views are
    // searched.
    missingId: {
      id = R.id.imgs_bill;
      // findChildViewById searches below rootView, not rootView itself. A view with this ID but an
      // incompatible class would throw ClassCastException at this assignment rather than yield
      // null.
      ImageSelectView imgsBill = ViewBindings.findChildViewById(rootView, id);
      if (imgsBill == null) {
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

      id = R.id.isvReturnImageRlV4;
      RelativeLayout isvReturnImageRlV4 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageRlV4 == null) {
        break missingId;
      }

      id = R.id.isvReturnImageV1;
      ImageSelectView isvReturnImageV1 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageV1 == null) {
        break missingId;
      }

      id = R.id.isvReturnImageV4;
      ImageSelectView isvReturnImageV4 = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageV4 == null) {
        break missingId;
      }

      id = R.id.ivReceiptDocumentPhotoSwitch;
      TextView ivReceiptDocumentPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptDocumentPhotoSwitch == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.orderReturnAiDocuments;
      TextView orderReturnAiDocuments = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnAiDocuments == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      LinearLayout rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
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

      id = R.id.tvReceiptDocumentPhotoV4;
      TextView tvReceiptDocumentPhotoV4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDocumentPhotoV4 == null) {
        break missingId;
      }

      id = R.id.viewAiOrder;
      LinearLayout viewAiOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewAiOrder == null) {
        break missingId;
      }

      return new OrderSettlementImageViewV1Binding(rootView, imgsBill, isvReturnImage,
          isvReturnImageRl, isvReturnImageRlV1, isvReturnImageRlV4, isvReturnImageV1,
          isvReturnImageV4, ivReceiptDocumentPhotoSwitch, llTitle2, orderReturnAiDocuments, rlBill,
          tv1, tv2, tv3, tv4, tvReceiptDocumentPhoto, tvReceiptDocumentPhotoV1,
          tvReceiptDocumentPhotoV4, viewAiOrder);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; for example, if tv_3 were removed, the message
    // would end with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
