/*
 * Binds the home menu pager layout, a ViewPager, a background view and two ImageViews, to typed
 * fields. inflate adds the layout's content into a required parent and binds against that parent,
 * so the parent becomes the root that getRoot returns. bind checks the four ids in order and
 * throws with the resource name of the first id it cannot find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.cargo_owner.R;

public final class HomeMainMenuPageviewViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final View viewMenuBg;

  @NonNull
  public final ViewPager viewPage;

  private HomeMainMenuPageviewViewBinding(@NonNull View rootView, @NonNull ImageView ivPoint1,
      @NonNull ImageView ivPoint2, @NonNull View viewMenuBg, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.viewMenuBg = viewMenuBg;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainMenuPageviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front because the layout is added into it and the parent then
    // serves as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_main_menu_pageview_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainMenuPageviewViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_point_1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point_2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.view_menu_bg;
      // viewMenuBg is looked up as a plain View, so any view type with that id satisfies the
      // check.
      View viewMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuBg == null) {
        break missingId;
      }

      id = R.id.view_page;
      // The cast happens through the generic return type, so a view with this id that is not a
      // ViewPager fails with ClassCastException here rather than with the missing-id error.
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new HomeMainMenuPageviewViewBinding(rootView, ivPoint1, ivPoint2, viewMenuBg,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
