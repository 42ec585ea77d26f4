/*
 * Binds the home_main_banner_indicator_view layout, which has no child views bound by id, so the
 * binding holds only the root. The inflate overloads build the layout and pass its root to bind,
 * which rejects null and wraps the view. Any View type is accepted as the root.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;

public final class HomeMainBannerIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomeMainBannerIndicatorViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBannerIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBannerIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned. When attachToParent is true, addView
    // attaches it, and a null parent throws.
    View root = inflater.inflate(R.layout.home_main_banner_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBannerIndicatorViewBinding bind(@NonNull View rootView) {
    // bind has no lookups that could fail, so this null check is its only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeMainBannerIndicatorViewBinding(rootView);
  }
}
