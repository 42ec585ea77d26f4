/*
 * Wraps the root of the wisdom_home_banner_indicator_view layout, which has no id-bound children,
 * so the binding holds only that root.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeBannerIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WisdomHomeBannerIndicatorViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBannerIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeBannerIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. addView attaches it only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_home_banner_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeBannerIndicatorViewBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation bind performs before
    // wrapping the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WisdomHomeBannerIndicatorViewBinding(rootView);
  }
}
