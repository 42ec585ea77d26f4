/*
 * Wraps a view inflated from the user_assure_list_activity layout and exposes its AppToolber,
 * CommonTabLayout and FrameLayout as final fields. Both inflate paths end in bind. bind looks up
 * the three ids under the root in that order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout for the cast in bind to succeed.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserAssureListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private UserAssureListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAssureListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its XML layout params are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssureListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. If attaching is asked for, the addView call does it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.user_assure_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAssureListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id and jumps past the block. For example, a missing
    // frame_layout after two successful lookups is what gets reported.
    missingId: {
      // The toolbar id is resolved from com.zalravo.rn.R, not the app's R, so the layout must use
      // that id.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new UserAssureListActivityBinding((LinearLayout) rootView, appToolber,
          commonTabLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
