/*
 * Binds the transport reminder layout's three text views to typed fields. inflate adds the layout
 * into a required parent and binds against it, so the parent is the root. bind checks three ids in
 * order and throws with the resource name of the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeMainTransportReminderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderCount;

  private HomeMainTransportReminderViewBinding(@NonNull View rootView, @NonNull TextView tv1,
      @NonNull TextView tvLook, @NonNull TextView tvOrderCount) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvLook = tvLook;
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
    // Null is rejected explicitly because the annotation alone does not stop a null argument at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_main_transport_reminder_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainTransportReminderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // This id is camel-case while the other two use underscores, and the constant must match the
      // id exactly as the layout declares it.
      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      return new HomeMainTransportReminderViewBinding(rootView, tv1, tvLook, tvOrderCount);
    }
    // If tv_1 is missing, id still equals R.id.tv_1 and the message names it, and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
