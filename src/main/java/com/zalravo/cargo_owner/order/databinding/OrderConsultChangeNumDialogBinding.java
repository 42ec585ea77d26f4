/*
 * Wraps the change-number dialog layout, whose root is a LinearLayout, and exposes its phone
 * field, close and clear icons, back container and commit button as non-null fields. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or call bind on a view that is already inflated. bind looks up each required view in a fixed
 * order and throws on the first one that is absent, so a returned binding always has every field
 * set.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderConsultChangeNumDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvCommit;

  private OrderConsultChangeNumDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull ImageView imgClose, @NonNull ImageView ivClear,
      @NonNull LinearLayout llBack, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgClose = imgClose;
    this.ivClear = ivClear;
    this.llBack = llBack;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsultChangeNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsultChangeNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it, and attaching is
    // done separately below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_consult_change_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsultChangeNumDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with et_phone found and img_close absent, the message ends with the
    // resource name of img_close.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new OrderConsultChangeNumDialogBinding((LinearLayout) rootView, etPhone, imgClose,
          ivClear, llBack, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
