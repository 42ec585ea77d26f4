/*
 * Binds the driver_oil_search_activity layout to typed fields, among them an EditTextCloseView, a
 * RecyclerView and a SwipeRefreshMoreLayout. inflate builds the tree and bind fills the fields,
 * throwing as soon as one required child is missing. clParent is the ConstraintLayout root itself
 * rather than a looked-up child, so getRoot and clParent refer to the same view.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DriverOilSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id cl_oil_search must be a LinearLayout, since the lookup result is assigned to
   * this type.
   */
  @NonNull
  public final LinearLayout clOilSearch;

  /**
   * The same object as the private root, taken from rootView in bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final EditTextCloseView etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  private DriverOilSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clOilSearch, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clSearchHistory, @NonNull EditTextCloseView etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerViewHistory,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clOilSearch = clOilSearch;
    this.clParent = clParent;
    this.clSearchHistory = clSearchHistory;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerViewHistory = recyclerViewHistory;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DriverOilSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_oil_search;
      LinearLayout clOilSearch = ViewBindings.findChildViewById(rootView, id);
      if (clOilSearch == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, because findChildViewById searches only
      // below the root and would not find the root's own id. There is no null check here, but the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      // A view with this id whose class is neither EditTextCloseView nor a subclass fails the cast
      // at assignment with ClassCastException, rather than breaking out.
      id = R.id.et_input;
      EditTextCloseView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // iv_back is resolved from com.zalravo.rn.R, not this app's R.
      id = com.zalravo.rn.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; rootView is cast again and passed alongside
      // clParent, so both arguments are the same view.
      return new DriverOilSearchActivityBinding((ConstraintLayout) rootView, clOilSearch, clParent,
          clSearchHistory, etInput, ivBack, ivDelete, recyclerViewHistory, swipeRefreshMoreLayout,
          tvSearch);
    }
    // E.g. if only tv_search is missing, every earlier check passes and the message ends with
    // id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
