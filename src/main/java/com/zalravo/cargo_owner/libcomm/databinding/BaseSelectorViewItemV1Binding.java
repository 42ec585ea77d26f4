/*
 * Wraps the views of R.layout.base_selector_view_item_v1 so callers reach its four child views
 * through typed fields instead of repeated id lookups. Either inflate overload creates the layout
 * and passes its root to bind. bind finds each child by id, checks that it exists and builds the
 * instance. bind can also be called directly on a view that was inflated elsewhere. All fields are
 * final and set once in the private constructor, so an instance holds non-null views once bind
 * returns.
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

public final class BaseSelectorViewItemV1Binding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so the
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final SquareImageView imgPhone;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView ivPlatform;

  private BaseSelectorViewItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull SquareImageView imgPhone,
      @NonNull ImageView imgPlayer, @NonNull ImageView ivPlatform) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPhone = imgPhone;
    this.imgPlayer = imgPlayer;
    this.ivPlatform = ivPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSelectorViewItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSelectorViewItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent is used only for layout params. Attaching
    // happens in the addView call below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.base_selector_view_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSelectorViewItemV1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_phone;
      SquareImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      return new BaseSelectorViewItemV1Binding((ConstraintLayout) rootView, imgDelete, imgPhone,
          imgPlayer, ivPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
