/*
 * Gives typed access to the five required views of the city selection screen, so callers use final
 * fields instead of looking views up by id. Both inflate overloads funnel into bind. bind checks
 * each id in order and either returns a complete binding or throws a NullPointerException naming
 * the first view it could not find.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.selectcityv2.SelectCityView;

/**
 * Binding for user_city_activity, with a LinearLayout root. The toolbar id resolves from
 * com.zalravo.rn.R and the others from the app's R.
 */
public final class UserCityActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast bind applies to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SelectCityView orderSelectCityView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOK;

  /**
   * Held as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View viewSearch;

  private UserCityActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull SelectCityView orderSelectCityView, @NonNull TextView tvLocation,
      @NonNull TextView tvOK, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.orderSelectCityView = orderSelectCityView;
    this.tvLocation = tvLocation;
    this.tvOK = tvOK;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. The layout is always inflated
   * unattached first so bind receives its root.
   */
  @NonNull
  public static UserCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCityActivityBinding bind(@NonNull View rootView) {
    int id;
    // If tvLocation is missing, the appToolber and order_select_city_view lookups succeed, id is
    // left at R.id.tvLocation and the thrown message names that id.
    missingId: {
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.order_select_city_view;
      SelectCityView orderSelectCityView = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectCityView == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though every
      // child was found.
      return new UserCityActivityBinding((LinearLayout) rootView, appToolber, orderSelectCityView,
          tvLocation, tvOK, viewSearch);
    }
    // Reached only through a break, so id is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
