/*
 * Binds the deliver_new_goods_receipt_dialog layout: three TextViews (btnRight, tvContent1 and
 * tvTitle) and two ConstraintLayouts (viewBtn and viewContent) under a LinearLayout root. Both
 * inflate overloads lead to bind. bind checks the five ids in a fixed order and builds the binding
 * only if all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing one, so callers get either a complete set of non-null views or an exception.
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

public final class DeliverNewGoodsReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  private DeliverNewGoodsReceiptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRight, @NonNull TextView tvContent1, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewBtn, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_new_goods_receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsReceiptDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the sought id into id before searching, so a break carries the id of the
    // first absent view. If btn_right and tv_content_1 exist but tv_title does not, the block
    // stops at the third check, view_btn and view_content are not searched, and the message names
    // tv_title.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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
      ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the layout's root element
      // to be a LinearLayout.
      return new DeliverNewGoodsReceiptDialogBinding((LinearLayout) rootView, btnRight, tvContent1,
          tvTitle, viewBtn, viewContent);
    }
    // Resolves the failing id to its resource name, so the thrown message names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
