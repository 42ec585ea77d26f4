/*
 * Binds a goods detail item, a LinearLayout with two title text views and two info text views, to
 * typed fields. The inflate overloads build the tree from its layout and hand its root to bind.
 * bind fetches the four TextViews by ID and throws a NullPointerException naming the first one not
 * found.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderUploadReturnedOrderPhotoItemNewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsInfo1;

  @NonNull
  public final TextView tvGoodsInfo2;

  @NonNull
  public final TextView tvGoodsTitle1;

  @NonNull
  public final TextView tvGoodsTitle2;

  /**
   * Private, so only bind can create an instance, and only after all four lookups succeed.
   */
  private OrderUploadReturnedOrderPhotoItemNewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsInfo1, @NonNull TextView tvGoodsInfo2,
      @NonNull TextView tvGoodsTitle1, @NonNull TextView tvGoodsTitle2) {
    this.rootView = rootView;
    this.tvGoodsInfo1 = tvGoodsInfo1;
    this.tvGoodsInfo2 = tvGoodsInfo2;
    this.tvGoodsTitle1 = tvGoodsTitle1;
    this.tvGoodsTitle2 = tvGoodsTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoItemNewDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoItemNewDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the item's own root comes back. Attaching, when asked for,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_upload_returned_order_photo_item_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoItemNewDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // Lookups run in the order info1, info2, title1, title2. If tvGoodsInfo2 and tvGoodsTitle1 are
    // both missing, the break happens at tvGoodsInfo2, and that is the ID reported.
    missingId: {
      id = R.id.tvGoodsInfo1;
      TextView tvGoodsInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsInfo2;
      TextView tvGoodsInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle1;
      TextView tvGoodsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle2;
      TextView tvGoodsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all four
      // children are found.
      return new OrderUploadReturnedOrderPhotoItemNewDetailBinding((LinearLayout) rootView,
          tvGoodsInfo1, tvGoodsInfo2, tvGoodsTitle1, tvGoodsTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
