/*
 * Wraps the deliver_goods_name_item layout: a LinearLayout root holding an ImageView, imgReview,
 * and a TextView, tvName. inflate inflates the layout and hands the root to bind, which looks up
 * both views and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final TextView tvName;

  private DeliverGoodsNameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReview,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgReview = imgReview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value; when attachToParent is
    // true, the root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.deliver_goods_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgReview is looked up before tvName, so if both are absent the exception names only
      // imgReview.
      id = R.id.img_review;
      ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups returned views; the cast requires the root of the item layout to be a
      // LinearLayout.
      return new DeliverGoodsNameItemBinding((LinearLayout) rootView, imgReview, tvName);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
