/*
 * Wraps the deliver_search_cargo_name_activity layout and exposes its LinearLayout root, a
 * DeliverSearchBar and a RecyclerView. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds both children by id and, if one is absent, throws with the resource name of
 * the first one it cannot find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar;

public final class DeliverSearchCargoNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeliverSearchBar searchBar;

  /**
   * Typed as RecyclerView and looked up under the id swipeRefreshMoreLayout. The field name
   * follows the id, not the view class.
   */
  @NonNull
  public final RecyclerView swipeRefreshMoreLayout;

  private DeliverSearchCargoNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DeliverSearchBar searchBar, @NonNull RecyclerView swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverSearchCargoNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverSearchCargoNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. When attaching is
    // requested, it is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_search_cargo_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverSearchCargoNameActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // These ids are written in camelCase, unlike the snake_case ids in the other bindings shown
      // here. R.id.searchBar and R.id.search_bar are separate R fields, so a layout that defines
      // only one of them does not satisfy the other lookup.
      id = R.id.searchBar;
      DeliverSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      RecyclerView swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. If it is not, a
      // ClassCastException is thrown even after both children were found.
      return new DeliverSearchCargoNameActivityBinding((LinearLayout) rootView, searchBar,
          swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
