/*
 * Gives typed field access to the nine views of the deliver_multi_add_stop_dialog layout, whose
 * root is a LinearLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves the children in declaration order, from fl_load to tv_unload, and the private
 * constructor stores them so callers read them as final fields. A lookup that finds nothing stops
 * the sequence and becomes a NullPointerException naming that id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverMultiAddStopDialogBinding implements ViewBinding {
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

  private DeliverMultiAddStopDialogBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DeliverMultiAddStopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMultiAddStopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-wired to false so the addView below is the single place the view joins
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_multi_add_stop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMultiAddStopDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the error reports fl_load before
      // the others.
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

      // iv_load_check and iv_unload_check are looked up as ImageView; a different view type under
      // either id throws ClassCastException at the assignment.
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

      // The root cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new DeliverMultiAddStopDialogBinding((LinearLayout) rootView, flLoad, flUnload, ivClose,
          ivLoadCheck, ivUnloadCheck, tvConfirm, tvLoad, tvTip, tvUnload);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
