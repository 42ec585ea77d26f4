/*
 * Gives typed access to a search screen layout whose LinearLayout root holds an EditTextCloseView
 * search field, a back ImageView, a ProgressBar, a RecyclerView and a city TextView. inflate
 * builds the tree and bind resolves the five views by ID in declaration order. A binding is
 * returned only when all five exist; otherwise a NullPointerException names the first missing
 * resource. Instances hold view references only and share nothing with each other.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.EditTextCloseView;

public final class DeliverAddressLocationSearchNewActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCityAres;

  private DeliverAddressLocationSearchNewActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull ImageView ivBack, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCityAres) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvCityAres = tvCityAres;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationSearchNewActivity2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationSearchNewActivity2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's LinearLayout; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.deliver_address_location_search_new_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationSearchNewActivity2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out before the constructor runs, leaving id on that view; e.g. with
    // progress missing, recyclerView and tv_city_ares are never searched.
    missingId: {
      id = R.id.et_search;
      // If a view with this ID exists but is a plain EditText rather than EditTextCloseView, the
      // assignment throws ClassCastException instead of reaching the missing-view message.
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city_ares;
      TextView tvCityAres = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAres == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DeliverAddressLocationSearchNewActivity2Binding((LinearLayout) rootView, etSearch,
          ivBack, progress, recyclerView, tvCityAres);
    }
    // id holds the ID of the failed lookup, which getResourceName converts to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
