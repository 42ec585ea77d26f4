/*
 * Holds typed references to the item_show_image layout: a ConstraintLayout root with the child
 * views ivDelete, ivImage and ivPlay. Both inflate overloads end in bind. bind looks up each child
 * by id and either returns a binding with every field set or throws naming the first id it could
 * not find. As a result, every public field is assigned once and is non-null from then on.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.widget.SquareImageView;

public final class ItemShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Private, so an instance can only come from bind, which has already checked that all three
   * child views exist.
   */
  private ItemShowImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull SquareImageView ivImage, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent here only supplies layout params.
    // Attaching happens through addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemShowImageBinding((ConstraintLayout) rootView, ivDelete, ivImage, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
