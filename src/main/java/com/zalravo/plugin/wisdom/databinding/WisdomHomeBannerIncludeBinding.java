/*
 * Binds the banner and indicator of wisdom_home_banner_include inside a parent the caller
 * supplies. inflate requires that parent: the layout is inflated straight into it, and the parent
 * itself is then bound as the root. As a result, getRoot returns the caller's ViewGroup.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeBannerIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout viewIndicator;

  private WisdomHomeBannerIncludeBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull LinearLayout viewIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBannerIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the layout is always attached to it and then bound,
    // so a null parent cannot give a usable root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.wisdom_home_banner_include, parent);
    return bind(parent);
  }

  @NonNull
  public static WisdomHomeBannerIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      LinearLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // rootView is stored uncast, since bind here receives the parent rather than a view of a
      // fixed type.
      return new WisdomHomeBannerIncludeBinding(rootView, banner, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
