/*
 * Binds the views of the order_change_carrier_history_search_activity layout, whose root is a
 * LinearLayout. The eight bound views are the search field, three image views, a search TextView,
 * a SwipeRefreshMoreLayout, a ConstraintLayout and a plain View. inflate creates the layout and
 * hands its root to bind. bind checks each id in field order and throws a NullPointerException
 * naming the first missing one, so a returned binding always has all eight views.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * Immutable after construction: the constructor is private and every view reference is final.
 */
public final class OrderChangeCarrierHistorySearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  /**
   * The only EditText among the bound views; a view with the ed_search id that is not an EditText
   * would not satisfy this type.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClear;

  /**
   * The same id, swipe_refresh_more_layout, is also looked up by
   * OrderChangeCarrierMainChangeHistoryFragmentBinding; each lookup searches only below its own
   * root, so the two never interfere.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final ConstraintLayout viewSearch;

  /**
   * Typed as plain View, so a view of any class carrying view_search_bg passes the lookup.
   */
  @NonNull
  public final View viewSearchBg;

  /**
   * Receives the views already found by bind and only assigns them; it performs no null checks of
   * its own.
   */
  private OrderChangeCarrierHistorySearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText edSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchClear,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull ConstraintLayout viewSearch,
      @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.imgSearchClear = imgSearchClear;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.viewSearch = viewSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierHistorySearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierHistorySearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is the activity layout's own LinearLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.order_change_carrier_history_search_activity, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierHistorySearchActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report which one failed.
    int id;
    // A break from any check lands after this block, at the error path; only a full run of
    // successful lookups reaches the return.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_clear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      // Example: if only view_search_bg is missing, the seven earlier lookups succeed, id is
      // R.id.view_search_bg when the break fires, and that name appears in the exception.
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Every argument is non-null here because each failed lookup has already broken out of the
      // block.
      return new OrderChangeCarrierHistorySearchActivityBinding((LinearLayout) rootView, btnSearch,
          edSearch, imgBack, imgSearch, imgSearchClear, swipeRefreshMoreLayout, viewSearch,
          viewSearchBg);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
