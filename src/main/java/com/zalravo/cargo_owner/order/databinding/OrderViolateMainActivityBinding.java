/*
 * Binds the order_violate_main_activity layout to typed fields: an AppToolber, a TextView, a
 * CommonTabLayout, a FrameLayout and an EditTextCloseView, all under a LinearLayout root. Either
 * inflate overload turns the layout resource into a view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each required child by id, then either builds the binding
 * or throws. Callers reach the children through the public final fields and the tree through
 * getRoot.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class OrderViolateMainActivityBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is typed LinearLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditTextCloseView searchTitle;

  private OrderViolateMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnSearch,
      @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout frameLayout,
      @NonNull EditTextCloseView searchTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSearch = btnSearch;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViolateMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViolateMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params here; attaching
    // happens through addView below, and the returned root is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.order_violate_main_activity, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderViolateMainActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error message names
    // exactly the view that was not found.
    int id;
    // Each lookup leaves this labelled block on the first missing view; the block returns only
    // when all five are found, so the code after it runs only for a missing id.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditTextCloseView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new OrderViolateMainActivityBinding((LinearLayout) rootView, appToolbar, btnSearch,
          commonTabLayout, frameLayout, searchTitle);
    }
    // Example: if btn_search is absent, id still equals R.id.btn_search, and getResourceName
    // expands it to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
