/*
 * Connects the province_item layout, whose root is a RelativeLayout, to a title TextView and a
 * plain View. inflate creates the tree and hands its root to bind. bind takes the root itself as
 * rlRoot and then finds the two children by id, throwing on the first one absent. An adapter would
 * typically fill tvTitle through the public fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ProvinceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same object as rootView, because bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ProvinceItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value equal to this item's root. The parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.province_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id check, so a root of the wrong type fails with a
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The generic View type means any widget with this id is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ProvinceItemBinding((RelativeLayout) rootView, rlRoot, tvTitle, view);
    }
    // Example: if tv_title is present but view is missing, id holds R.id.view and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
