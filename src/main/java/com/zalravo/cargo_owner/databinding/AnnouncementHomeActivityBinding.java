/*
 * Binds the announcement_home_activity layout. bind finds the toolbar and a
 * SwipeRefreshMoreLayoutV2 under a LinearLayout root and wraps them in an immutable holder;
 * inflate creates the tree and then delegates to bind. If either view is missing, a
 * NullPointerException names the id of the first one not found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.SwipeRefreshMoreLayoutV2;

public final class AnnouncementHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named appToolbar while its type is spelled AppToolber, so callers must use each
   * spelling exactly as written.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayoutV2 swipeRefreshMoreLayout;

  private AnnouncementHomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull SwipeRefreshMoreLayoutV2 swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root. The manual
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.announcement_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementHomeActivityBinding bind(@NonNull View rootView) {
    // The toolbar is checked first. If both views are absent, only appToolbar is named in the
    // exception.
    int id;
    missingId: {
      // Unlike the other bindings, this toolbar id is taken from the app's R and not from
      // com.zalravo.rn.R.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The refresh layout id comes from com.zalravo.rn.R, so renaming it in the layout breaks this
      // lookup.
      id = com.zalravo.rn.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayoutV2 swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // here.
      return new AnnouncementHomeActivityBinding((LinearLayout) rootView, appToolbar,
          swipeRefreshMoreLayout);
    }
    // This runs only after a break, and id still holds the failed lookup's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
