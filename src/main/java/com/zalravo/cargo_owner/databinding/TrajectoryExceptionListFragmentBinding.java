/*
 * Wraps the root LinearLayout of the trajectory_exception_list_fragment layout and holds its one
 * child reference, a SwipeRefreshMoreLayout. Inflate builds the tree and passes it to bind, which
 * finds that child by id. If the child is absent, bind throws with the id's resource name, so a
 * created binding never holds a null view.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class TrajectoryExceptionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  private TrajectoryExceptionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout) {
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrajectoryExceptionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrajectoryExceptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params and the call returns
    // the layout's own root. Attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.trajectory_exception_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrajectoryExceptionListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.refreshMoreLayout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TrajectoryExceptionListFragmentBinding((LinearLayout) rootView, refreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
