/*
 * Binds the com_zalravo_water_activity layout: a ConstraintLayout root holding a ViewPager, two
 * ImageViews, a StrokeTextView and a LinearLayout kept as clImage. Callers either inflate through
 * one of the two overloads or bind a view they already hold, and both paths end in bind. bind
 * looks up the five children in field order and stops at the first absent one. A successful bind
 * is the only way to construct the class, so every public field is non-null once an instance
 * exists.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.widget.StrokeTextView;

/**
 * Holds the views of com_zalravo_water_activity; tvTime is the library's StrokeTextView, so the
 * layout must declare that exact type.
 */
public final class ComZczyWaterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clImage;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final StrokeTextView tvTime;

  private ComZczyWaterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clImage, @NonNull ViewPager imagePager, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull StrokeTextView tvTime) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.imagePager = imagePager;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComZczyWaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to build params from, and
    // the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComZczyWaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attachToParent is honoured by the addView below, which
    // keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.com_zalravo_water_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComZczyWaterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_image;
      LinearLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // findChildViewById is generic, so the StrokeTextView type is only enforced by the cast
      // implied by this assignment. A plain TextView carrying tv_time fails with
      // ClassCastException rather than the missing-id error.
      StrokeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ComZczyWaterActivityBinding((ConstraintLayout) rootView, clImage, imagePager,
          ivClose, ivOk, tvTime);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
