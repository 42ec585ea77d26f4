/*
 * Binds the views of the deliver_batch_list_fragment layout to five typed final fields plus the
 * root. inflate creates the view tree and always ends in bind. bind either finds every required
 * view and builds the object through the private constructor, or throws naming the first missing
 * id. The fields are fixed once built, and getRoot returns the root view.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverBatchListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEntity;

  @NonNull
  public final View middle;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvContainerType;

  @NonNull
  public final TextView tvEntity;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private DeliverBatchListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEntity, @NonNull View middle,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout, @NonNull TextView tvContainerType,
      @NonNull TextView tvEntity) {
    this.rootView = rootView;
    this.clEntity = clEntity;
    this.middle = middle;
    this.refreshMoreLayout = refreshMoreLayout;
    this.tvContainerType = tvContainerType;
    this.tvEntity = tvEntity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places the returned root into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below keeps the return value the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.deliver_batch_list_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_entity;
      ConstraintLayout clEntity = ViewBindings.findChildViewById(rootView, id);
      if (clEntity == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvContainerType;
      TextView tvContainerType = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerType == null) {
        break missingId;
      }

      id = R.id.tv_entity;
      TextView tvEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvEntity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DeliverBatchListFragmentBinding((LinearLayout) rootView, clEntity, middle,
          refreshMoreLayout, tvContainerType, tvEntity);
    }
    // Runs only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
