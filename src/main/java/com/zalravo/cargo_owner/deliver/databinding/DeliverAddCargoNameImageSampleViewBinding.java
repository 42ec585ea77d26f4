/*
 * Binds four children of a layout whose root is a LinearLayout: an image and video list, an image
 * select view and two text views. The inflate overloads build the layout and pass its root to
 * bind, and callers holding a root already may call bind directly. bind checks each id in turn and
 * throws a NullPointerException naming the first absent one, so a returned binding always has all
 * four views.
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
import com.zalravo.comm.widget.ImageVideoRecyclerView;

public final class DeliverAddCargoNameImageSampleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageVideoRecyclerView imageSelectVideoView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from bind, after all four lookups succeeded.
   */
  private DeliverAddCargoNameImageSampleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageVideoRecyclerView imageSelectVideoView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvClear,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageSelectVideoView = imageSelectVideoView;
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
  public static DeliverAddCargoNameImageSampleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached result with no parent to take layout params from; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddCargoNameImageSampleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes the layout params, and the addView below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.deliver_add_cargo_name_image_sample_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddCargoNameImageSampleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return with id at the failed lookup, so the lines after the block
    // can name it.
    missingId: {
      id = R.id.image_select_video_view;
      ImageVideoRecyclerView imageSelectVideoView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectVideoView == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DeliverAddCargoNameImageSampleViewBinding((LinearLayout) rootView,
          imageSelectVideoView, imageSelectView, tvClear, tvName);
    }
    // Full resource name of the missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
