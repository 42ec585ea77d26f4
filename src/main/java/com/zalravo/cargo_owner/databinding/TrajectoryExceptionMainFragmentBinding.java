/*
 * Wraps the root LinearLayout of the trajectory_exception_main_fragment layout and exposes its
 * SlidingTabLayout and ViewPager as fields. Inflate builds the tree and passes it to bind. Bind
 * resolves the two children in order, tab layout first and then pager, and throws naming the first
 * id it cannot find.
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

public final class TrajectoryExceptionMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The field name matches the layout id viwepager exactly, and bind looks it up under
   * R.id.viwepager.
   */
  @NonNull
  public final ViewPager viwepager;

  private TrajectoryExceptionMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viwepager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viwepager = viwepager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrajectoryExceptionMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrajectoryExceptionMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout params while still
    // returning the root itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.trajectory_exception_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrajectoryExceptionMainFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If both children are absent, only tabLayout is reported, because the block is left at the
    // first failed lookup.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viwepager;
      ViewPager viwepager = ViewBindings.findChildViewById(rootView, id);
      if (viwepager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root has another type.
      return new TrajectoryExceptionMainFragmentBinding((LinearLayout) rootView, tabLayout,
          viwepager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
