/*
 * Binds the input_view_click_new layout, a LinearLayout root, to five children: two ImageViews and
 * three TextViews. Callers get a binding either from an inflate overload, which inflates the
 * layout and then calls bind, or from bind on a root they already have. bind searches beneath the
 * root once per id and keeps each result in a final field. A missing id aborts binding with a
 * NullPointerException that names it.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class InputViewClickNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRightTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedDot;

  /**
   * Private; bind supplies only non-null, already typed views, so the public fields never need
   * null checks.
   */
  private InputViewClickNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRightTitle,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView vRedDot) {
    this.rootView = rootView;
    this.imgRightTitle = imgRightTitle;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewClickNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewClickNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.input_view_click_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewClickNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // Each failed lookup leaves id set to the id just tried, which the throw below reports. If
    // ivArrow and tvContent are both absent, only ivArrow is named.
    missingId: {
      id = R.id.img_right_title;
      ImageView imgRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      TextView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new InputViewClickNewBinding((LinearLayout) rootView, imgRightTitle, ivArrow, tvContent,
          tvTitle, vRedDot);
    }
    // The int id is turned into a name of the form package:id/ivArrow so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
