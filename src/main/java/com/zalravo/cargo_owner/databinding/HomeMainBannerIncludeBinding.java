/*
 * Binds the home_main_banner_include layout, whose views are added straight into a caller-supplied
 * parent rather than kept under a root of their own. inflate inflates the layout into that parent
 * and then binds the parent itself. As a result, getRoot returns the container the caller passed
 * in. bind requires a Banner child with the banner id and throws a NullPointerException naming
 * that id if it cannot find one.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalravo.cargo_owner.R;

public final class HomeMainBannerIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  private HomeMainBannerIncludeBinding(@NonNull View rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload; a parent is always required, because the layout's views are
   * added directly into it.
   */
  @NonNull
  public static HomeMainBannerIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check gives a clear failure before the
    // inflater is handed a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. bind therefore searches parent for
    // the banner, and the returned root is parent itself.
    inflater.inflate(R.layout.home_main_banner_include, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainBannerIncludeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View; it may be any container.
      return new HomeMainBannerIncludeBinding(rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
