/*
 * Gives typed access to the nine views of the order_change_multi_add_stop_dialog layout, rooted at
 * a LinearLayout: two FrameLayouts, three ImageViews and four TextViews. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind looks up each view in a fixed
 * order and only builds an instance once all nine are found, so every public field is non-null.
 * After construction the object is a read-only holder and shares no state.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderChangeMultiAddStopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final FrameLayout flUnload;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoadCheck;

  @NonNull
  public final ImageView ivUnloadCheck;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnload;

  private OrderChangeMultiAddStopDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLoad, @NonNull FrameLayout flUnload, @NonNull ImageView ivClose,
      @NonNull ImageView ivLoadCheck, @NonNull ImageView ivUnloadCheck,
      @NonNull TextView tvConfirm, @NonNull TextView tvLoad, @NonNull TextView tvTip,
      @NonNull TextView tvUnload) {
    this.rootView = rootView;
    this.flLoad = flLoad;
    this.flUnload = flUnload;
    this.ivClose = ivClose;
    this.ivLoadCheck = ivLoadCheck;
    this.ivUnloadCheck = ivUnloadCheck;
    this.tvConfirm = tvConfirm;
    this.tvLoad = tvLoad;
    this.tvTip = tvTip;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no LayoutParams for the root, so any layout_width,
   * layout_height or margin set on the root element is ignored.
   */
  @NonNull
  public static OrderChangeMultiAddStopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachment off gives the root LayoutParams from parent without
   * adding it; the explicit addView runs only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static OrderChangeMultiAddStopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_change_multi_add_stop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeMultiAddStopDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order from fl_load to tv_unload, and the first null ends the
    // block. For example, if tv_tip is absent, the six lookups before it succeed, id is
    // R.id.tv_tip at the break, and tv_unload is never searched.
    missingId: {
      id = R.id.fl_load;
      FrameLayout flLoad = ViewBindings.findChildViewById(rootView, id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.fl_unload;
      FrameLayout flUnload = ViewBindings.findChildViewById(rootView, id);
      if (flUnload == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_load_check;
      ImageView ivLoadCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadCheck == null) {
        break missingId;
      }

      id = R.id.iv_unload_check;
      ImageView ivUnloadCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadCheck == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException before any
      // field is set.
      return new OrderChangeMultiAddStopDialogBinding((LinearLayout) rootView, flLoad, flUnload,
          ivClose, ivLoadCheck, ivUnloadCheck, tvConfirm, tvLoad, tvTip, tvUnload);
    }
    // getResourceName turns the int id into its package:type/entry name, so the tv_tip case above
    // gives a message ending in ":id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
