/*
 * Binds base_select_vehicle_child_view_1, a LinearLayout holding an image, a RecyclerView and two
 * text views. inflate creates the tree and passes its root to bind, which finds each child in
 * order and builds the holder only when all four exist. The fields are final, so a binding always
 * refers to the views of the tree it was built from; inflating again yields a new tree and a new
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class BaseSelectVehicleChildView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle1;

  private BaseSelectVehicleChildView1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAll, @NonNull RecyclerView recyclerView, @NonNull TextView tvAll,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.imgAll = imgAll;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectVehicleChildView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectVehicleChildView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned root is the layout's LinearLayout even
    // when a parent is supplied. When attachToParent is true, that parent also receives the root
    // through addView.
    View root = inflater.inflate(R.layout.base_select_vehicle_child_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectVehicleChildView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when more than one child is
      // absent.
      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The local variable's type fixes the expected class, so a view with this id that is not a
      // RecyclerView throws ClassCastException here instead of leading to the missing-view
      // message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Only a fully populated holder is ever returned; a partial set of views always ends in the
      // exception below.
      return new BaseSelectVehicleChildView1Binding((LinearLayout) rootView, imgAll, recyclerView,
          tvAll, tvTitle1);
    }
    // The id left from the failed lookup is turned into its resource name. For example, a missing
    // tv_all yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
