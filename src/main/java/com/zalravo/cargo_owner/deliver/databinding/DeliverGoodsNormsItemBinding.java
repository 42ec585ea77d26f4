/*
 * Binds the six TextViews of the deliver_goods_norms_item layout, whose root is a
 * ConstraintLayout, to public final fields. The layout ids use snake_case, such as tv_norms_name,
 * while the fields use camelCase, such as tvNormsName. bind maps each id to its field in
 * declaration order, and the private constructor receives the views in that same order.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsNormsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormsName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWeight;

  /**
   * The argument order in bind must match this parameter list. All six are TextViews, so a swap
   * there would compile and bind the wrong views.
   */
  private DeliverGoodsNormsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvNormsName,
      @NonNull TextView tvState, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvNormsName = tvNormsName;
    this.tvState = tvState;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNormsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNormsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes be resolved
    // against parent without adding the root to it. The addView below attaches only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_goods_norms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNormsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six lookups follow, and each sets id before searching and breaks on null. The first missing
    // view in the order tv_del, tv_edit, tv_name, tv_norms_name, tv_state, tv_weight is the one
    // reported.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_norms_name;
      TextView tvNormsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormsName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast throws a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new DeliverGoodsNormsItemBinding((ConstraintLayout) rootView, tvDel, tvEdit, tvName,
          tvNormsName, tvState, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
