/*
 * Binds an image select view and two text views from a layout whose root is a LinearLayout. The
 * inflate overloads create the layout and then call bind. bind finds each child by id and throws a
 * NullPointerException naming the first one missing, so any binding it returns holds all three
 * views in final fields.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;

public final class DeliverAddCargoNameImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance has passed the three lookups in bind.
   */
  private DeliverAddCargoNameImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvClear,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvClear = tvClear;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddCargoNameImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddCargoNameImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.deliver_add_cargo_name_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddCargoNameImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break exits with id set to the lookup that failed, which the code after the block reports.
    missingId: {
      id = R.id.image_select_view;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new DeliverAddCargoNameImageViewBinding((LinearLayout) rootView, imageSelectView,
          tvClear, tvName);
    }
    // E.g. without tvClear the message ends in id/tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
