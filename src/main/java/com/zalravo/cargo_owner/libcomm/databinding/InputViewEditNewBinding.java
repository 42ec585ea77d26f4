/*
 * Binds the input_view_edit_new layout, whose root is a LinearLayout, to six children: an
 * EditTextCloseView, two ImageViews and three TextViews. Both inflate overloads finish by calling
 * bind, and bind also accepts a root inflated elsewhere. bind resolves every id once, in a fixed
 * order, and stores the results in final fields. If an id is absent, no binding is returned;
 * instead a NullPointerException names the first missing id.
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
import com.zalravo.comm.widget.EditTextCloseView;

public final class InputViewEditNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditTextCloseView, so the view under et_input must be that class for bind to succeed.
   */
  @NonNull
  public final EditTextCloseView etInput;

  @NonNull
  public final ImageView imgRightTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView vRedDot;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private InputViewEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etInput, @NonNull ImageView imgRightTitle,
      @NonNull ImageView ivArrow, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView vRedDot) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgRightTitle = imgRightTitle;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the same root is passed to
    // bind in both cases.
    View root = inflater.inflate(R.layout.input_view_edit_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewEditNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.et_input;
      // A view with id et_input of any class other than EditTextCloseView throws
      // ClassCastException here, not the missing-view exception.
      EditTextCloseView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_2 is a separate id from tvTitle; both must be present, and each fills its own
      // field.
      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      TextView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new InputViewEditNewBinding((LinearLayout) rootView, etInput, imgRightTitle, ivArrow,
          tvTitle, tvTitle2, vRedDot);
    }
    // Reports the id set just before the failing lookup, by full name such as
    // package:id/tv_title_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
