/*
 * Binds layout freight_information_service_fee_activty: a LinearLayout root holding an AppToolber,
 * a SearchLayout1, a SwipeRefreshMoreLayout and three filter TextViews numbered 1 to 3. inflate
 * creates the tree and passes it to bind. bind finds the six ids in field order and either returns
 * a binding over those same views or throws naming the first id it could not find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class FreightInformationServiceFeeActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SearchLayout1 searchLayout1;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  private FreightInformationServiceFeeActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull SearchLayout1 searchLayout1,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.searchLayout1 = searchLayout1;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightInformationServiceFeeActivtyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightInformationServiceFeeActivtyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout's root rather than the parent;
    // addView below attaches it instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.freight_information_service_fee_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightInformationServiceFeeActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check breaks past the return with id unchanged; for example, with the toolbar and
    // search layout present but swipeRefreshMoreLayout missing, id is R.id.swipeRefreshMoreLayout
    // and the three filters are never looked up.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The ids here mix naming styles, searchLayout_1 and swipeRefreshMoreLayout beside
      // snake_case ones, so each must match the layout's spelling exactly.
      id = R.id.searchLayout_1;
      SearchLayout1 searchLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      // Only reached once all six views are found; the root must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new FreightInformationServiceFeeActivtyBinding((LinearLayout) rootView, appToolbar,
          searchLayout1, swipeRefreshMoreLayout, tvFilter1, tvFilter2, tvFilter3);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
