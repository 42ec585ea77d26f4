/*
 * Wraps the root LinearLayout of the transport_plan_activity layout and holds four child
 * references: an AppToolber, a btnSearch TextView, a searchTitle EditText and a
 * SwipeRefreshMoreLayout. Either inflate overload builds the tree and hands it to bind. Bind
 * resolves the children in declaration order and passes them to the private constructor, so a
 * binding exists only when all four were found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class TransportPlanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  private TransportPlanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnSearch, @NonNull EditText searchTitle,
      @NonNull SwipeRefreshMoreLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSearch = btnSearch;
    this.searchTitle = searchTitle;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only to build the root's layout params. Attaching follows as a
    // separate step, so this call returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.transport_plan_activity, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate always passes null
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportPlanActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup that fails breaks out of this block, skipping the return and falling through to
    // the exception below.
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

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Unlike the other three ids, swipe_refresh is taken from the
      // com.zalravo.cargo_owner.deliver R class, so the layout must carry a view with that id.
      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new TransportPlanActivityBinding((LinearLayout) rootView, appToolbar, btnSearch,
          searchTitle, swipeRefresh);
    }
    // id holds whichever lookup failed. For example, it is search_title when the toolbar and
    // button were found but the EditText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
