/*
 * Binds the oil_detail_address_activity layout to an AppToolber, a TextView, an EditText and two
 * RecyclerViews under a LinearLayout root. inflate produces the view tree and bind resolves each
 * id, drawing appToolber from com.zalravo.rn.R and the rest from the app's own ids, returning the
 * holder only when all five are found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class OilDetailAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppToolber comes from com.zalravo.comm.widget; the lookup in bind casts to that class, so the
   * layout must declare that class or a subclass at appToolber.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnSearch;

  /**
   * Both ll and llSearchData are RecyclerViews told apart only by id, so the constructor argument
   * order between them matters.
   */
  @NonNull
  public final RecyclerView ll;

  @NonNull
  public final RecyclerView llSearchData;

  @NonNull
  public final EditText searchTitle;

  private OilDetailAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnSearch, @NonNull RecyclerView ll,
      @NonNull RecyclerView llSearchData, @NonNull EditText searchTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnSearch = btnSearch;
    this.ll = ll;
    this.llSearchData = llSearchData;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilDetailAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilDetailAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false, which keeps the
    // LinearLayout cast in bind valid when a parent is given.
    View root = inflater.inflate(R.layout.oil_detail_address_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilDetailAddressActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // appToolber resolves through com.zalravo.rn.R, so the layout must use that library's id.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      RecyclerView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_search_data;
      RecyclerView llSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llSearchData == null) {
        break missingId;
      }

      id = R.id.search_title;
      // searchTitle is typed EditText; a plain TextView at search_title would fail the implicit
      // cast with ClassCastException.
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      return new OilDetailAddressActivityBinding((LinearLayout) rootView, appToolber, btnSearch, ll,
          llSearchData, searchTitle);
    }
    // Example: if btn_search is absent, appToolber was found, id equals the btn_search id, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
