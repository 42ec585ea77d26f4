/*
 * Binds the avaluate_management_activity layout, a LinearLayout root with a toolbar, a
 * SlidingTabLayout and a ViewPager. Inflation builds the tree, and bind fetches the three children
 * by id and wraps them in an immutable binding. If a child is missing, bind throws
 * NullPointerException naming that child's resource.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class AvaluateManagementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * The tab strip and the pager are kept as separate fields, and nothing here connects them, so
   * the caller must pair them.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwepager;

  private AvaluateManagementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaluateManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always starts detached, so bind receives the layout root. addView runs only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static AvaluateManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avaluate_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaluateManagementActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar id comes from com.zalravo.rn.R while the other two come from this module's R. The
      // layout must use matching ids.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The toolbar passed its check, so a failure from here on names a view from this module's R.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The lookup uses R.id.viwepager exactly as spelled, so the layout must declare that id or
      // bind fails here.
      id = R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      // Needs a LinearLayout root; the cast comes after the three lookups, so a wrong root type
      // gives ClassCastException, not the missing-view message.
      return new AvaluateManagementActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          viwepager);
    }
    // id still holds the lookup that failed, so the message names that one view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
