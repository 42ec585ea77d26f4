/*
 * Holds typed references to the offline_empty_view layout: a ConstraintLayout root, one ImageView
 * and two TextViews. Inflating goes through bind, which fails fast with a NullPointerException
 * naming the first absent id, so callers can use the fields without null checks.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OfflineEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private OfflineEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIc,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers get layout-specific methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static OfflineEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; that is what bind expects
    // and later casts.
    View root = inflater.inflate(R.layout.offline_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineEmptyViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // img_ic is looked up first, so a layout lacking all three views reports img_ic.
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      // Both text ids resolve through com.zalravo.rn.R, so the layout must use those shared ids.
      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of offline_empty_view to be a ConstraintLayout; bind on another
      // view class throws ClassCastException after all three lookups succeed.
      return new OfflineEmptyViewBinding((ConstraintLayout) rootView, imgIc, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: an absent tv_message yields the fixed prefix followed by its package:id/tv_message
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
