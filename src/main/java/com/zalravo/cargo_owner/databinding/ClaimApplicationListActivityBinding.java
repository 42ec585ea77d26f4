/*
 * Binds the views of the claim_application_list_activity layout, a ConstraintLayout holding a
 * toolbar, a search area with an edit field and a text view, and a SwipeRefreshMoreLayout. inflate
 * creates the tree and passes the root to bind, which resolves each child by id and builds the
 * binding only when all of them are found; otherwise it throws, naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ClaimApplicationListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * A ConstraintLayout nested inside the root; bind requires the view under R.id.cl_search to be
   * of that class.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  private ClaimApplicationListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clSearch,
      @NonNull EditText editSearch, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clSearch = clSearch;
    this.editSearch = editSearch;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimApplicationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_* attributes are dropped by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimApplicationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.claim_application_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimApplicationListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Both this id and tvSearch below come from com.zalravo.rn.R rather than the app's R, so the
      // layout must use those exact ids.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_search;
      // findChildViewById only searches below rootView, so the root ConstraintLayout can never
      // satisfy this lookup itself.
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ClaimApplicationListActivityBinding((ConstraintLayout) rootView, appToolber,
          clSearch, editSearch, swipeRefreshMoreLayout, tvSearch);
    }
    // id still holds the lookup that failed, so the message names that view, for example the
    // tvSearch entry if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
