/*
 * Binds the deliver_container_list_activity layout: a CommonTabLayout, a FrameLayout named
 * container, three ImageViews and a ConstraintLayout toolbar, all under a ConstraintLayout root.
 * Both inflate overloads end in bind, which checks the six children in a fixed order. An instance
 * is built only when all six are found. Otherwise bind throws with the resource name of the first
 * absent id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.deliver.R;

public final class DeliverContainerListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Stores the references bind found; as the only constructor and private, it cannot be reached
   * with unchecked views.
   */
  private DeliverContainerListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout container,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast, for setting as the activity content.
    return rootView;
  }

  @NonNull
  public static DeliverContainerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverContainerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_container_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverContainerListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_tab_layout;
      // CommonTabLayout comes from a tab layout library; a view with this id of any other class
      // throws ClassCastException at this assignment.
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // container is a FrameLayout, the usual type for hosting swapped-in content; a view of
      // another type under this id fails the assignment.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: with common_tab_layout and container present but ivAdd absent, the break leaves
      // id at R.id.ivAdd, and ivBack, ivSearch and toolbar are not looked up.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is a nested ConstraintLayout, separate from the root, and is found by id like the
      // other children.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the toolbar's type has no effect on it.
      return new DeliverContainerListActivityBinding((ConstraintLayout) rootView, commonTabLayout,
          container, ivAdd, ivBack, ivSearch, toolbar);
    }
    // getResourceName maps the stored id to a "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
