/*
 * Binds the deliver_container_add_search_activity layout to three typed children: a
 * SwipeRefreshMoreLayout, a DeliverSearchBar and a TextView. Both inflate overloads end in bind,
 * which finds the children in order and creates an instance only when all three exist. Otherwise
 * bind throws a NullPointerException naming the first missing id. The top view must be a
 * ConstraintLayout because of the cast in bind.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverContainerAddSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshDeliver;

  @NonNull
  public final DeliverSearchBar searchBar;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private DeliverContainerAddSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshDeliver, @NonNull DeliverSearchBar searchBar,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.refreshDeliver = refreshDeliver;
    this.searchBar = searchBar;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverContainerAddSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverContainerAddSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.deliver_container_add_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverContainerAddSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_deliver;
      // The view with id refresh_deliver must really be a SwipeRefreshMoreLayout; a different
      // class throws ClassCastException here, not the missing-view error.
      SwipeRefreshMoreLayout refreshDeliver = ViewBindings.findChildViewById(rootView, id);
      if (refreshDeliver == null) {
        break missingId;
      }

      id = R.id.search_bar;
      DeliverSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Example: if refresh_deliver and search_bar exist but tvBtn does not, the break leaves id
      // at R.id.tvBtn and the message ends with id/tvBtn.
      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DeliverContainerAddSearchActivityBinding((ConstraintLayout) rootView,
          refreshDeliver, searchBar, tvBtn);
    }
    // getResourceName gives the "package:type/entry" name of the first missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
