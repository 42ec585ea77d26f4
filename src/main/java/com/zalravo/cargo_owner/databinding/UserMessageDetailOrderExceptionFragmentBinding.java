/*
 * Binds the user_message_detail_order_exception_fragment layout to typed fields: an
 * ImageSelectViewV1 and four TextViews under a ConstraintLayout root. Both inflate paths end in
 * bind, which searches the tree for each child in turn. bind either builds the binding or stops at
 * the first absent view and throws with its resource name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;

public final class UserMessageDetailOrderExceptionFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, called once per successful bind with views already checked for null.
   */
  private UserMessageDetailOrderExceptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvMessage,
      @NonNull TextView tvOption, @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailOrderExceptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailOrderExceptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent shape the root's layout params without adding it. The add
    // below runs only when attachToParent is true, and then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.user_message_detail_order_exception_fragment, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailOrderExceptionFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so a root that itself carried this id would
      // not count.
      id = R.id.image_select_view;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // tv_order comes from com.zalravo.cargo_owner.deliver.R, and tv_message and tv_title from
      // com.zalravo.rn.R.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is still a ConstraintLayout; anything else throws
      // ClassCastException.
      return new UserMessageDetailOrderExceptionFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvMessage, tvOption, tvOrder, tvTitle);
    }
    // getResourceName gives the readable name of the failing id; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
