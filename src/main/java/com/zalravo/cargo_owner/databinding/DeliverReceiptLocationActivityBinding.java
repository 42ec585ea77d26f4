/*
 * Gives typed access to the deliver_receipt_location_activity layout: a LinearLayout root with
 * twelve required children, among them a search EditText, an AMap MapView, a
 * SwipeRefreshMoreLayout and hint and address-list containers. Callers get an instance from one of
 * the two inflate overloads or from bind on a root they inflated themselves. Every path builds the
 * object through bind, which resolves all twelve ids in a fixed order and constructs the binding
 * only when none is missing. Any missing view stops the lookup at that point and raises an
 * exception naming its id, so code that holds a binding can use every field without null checks.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverReceiptLocationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearAddress;

  @NonNull
  public final ImageView btnCloseHint;

  @NonNull
  public final LinearLayout btnNoFindAddress;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final SwipeRefreshMoreLayout ll;

  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapViewRl;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout viewHint;

  @NonNull
  public final FrameLayout viewListAddress;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private DeliverReceiptLocationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearAddress, @NonNull ImageView btnCloseHint,
      @NonNull LinearLayout btnNoFindAddress, @NonNull TextView btnSearch,
      @NonNull SwipeRefreshMoreLayout ll, @NonNull MapView map, @NonNull FrameLayout mapViewRl,
      @NonNull EditText searchTitle, @NonNull AppToolber toolbar, @NonNull TextView tvHint,
      @NonNull LinearLayout viewHint, @NonNull FrameLayout viewListAddress) {
    this.rootView = rootView;
    this.btnClearAddress = btnClearAddress;
    this.btnCloseHint = btnCloseHint;
    this.btnNoFindAddress = btnNoFindAddress;
    this.btnSearch = btnSearch;
    this.ll = ll;
    this.map = map;
    this.mapViewRl = mapViewRl;
    this.searchTitle = searchTitle;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.viewHint = viewHint;
    this.viewListAddress = viewListAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against; callers
    // that know the container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for it; attaching is done by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_receipt_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptLocationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. Example: if both btn_search
      // and tv_hint are absent, only btn_search is reported, because it is checked first.
      id = R.id.btn_clear_address;
      ImageView btnClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddress == null) {
        break missingId;
      }

      id = R.id.btn_close_hint;
      ImageView btnCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHint == null) {
        break missingId;
      }

      id = R.id.btn_no_find_address;
      LinearLayout btnNoFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNoFindAddress == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      SwipeRefreshMoreLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.map;
      // The MapView is only looked up here; nothing in this class forwards lifecycle calls to it,
      // so the owner must do that itself.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_view_rl;
      FrameLayout mapViewRl = ViewBindings.findChildViewById(rootView, id);
      if (mapViewRl == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, toolbar resolves through com.zalravo.rn.R; renaming it in the
      // layout breaks this lookup.
      id = com.zalravo.rn.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_hint;
      LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_list_address;
      FrameLayout viewListAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewListAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups pass; a root of another
      // type fails here with ClassCastException.
      return new DeliverReceiptLocationActivityBinding((LinearLayout) rootView, btnClearAddress,
          btnCloseHint, btnNoFindAddress, btnSearch, ll, map, mapViewRl, searchTitle, toolbar,
          tvHint, viewHint, viewListAddress);
    }
    // getResourceName turns the saved id back into a package:id/entry string for the message; an
    // id unknown to these resources would throw Resources.NotFoundException at this point instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
