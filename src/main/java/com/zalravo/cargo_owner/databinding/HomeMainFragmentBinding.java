/*
 * Binds the home main fragment layout to typed fields for its toolbar container, balance, banner,
 * menu, order-status, reminder, marquee, message, background image and pull-to-refresh views, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, and bind can also take an
 * already inflated root. bind looks up thirteen child views by id in a fixed order and stops at
 * the first absent one, throwing with that id's resource name. Only when all thirteen are present
 * does it build an instance, whose fields are final and never change afterwards.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.view.HomeBalanceView;
import com.zalravo.cargo_owner.home.view.HomeMainBannerView;
import com.zalravo.cargo_owner.home.view.HomeMainMenuView;
import com.zalravo.cargo_owner.home.view.HomeMainOrderStatusView;
import com.zalravo.cargo_owner.home.view.HomeMainToolbar;
import com.zalravo.cargo_owner.home.view.HomeMainTransportReminderView;
import com.zalravo.cargo_owner.home.view.HomeMessageView;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;

/**
 * The only constructor is private, so instances come from bind alone, and each public field holds
 * a view that existed when bind ran.
 */
public final class HomeMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fyHomeMainToolbar;

  @NonNull
  public final HomeBalanceView homeMainBalanceView;

  @NonNull
  public final HomeMainBannerView homeMainBannerView;

  @NonNull
  public final HomeMainMenuView homeMainMenuView;

  @NonNull
  public final HomeMainOrderStatusView homeMainOrderStatusView;

  @NonNull
  public final HomeMainTransportReminderView homeMainReminderView;

  @NonNull
  public final HomeMainToolbar homeMainToolbar;

  @NonNull
  public final RollLayout homeMarqueeInformViewNew;

  @NonNull
  public final HomeMessageView homeMessageView;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * Stores the views exactly as bind found them and does no checks of its own; the non-null
   * guarantee rests on bind having rejected every missing id first.
   */
  private HomeMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fyHomeMainToolbar, @NonNull HomeBalanceView homeMainBalanceView,
      @NonNull HomeMainBannerView homeMainBannerView, @NonNull HomeMainMenuView homeMainMenuView,
      @NonNull HomeMainOrderStatusView homeMainOrderStatusView,
      @NonNull HomeMainTransportReminderView homeMainReminderView,
      @NonNull HomeMainToolbar homeMainToolbar, @NonNull RollLayout homeMarqueeInformViewNew,
      @NonNull HomeMessageView homeMessageView, @NonNull ImageView ivMainBg,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull NestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.fyHomeMainToolbar = fyHomeMainToolbar;
    this.homeMainBalanceView = homeMainBalanceView;
    this.homeMainBannerView = homeMainBannerView;
    this.homeMainMenuView = homeMainMenuView;
    this.homeMainOrderStatusView = homeMainOrderStatusView;
    this.homeMainReminderView = homeMainReminderView;
    this.homeMainToolbar = homeMainToolbar;
    this.homeMarqueeInformViewNew = homeMarqueeInformViewNew;
    this.homeMessageView = homeMessageView;
    this.ivMainBg = ivMainBg;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  /**
   * Narrows the View type that the ViewBinding interface declares to FrameLayout, so callers get
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // from it while leaving the view detached; attachment is done by hand below.
    View root = inflater.inflate(R.layout.home_main_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException rather than returning null when any id is absent; a root
   * that is not a FrameLayout throws ClassCastException at the final constructor call.
   */
  @NonNull
  public static HomeMainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below, with id holding the id last tried. For example, if the first six views are
    // found but home_main_toolbar is absent, the seventh check breaks with id equal to
    // R.id.home_main_toolbar.
    missingId: {
      id = R.id.fy_home_main_toolbar;
      FrameLayout fyHomeMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fyHomeMainToolbar == null) {
        break missingId;
      }

      id = R.id.home_main_balance_view;
      HomeBalanceView homeMainBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBalanceView == null) {
        break missingId;
      }

      id = R.id.home_main_banner_view;
      HomeMainBannerView homeMainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerView == null) {
        break missingId;
      }

      id = R.id.home_main_menu_view;
      HomeMainMenuView homeMainMenuView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainMenuView == null) {
        break missingId;
      }

      id = R.id.home_main_order_status_view;
      HomeMainOrderStatusView homeMainOrderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainOrderStatusView == null) {
        break missingId;
      }

      id = R.id.home_main_reminder_view;
      HomeMainTransportReminderView homeMainReminderView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainReminderView == null) {
        break missingId;
      }

      id = R.id.home_main_toolbar;
      HomeMainToolbar homeMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeMainToolbar == null) {
        break missingId;
      }

      id = R.id.home_marquee_inform_view_new;
      RollLayout homeMarqueeInformViewNew = ViewBindings.findChildViewById(rootView, id);
      if (homeMarqueeInformViewNew == null) {
        break missingId;
      }

      id = R.id.home_message_view;
      HomeMessageView homeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageView == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      ImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      RefreshHeaderView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipe_to_load_layout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument here is non-null.
      return new HomeMainFragmentBinding((FrameLayout) rootView, fyHomeMainToolbar,
          homeMainBalanceView, homeMainBannerView, homeMainMenuView, homeMainOrderStatusView,
          homeMainReminderView, homeMainToolbar, homeMarqueeInformViewNew, homeMessageView,
          ivMainBg, swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view by its layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
