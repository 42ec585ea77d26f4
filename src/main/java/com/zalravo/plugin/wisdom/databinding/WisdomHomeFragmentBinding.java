/*
 * Inflates wisdom_home_fragment or binds an existing instance, keeping its root LinearLayout and
 * five children: two FrameLayouts, a LinearLayout, a TextView and the WisdomHomeToolbar view.
 * Inflation always ends in bind, which checks each ID in turn and throws on the first one missing,
 * so a returned binding has every field set.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;

public final class WisdomHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutNoAccount;

  @NonNull
  public final TextView tvCustomerNoAccount;

  /**
   * The view at wisdom_main_tool_bar must be a WisdomHomeToolbar or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final WisdomHomeToolbar wisdomMainToolBar;

  private WisdomHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutNoAccount,
      @NonNull TextView tvCustomerNoAccount, @NonNull WisdomHomeToolbar wisdomMainToolBar) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.fragmentContainer = fragmentContainer;
    this.layoutNoAccount = layoutNoAccount;
    this.tvCustomerNoAccount = tvCustomerNoAccount;
    this.wisdomMainToolBar = wisdomMainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against it;
    // addView then attaches only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.wisdom_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup's resource; a missing
    // layout_no_account stops the search before tv_customer_no_account is tried, and the message
    // names layout_no_account.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_no_account;
      LinearLayout layoutNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_customer_no_account;
      TextView tvCustomerNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNoAccount == null) {
        break missingId;
      }

      id = R.id.wisdom_main_tool_bar;
      WisdomHomeToolbar wisdomMainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (wisdomMainToolBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout's top element is
      // a LinearLayout.
      return new WisdomHomeFragmentBinding((LinearLayout) rootView, flTop, fragmentContainer,
          layoutNoAccount, tvCustomerNoAccount, wisdomMainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
