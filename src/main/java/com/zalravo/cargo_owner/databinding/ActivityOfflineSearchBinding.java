/*
 * Binds the activity_offline_search layout into typed fields on a LinearLayout root: an EditText,
 * a FlowLayout2, two ImageViews, a SwipeRefreshMoreLayout and a TextView. inflate builds the view
 * tree and hands its root to bind. bind resolves the six ids in a fixed order and either builds
 * the immutable binding or throws with the name of the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.offline.view.FlowLayout2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * Each public field is final and non-null once bind returns, so callers can use the fields without
 * null checks.
 */
public final class ActivityOfflineSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchTitle;

  @NonNull
  public final FlowLayout2 flowView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor stores the views in parameter order. The two ImageView parameters share a
   * type, so swapping them would still compile but would bind the wrong views.
   */
  private ActivityOfflineSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchTitle, @NonNull FlowLayout2 flowView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistoryDelete, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchTitle = etSearchTitle;
    this.flowView = flowView;
    this.ivBack = ivBack;
    this.ivHistoryDelete = ivHistoryDelete;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.activity_offline_search, parent, false);
    // A null parent with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it always refers to the view being searched for.
    int id;
    missingId: {
      id = R.id.etSearchTitle;
      EditText etSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTitle == null) {
        break missingId;
      }

      id = R.id.flowView;
      FlowLayout2 flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      // iv_back is resolved through the com.zalravo.rn R class, so it depends on that module's id
      // name rather than this app's.
      id = com.zalravo.rn.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      // findChildViewById is generic, so the assignment casts its result. The view under this id
      // must be a SwipeRefreshMoreLayout or a subclass of it.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityOfflineSearchBinding((LinearLayout) rootView, etSearchTitle, flowView,
          ivBack, ivHistoryDelete, swipeRefreshMoreLayout, tvSearch);
    }
    // For example, if etSearchTitle and flowView are found but the back icon is not, id holds the
    // back icon's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
