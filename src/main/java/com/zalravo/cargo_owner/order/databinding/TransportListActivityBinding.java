/*
 * Binds the transport_list_activity layout, exposing its AppToolber, its SwipeRefreshMoreLayout
 * and a TextView named tvTitle. inflate builds the tree and bind resolves the three views by id
 * under the LinearLayout root, throwing on the first one that is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class TransportListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvTitle;

  private TransportListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout refreshMoreLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.refreshMoreLayout = refreshMoreLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater; the parent still informs the layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transport_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and lands on the throw with id left at the failed lookup; the
    // checks run appToolber, refresh_more_layout, tv_title, so a layout lacking both of the last
    // two reports refresh_more_layout.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a LinearLayout; any other type
      // throws ClassCastException.
      return new TransportListActivityBinding((LinearLayout) rootView, appToolber, refreshMoreLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
