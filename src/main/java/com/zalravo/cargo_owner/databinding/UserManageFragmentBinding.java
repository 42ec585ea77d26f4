/*
 * Wraps the user_manage_fragment layout, whose root is also the only bound view. refreshMoreLayout
 * and getRoot both return the same SwipeRefreshMoreLayout, and bind does no child lookups.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserManageFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMoreLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  private UserManageFragmentBinding(@NonNull SwipeRefreshMoreLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout) {
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManageFragmentBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, this is bind's only check on its input. A null root
    // throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SwipeRefreshMoreLayout. The same object is
    // then passed for both constructor arguments.
    SwipeRefreshMoreLayout refreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

    return new UserManageFragmentBinding((SwipeRefreshMoreLayout) rootView, refreshMoreLayout);
  }
}
