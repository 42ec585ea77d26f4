/*
 * Binds the deliver_goods_name_new_item layout's ImageView and two TextViews, under a
 * ConstraintLayout root, to typed final fields. Both inflate overloads end in bind. bind looks up
 * every child by id and either returns a complete binding or throws, so a returned instance never
 * holds a null view.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsNameNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStatusTag;

  private DeliverGoodsNameNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvGoodsName, @NonNull TextView tvStatusTag) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvStatusTag = tvStatusTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNameNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNameNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams. Attaching
    // is left to the addView below, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.deliver_goods_name_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNameNewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and each one sets id first, so a break leaves id naming the first
    // missing view and the remaining views are not checked.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvStatusTag;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      return new DeliverGoodsNameNewItemBinding((ConstraintLayout) rootView, ivDelete, tvGoodsName,
          tvStatusTag);
    }
    // Example: if ivDelete is found but tvGoodsName is not, id still holds R.id.tvGoodsName and
    // the message ends with its full resource name, in the form package:id/tvGoodsName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
