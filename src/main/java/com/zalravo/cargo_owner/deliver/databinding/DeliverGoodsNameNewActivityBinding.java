/*
 * Holds typed references to the views of the deliver_goods_name_new_activity layout: a
 * LinearLayout root with a toolbar, a search bar made of an EditText, an ImageView and a TextView
 * inside a ConstraintLayout, a result RecyclerView and a SwipeRefreshMoreLayout. Either inflate
 * overload inflates that layout and passes the root to bind. bind resolves the seven required ids
 * in order and stores them through the private constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so every id listed must exist in the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverGoodsNameNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Here searchLayout is a plain ConstraintLayout, whereas DeliverGoodsNameActivityBinding
   * declares a SearchLayout widget under the same name, so the two fields are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as the SwipeRefreshMoreLayout class from the shared comm widget package; calls on it are
   * limited to what that class declares.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Private; values reach it only from bind, after each one has been checked for null.
   */
  private DeliverGoodsNameNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull ImageView imgSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull ConstraintLayout searchLayout, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.rvSearchResult = rvSearchResult;
    this.searchLayout = searchLayout;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNameNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNameNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new LinearLayout rather than parent; that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.deliver_goods_name_new_activity, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNameNewActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the throw below can report the one that failed.
    int id;
    // Each null result breaks out of this block; control then skips the return and reaches the
    // exception, leaving any later ids unchecked.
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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new DeliverGoodsNameNewActivityBinding((LinearLayout) rootView, appToolbar, btnSearch,
          etSearch, imgSearch, rvSearchResult, searchLayout, swipeRefreshMoreLayout);
    }
    // Converts the failing numeric id to its resource name; for example, a missing etSearch gives
    // a message ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
