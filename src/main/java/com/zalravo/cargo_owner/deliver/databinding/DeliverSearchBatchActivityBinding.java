/*
 * Keeps typed references for the deliver_search_batch_activity layout: a DeliverSearchBar, a
 * SwipeRefreshMoreLayout, a ConstraintLayout and four TextViews. Instances are built only in bind,
 * which both inflate overloads call after inflating. bind requires all seven child views to be
 * present before it returns. The root is cast to LinearLayout, so the layout's top-level element
 * must be one.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverSearchBatchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final DeliverSearchBar searchBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateV1;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvStateValueV1;

  private DeliverSearchBatchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clState, @NonNull SwipeRefreshMoreLayout refreshMoreLayout,
      @NonNull DeliverSearchBar searchBar, @NonNull TextView tvState, @NonNull TextView tvStateV1,
      @NonNull TextView tvStateValue, @NonNull TextView tvStateValueV1) {
    this.rootView = rootView;
    this.clState = clState;
    this.refreshMoreLayout = refreshMoreLayout;
    this.searchBar = searchBar;
    this.tvState = tvState;
    this.tvStateV1 = tvStateV1;
    this.tvStateValue = tvStateValue;
    this.tvStateValueV1 = tvStateValueV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverSearchBatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for when there is no container. With a null parent the root gets no parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverSearchBatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate hand back the layout's own root, which bind
    // needs. If attaching had been done here, inflate would return parent and the LinearLayout
    // cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.deliver_search_batch_activity, parent, false);
    if (attachToParent) {
      // Attaching is done as a separate step, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverSearchBatchActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, and this order decides which id is
      // reported when several are missing. If both tv_state and tv_state_v1 are absent, only
      // tv_state is named.
      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      DeliverSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_v1;
      TextView tvStateV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateV1 == null) {
        break missingId;
      }

      id = R.id.tv_state_value;
      TextView tvStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStateValue == null) {
        break missingId;
      }

      id = R.id.tv_state_value_v1;
      TextView tvStateValueV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateValueV1 == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException, not the
      // missing-view exception. That happens, for example, when bind is given a view other than
      // this layout's root.
      return new DeliverSearchBatchActivityBinding((LinearLayout) rootView, clState,
          refreshMoreLayout, searchBar, tvState, tvStateV1, tvStateValue, tvStateValueV1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
