/*
 * Holds typed references to the five required child views of the deliver_bid_rule_set_activity
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and always
 * delegate to bind, which looks up doSearch, searchEt, search_iv, swipeRefreshMoreLayout and
 * toolbar and only then builds the instance. If any id is absent, no binding is created and a
 * NullPointerException naming that id is thrown.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverBidRuleSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doSearch;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private DeliverBidRuleSetActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView doSearch,
      @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.doSearch = doSearch;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBidRuleSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBidRuleSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, if given, only shapes its
    // LayoutParams, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.deliver_bid_rule_set_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers that pass true must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all five ids, or the cast in the return fails.
   */
  @NonNull
  public static DeliverBidRuleSetActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break leaves id set to the lookup that failed. For example, if searchEt is missing, id is
    // R.id.searchEt and the exception reports that name.
    missingId: {
      id = R.id.doSearch;
      TextView doSearch = ViewBindings.findChildViewById(rootView, id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The layout id is search_iv, while the field is searchIv, so renaming the id in the layout
      // changes this lookup.
      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new DeliverBidRuleSetActivityBinding((LinearLayout) rootView, doSearch, searchEt,
          searchIv, swipeRefreshMoreLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
