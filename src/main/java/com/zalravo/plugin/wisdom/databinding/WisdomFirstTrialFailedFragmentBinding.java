/*
 * Holds typed references to the banner view, member-state text and toolbar of the
 * wisdom_first_trial_failed_fragment layout, whose root is a LinearLayout. Callers get an instance
 * from an inflate overload, which builds the tree and then calls bind, or from bind on a tree they
 * already have. Either way every field is non-null once construction succeeds.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBannerView;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;

public final class WisdomFirstTrialFailedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WisdomHomeBannerView homeBannerView;

  @NonNull
  public final TextView tvMemberState;

  @NonNull
  public final WisdomHomeToolbar wisdomMainToolBar;

  private WisdomFirstTrialFailedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WisdomHomeBannerView homeBannerView, @NonNull TextView tvMemberState,
      @NonNull WisdomHomeToolbar wisdomMainToolBar) {
    this.rootView = rootView;
    this.homeBannerView = homeBannerView;
    this.tvMemberState = tvMemberState;
    this.wisdomMainToolBar = wisdomMainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFirstTrialFailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFirstTrialFailedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with parent for layout params only and attached by hand below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_first_trial_failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFirstTrialFailedFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order banner, member state, toolbar. The first one that returns null
    // breaks out with id still naming it, and the later views are never looked up.
    missingId: {
      id = R.id.home_banner_view;
      WisdomHomeBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.tv_member_state;
      TextView tvMemberState = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberState == null) {
        break missingId;
      }

      id = R.id.wisdom_main_tool_bar;
      WisdomHomeToolbar wisdomMainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (wisdomMainToolBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new WisdomFirstTrialFailedFragmentBinding((LinearLayout) rootView, homeBannerView,
          tvMemberState, wisdomMainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
