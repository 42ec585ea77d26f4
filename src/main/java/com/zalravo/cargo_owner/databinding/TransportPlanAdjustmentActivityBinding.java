/*
 * Wraps the root ConstraintLayout of the transport_plan_adjustment_activity layout and holds six
 * child references: an AppToolber, a searchTitle EditText, a btnSearch TextView, the clSearch
 * container, and the custom TransportPlanAdjustViewV1 and TransportPlanAdjustViewV2 views. Inflate
 * builds the tree and passes it to bind. Bind looks up each child by id in declaration order and
 * calls the private constructor only once all six are present.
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
import com.zalravo.cargo_owner.transport.widget.TransportPlanAdjustViewV1;
import com.zalravo.cargo_owner.transport.widget.TransportPlanAdjustViewV2;
import com.zalravo.comm.widget.AppToolber;

public final class TransportPlanAdjustmentActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout's root to that type, and getRoot
   * returns the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btnSearch;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a separate view from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final TransportPlanAdjustViewV1 tpV1;

  @NonNull
  public final TransportPlanAdjustViewV2 tpV2;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private TransportPlanAdjustmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout clSearch, @NonNull EditText searchTitle,
      @NonNull TransportPlanAdjustViewV1 tpV1, @NonNull TransportPlanAdjustViewV2 tpV2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSearch = btnSearch;
    this.clSearch = clSearch;
    this.searchTitle = searchTitle;
    this.tpV1 = tpV1;
    this.tpV2 = tpV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportPlanAdjustmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanAdjustmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params and the call returns
    // the root itself. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.transport_plan_adjustment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportPlanAdjustmentActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // The views under tpV1 and tpV2 must be instances of these custom classes. The result of
      // findChildViewById is cast to the declared type at this assignment, so any other view class
      // fails here with ClassCastException.
      id = R.id.tpV1;
      TransportPlanAdjustViewV1 tpV1 = ViewBindings.findChildViewById(rootView, id);
      if (tpV1 == null) {
        break missingId;
      }

      id = R.id.tpV2;
      TransportPlanAdjustViewV2 tpV2 = ViewBindings.findChildViewById(rootView, id);
      if (tpV2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new TransportPlanAdjustmentActivityBinding((ConstraintLayout) rootView, appToolbar,
          btnSearch, clSearch, searchTitle, tpV1, tpV2);
    }
    // The message names the first id that was not found. For example, it gives tpV2's full
    // resource name when the other five views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
