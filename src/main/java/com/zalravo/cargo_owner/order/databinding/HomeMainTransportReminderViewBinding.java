/*
 * Binds a layout that is inflated straight into a caller-supplied container rather than into a
 * root of its own. inflate attaches the layout's views to parent and then binds against parent. As
 * a result getRoot returns that parent, and the image and text views are looked up among its
 * descendants.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class HomeMainTransportReminderViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passes.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView tvOrderCount;

  private HomeMainTransportReminderViewBinding(@NonNull View rootView, @NonNull ImageView ivLook,
      @NonNull TextView tvOrderCount) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainTransportReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here: there is no detached inflate variant, because the views are
    // added directly to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root, this inflate call attaches the result to parent and returns parent,
    // which is why its return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.home_main_transport_reminder_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainTransportReminderViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivLook;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      return new HomeMainTransportReminderViewBinding(rootView, ivLook, tvOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
