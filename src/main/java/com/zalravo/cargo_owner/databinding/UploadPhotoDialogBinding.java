/*
 * Binds the upload_photo_dialog layout, whose LinearLayout root holds a close ImageView and two
 * TextViews. bind looks up the three children in order and throws naming the first missing id. The
 * root is also exposed as the viewRoot field. Both inflate overloads build the tree from the
 * layout resource and delegate to bind.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class UploadPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Refers to the same LinearLayout object that getRoot returns, since bind assigns both from
   * rootView.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private UploadPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close resolves through the com.zalravo.com package's R class, while the other two ids come
      // from this module.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // No id lookup is done here: viewRoot is the root view itself, so it cannot be missing, and
      // a non-LinearLayout root throws a ClassCastException at this cast.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // rootView is cast a second time for the root field, so rootView and viewRoot hold the same
      // reference.
      return new UploadPhotoDialogBinding((LinearLayout) rootView, ivClose, tvSelectPhoto,
          tvTakePhoto, viewRoot);
    }
    // A missing tv_take_photo view, for example, gives a message ending in id/tv_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
