/*
 * Holds the six views of the deliver_order_preferred_dialog layout as typed fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind checks for every child before it builds the holder, so an instance never has a
 * null field. A layout that lacks a child makes bind throw instead of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverOrderPreferredDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind guarantees its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBtn;

  private DeliverOrderPreferredDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnKnow, @NonNull ImageView iv1, @NonNull ImageView ivClose,
      @NonNull TextView tvContent1, @NonNull TextView tvTitle, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderPreferredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root is left detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderPreferredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the method always returns the new
    // root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.deliver_order_preferred_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderPreferredDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btn_know, iv_1, iv_close, tv_content_1, tv_title, view_btn. That
    // order decides which id is named when several views are absent.
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DeliverOrderPreferredDialogBinding((ConstraintLayout) rootView, btnKnow, iv1,
          ivClose, tvContent1, tvTitle, viewBtn);
    }
    // Example: if iv_1 and tv_title are both absent, the break at iv_1 stops the search, so only
    // iv_1 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
