/*
 * Binds the views of the home_wisdom_fragment layout, rooted in a FrameLayout, to ten typed final
 * fields. The layout includes two WisdomHomeToolbar instances and a WisdomHomeBannerView. The
 * inflate overloads build the tree and pass its root to bind. bind checks every ID in order and
 * throws naming the first absent one. After construction the binding only holds these references
 * and changes nothing in the views.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBannerView;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;

/**
 * Every view reference is final and non-null once built, and getRoot returns the FrameLayout root.
 */
public final class HomeWisdomFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * childFailedToolBar and trialFailedToolBar share the WisdomHomeToolbar type but come from
   * distinct IDs, so each must be present in the layout on its own.
   */
  @NonNull
  public final WisdomHomeToolbar childFailedToolBar;

  @NonNull
  public final WisdomHomeBannerView homeBannerView;

  @NonNull
  public final ImageView ivTop;

  /**
   * layoutChildFailed is a ConstraintLayout while layoutTrialFailed is a LinearLayout; code that
   * adds children or sets layout params on them must use the matching types.
   */
  @NonNull
  public final ConstraintLayout layoutChildFailed;

  @NonNull
  public final LinearLayout layoutTrialFailed;

  /**
   * Typed FrameLayout, so the view under tab_fragment_container must be a FrameLayout, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout tabFragmentContainer;

  @NonNull
  public final WisdomHomeToolbar trialFailedToolBar;

  @NonNull
  public final TextView tvMemberState;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private HomeWisdomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull WisdomHomeToolbar childFailedToolBar,
      @NonNull WisdomHomeBannerView homeBannerView, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout layoutChildFailed, @NonNull LinearLayout layoutTrialFailed,
      @NonNull FrameLayout tabFragmentContainer, @NonNull WisdomHomeToolbar trialFailedToolBar,
      @NonNull TextView tvMemberState, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.childFailedToolBar = childFailedToolBar;
    this.homeBannerView = homeBannerView;
    this.ivTop = ivTop;
    this.layoutChildFailed = layoutChildFailed;
    this.layoutTrialFailed = layoutTrialFailed;
    this.tabFragmentContainer = tabFragmentContainer;
    this.trialFailedToolBar = trialFailedToolBar;
    this.tvMemberState = tvMemberState;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWisdomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root that bind needs;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HomeWisdomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_wisdom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWisdomFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view. Example:
    // if home_banner_view is missing, only child_failed_tool_bar has been found, and the exception
    // names home_banner_view.
    missingId: {
      id = R.id.child_failed_tool_bar;
      WisdomHomeToolbar childFailedToolBar = ViewBindings.findChildViewById(rootView, id);
      if (childFailedToolBar == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      WisdomHomeBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_child_failed;
      ConstraintLayout layoutChildFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildFailed == null) {
        break missingId;
      }

      id = R.id.layout_trial_failed;
      LinearLayout layoutTrialFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrialFailed == null) {
        break missingId;
      }

      id = R.id.tab_fragment_container;
      FrameLayout tabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.trial_failed_tool_bar;
      WisdomHomeToolbar trialFailedToolBar = ViewBindings.findChildViewById(rootView, id);
      if (trialFailedToolBar == null) {
        break missingId;
      }

      id = R.id.tv_member_state;
      TextView tvMemberState = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberState == null) {
        break missingId;
      }

      // tv_title_1 and tv_title_2 map to the fields tvTitle1 and tvTitle2. Unlike the tv_title
      // lookup in the user fragment binding, all IDs here come from one resource class.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout, or this cast throws ClassCastException.
      return new HomeWisdomFragmentBinding((FrameLayout) rootView, childFailedToolBar,
          homeBannerView, ivTop, layoutChildFailed, layoutTrialFailed, tabFragmentContainer,
          trialFailedToolBar, tvMemberState, tvTitle1, tvTitle2);
    }
    // Only the first missing ID appears in the message, given as its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
