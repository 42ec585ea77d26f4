/*
 * Binds the order_consignor_open_account_dialog layout, rooted in a LinearLayout, to nine required
 * children: five TextViews, an ImageView, a LinearLayout, a ConstraintLayout and a plain View.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in field order
 * and either returns a complete binding or throws on the first id it cannot resolve. Nothing here
 * sets text or listeners; the binding only hands out view references.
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

public final class OrderConsignorOpenAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGuideLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBtn and viewContent are containers bound alongside their own children. The root is a
   * separate LinearLayout that is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Typed as a plain View, so bind accepts any view class found under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private OrderConsignorOpenAccountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvGuideLink, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewBtn, @NonNull ConstraintLayout viewContent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvGuideLink = tvGuideLink;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsignorOpenAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsignorOpenAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is always the dialog layout itself.
    // parent only supplies layout params unless the flag below adds the root to it.
    View root = inflater.inflate(R.layout.order_consignor_open_account_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsignorOpenAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, from btn_left to view_divider. Each id is stored before
    // its search so the error path can name it.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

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

      id = R.id.tv_guide_link;
      TextView tvGuideLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLink == null) {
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

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to LinearLayout, so a
      // different root type throws a ClassCastException here.
      return new OrderConsignorOpenAccountDialogBinding((LinearLayout) rootView, btnLeft, btnRight,
          ivClose, tvContent, tvGuideLink, tvTitle, viewBtn, viewContent, viewDivider);
    }
    // Example: with tv_guide_link absent, the lookups for btn_left, btn_right, ivClose and
    // tv_content pass and the fifth breaks. The exception text then ends in that id's
    // package:id/tv_guide_link name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
