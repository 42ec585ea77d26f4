/*
 * Binds the city search layout's toolbar, search field, result list and background view to typed
 * final fields. Each inflate overload inflates the layout unattached and passes its root to bind.
 * bind checks four ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Binding for user_city_search_activity. Both appToolber and recycler_view resolve from
 * com.zalravo.rn.R, while ed_search and view_bg use the app's R.
 */
public final class UserCitySearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText edSearch;

  /**
   * The list view is looked up under an id from com.zalravo.rn.R, so renaming that id in the other
   * module changes what bind searches for.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewBg;

  private UserCitySearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText edSearch,
      @NonNull RecyclerView recyclerView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCitySearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added by parent.addView
   * after inflation.
   */
  @NonNull
  public static UserCitySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_city_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCitySearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order: appToolber, ed_search, recycler_view, then view_bg. When two
    // are missing, only the earlier one is reported, because the first break skips the rest.
    missingId: {
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new UserCitySearchActivityBinding((LinearLayout) rootView, appToolber, edSearch,
          recyclerView, viewBg);
    }
    // id holds the failing lookup's value at this point, so the resource name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
