/*
 * Binds the deliver_container_list_activity_v1 layout: a toolbar, a top ConstraintLayout, a logo
 * ImageView, a RecyclerView and four TextViews, eight children under a ConstraintLayout root.
 * Callers get an instance by inflating through an inflate overload or by handing an existing root
 * to bind. bind resolves all eight children in declaration order before creating the binding and
 * throws at the first one that is absent. Later children are not looked up once one fails, so the
 * message reports exactly one missing id even if several are absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverContainerListActivityV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clRgTop;

  @NonNull
  public final ImageView ivContainerLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddContainer;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvEditContainer;

  @NonNull
  public final TextView tvSaveContainer;

  /**
   * Private; bind is the single caller, so the eight child fields are guaranteed non-null.
   */
  private DeliverContainerListActivityV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clRgTop,
      @NonNull ImageView ivContainerLogo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddContainer, @NonNull TextView tvContainerName,
      @NonNull TextView tvEditContainer, @NonNull TextView tvSaveContainer) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clRgTop = clRgTop;
    this.ivContainerLogo = ivContainerLogo;
    this.recyclerView = recyclerView;
    this.tvAddContainer = tvAddContainer;
    this.tvContainerName = tvContainerName;
    this.tvEditContainer = tvEditContainer;
    this.tvSaveContainer = tvSaveContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since bind, so views set up through the fields are the ones on screen
    // once this root is shown.
    return rootView;
  }

  @NonNull
  public static DeliverContainerListActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverContainerListActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.deliver_container_list_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverContainerListActivityV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // appToolbar must be an AppToolber; a view of another class under this id throws
      // ClassCastException instead of breaking out of the block.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_rg_top;
      // clRgTop is a ConstraintLayout nested inside the root and needs its own lookup.
      ConstraintLayout clRgTop = ViewBindings.findChildViewById(rootView, id);
      if (clRgTop == null) {
        break missingId;
      }

      id = R.id.ivContainerLogo;
      ImageView ivContainerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContainerLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddContainer;
      TextView tvAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContainer == null) {
        break missingId;
      }

      // Example: if tvAddContainer is found but tvContainerName is missing, id equals
      // R.id.tvContainerName at the break, and the two remaining TextViews are never searched.
      id = R.id.tvContainerName;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tvEditContainer;
      TextView tvEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContainer == null) {
        break missingId;
      }

      id = R.id.tvSaveContainer;
      TextView tvSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveContainer == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast then requires the layout's root to be
      // a ConstraintLayout.
      return new DeliverContainerListActivityV1Binding((ConstraintLayout) rootView, appToolbar,
          clRgTop, ivContainerLogo, recyclerView, tvAddContainer, tvContainerName, tvEditContainer,
          tvSaveContainer);
    }
    // The id left by the break is turned into its resource name, such as one ending in
    // id/tvContainerName, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
