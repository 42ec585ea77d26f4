/*
 * Binds the views of the order_carrier_open_account_tip_dialog layout, whose root is a
 * LinearLayout, to five typed fields. inflate builds the layout and passes its root to bind. bind
 * finds btn_know, ivClose, tv_content, tv_title and view_content in that order, and it throws a
 * NullPointerException naming the first absent id before any binding object exists.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;

public final class OrderCarrierOpenAccountTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ConstraintLayout nested somewhere below the LinearLayout root, so viewContent and getRoot
   * return different views.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  private OrderCarrierOpenAccountTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnKnow, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCarrierOpenAccountTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCarrierOpenAccountTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the dialog layout's own root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.order_carrier_open_account_tip_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCarrierOpenAccountTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a failed lookup leaves id pointing at the view that
      // is missing.
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // Example: without ivClose, the break leaves id equal to R.id.ivClose, and the checks for
      // tv_content, tv_title and view_content never run.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new OrderCarrierOpenAccountTipDialogBinding((LinearLayout) rootView, btnKnow, ivClose,
          tvContent, tvTitle, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
