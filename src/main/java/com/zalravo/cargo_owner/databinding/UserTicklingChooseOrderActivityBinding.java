/*
 * Gives typed access to R.layout.user_tickling_choose_order_activity, whose root is a FrameLayout,
 * through eight final fields: an AppToolber, an EditText, text and image views, two layouts and a
 * SwipeRefreshMoreLayout. inflate produces the view and hands it to bind, which fetches the eight
 * children in declaration order and returns a binding only if none is missing. The first absent id
 * ends binding with a NullPointerException naming that id. A layout that drops or renames one of
 * these ids therefore fails at bind time rather than later.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserTicklingChooseOrderActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * btnCancel is a TextView and btnClear an ImageView; neither is a Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  private UserTicklingChooseOrderActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCancel, @NonNull ImageView btnClear,
      @NonNull EditText editSearch, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout rlSearchView, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
    this.rlSearchView = rlSearchView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static UserTicklingChooseOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingChooseOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the FrameLayout root is what comes back. If
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_tickling_choose_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rl_search_view is absent, the first five lookups succeed and the sixth returns
   * null. The thrown message then names the resource of rl_search_view, and
   * swipe_refresh_more_layout and tv_search are never searched.
   */
  @NonNull
  public static UserTicklingChooseOrderActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is another type.
      return new UserTicklingChooseOrderActivityBinding((FrameLayout) rootView, appToolber,
          btnCancel, btnClear, editSearch, layoutSearch, rlSearchView, swipeRefreshMoreLayout,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
