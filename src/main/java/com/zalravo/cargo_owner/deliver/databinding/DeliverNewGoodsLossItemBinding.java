/*
 * Holds typed references to the deliver_new_goods_loss_item layout: two TextViews and one
 * ImageView under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * required id under the root and either builds the binding or throws with the name of the first id
 * it could not find. Callers then reach the views through the public final fields, and the root
 * through getRoot.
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

public final class DeliverNewGoodsLossItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewCheck1;

  private DeliverNewGoodsLossItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull ImageView viewCheck1) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.viewCheck1 = viewCheck1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsLossItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflated root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is done by hand
    // below. A true attachToParent with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.deliver_new_goods_loss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsLossItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. For example,
    // if tv_detail is found but tv_name is not, view_check_1 is never looked up and the error
    // names tv_name.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_check_1;
      ImageView viewCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root gives a
      // ClassCastException here instead of the missing-view error.
      return new DeliverNewGoodsLossItemBinding((LinearLayout) rootView, tvDetail, tvName,
          viewCheck1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
