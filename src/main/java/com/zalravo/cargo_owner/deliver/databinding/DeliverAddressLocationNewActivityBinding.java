/*
 * Gives typed access to a screen layout with a LinearLayout root holding twelve views, including a
 * toolbar, a search EditText, the map SDK's MapView and a SwipeRefreshMoreLayout. The toolbar and
 * refresh widgets are the shared AppToolber and SwipeRefreshMoreLayout types. inflate creates the
 * tree and bind resolves each view by ID in a fixed order. bind either returns a binding with
 * every field set or throws naming the first missing ID.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverAddressLocationNewActivityBinding implements ViewBinding {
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
  public final FrameLayout mapViewRl;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final MapView tencentmap;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout viewHint;

  @NonNull
  public final FrameLayout viewListAddress;

  /**
   * Called only from bind after all twelve lookups succeed, so every public field is non-null.
   */
  private DeliverAddressLocationNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearAddress, @NonNull ImageView btnCloseHint,
      @NonNull LinearLayout btnNoFindAddress, @NonNull TextView btnSearch,
      @NonNull SwipeRefreshMoreLayout ll, @NonNull FrameLayout mapViewRl,
      @NonNull EditText searchTitle, @NonNull MapView tencentmap, @NonNull AppToolber toolbar,
      @NonNull TextView tvHint, @NonNull LinearLayout viewHint,
      @NonNull FrameLayout viewListAddress) {
    this.rootView = rootView;
    this.btnClearAddress = btnClearAddress;
    this.btnCloseHint = btnCloseHint;
    this.btnNoFindAddress = btnNoFindAddress;
    this.btnSearch = btnSearch;
    this.ll = ll;
    this.mapViewRl = mapViewRl;
    this.searchTitle = searchTitle;
    this.tencentmap = tencentmap;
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
  public static DeliverAddressLocationNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, not the parent; the parent still
    // shapes its layout params, and attaching happens only when requested.
    View root = inflater.inflate(R.layout.deliver_address_location_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationNewActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching, so a break leaves id on the failing view; with
    // btn_search and toolbar both missing, only btn_search is reported.
    missingId: {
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
      // The lookup returns whatever type the view with ID ll has; if it is not a
      // SwipeRefreshMoreLayout, the assignment throws ClassCastException instead of the
      // missing-view message.
      SwipeRefreshMoreLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The same tencentmap ID appears in another screen binding; each bind searches only its own
      // rootView's tree, so the two screens do not interfere.
      id = R.id.tencentmap;
      MapView tencentmap = ViewBindings.findChildViewById(rootView, id);
      if (tencentmap == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      // The root must be a LinearLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new DeliverAddressLocationNewActivityBinding((LinearLayout) rootView, btnClearAddress,
          btnCloseHint, btnNoFindAddress, btnSearch, ll, mapViewRl, searchTitle, tencentmap,
          toolbar, tvHint, viewHint, viewListAddress);
    }
    // Only reached by a break, so id names the first view in lookup order that the inflated layout
    // does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
