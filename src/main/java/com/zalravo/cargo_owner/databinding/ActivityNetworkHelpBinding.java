/*
 * Binds the activity_network_help layout, a LinearLayout root with two TextViews, into an object
 * with typed fields. Both inflate overloads end in bind, which looks up the two ids in order and
 * either builds the binding or throws with the name of the first id it could not find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ActivityNetworkHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNetworkHelpClose;

  @NonNull
  public final TextView btnOpenNetworkSettings;

  /**
   * Only bind calls this constructor, and only after it has confirmed that both views exist.
   */
  private ActivityNetworkHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNetworkHelpClose, @NonNull TextView btnOpenNetworkSettings) {
    this.rootView = rootView;
    this.btnNetworkHelpClose = btnNetworkHelpClose;
    this.btnOpenNetworkSettings = btnOpenNetworkSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root that bind
    // casts. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_network_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkHelpBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is left at the lookup that failed. For example, if only
    // btn_open_network_settings is absent, the message names that id and not
    // btn_network_help_close.
    missingId: {
      id = R.id.btn_network_help_close;
      TextView btnNetworkHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkHelpClose == null) {
        break missingId;
      }

      id = R.id.btn_open_network_settings;
      TextView btnOpenNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNetworkSettings == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityNetworkHelpBinding((LinearLayout) rootView, btnNetworkHelpClose,
          btnOpenNetworkSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
