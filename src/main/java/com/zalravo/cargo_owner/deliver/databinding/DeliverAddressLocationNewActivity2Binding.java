/*
 * Gives typed access to a screen layout with a LinearLayout root holding thirteen views: search
 * and back controls, several nested LinearLayouts, a RecyclerView, the map SDK's MapView and
 * address text views. inflate builds the tree and bind resolves every view by ID in declaration
 * order. It returns a binding only once all thirteen have been found, so callers never see a
 * partially filled one. A missing ID surfaces as a NullPointerException naming that resource.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddressLocationNewActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout lyLbsList;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout lySelect;

  @NonNull
  public final RecyclerView recyclerViewLbs;

  @NonNull
  public final MapView tencentmap;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCityAres;

  @NonNull
  public final TextView tvMapClose;

  @NonNull
  public final TextView tvOkSelect;

  /**
   * Private, so the only path to an instance is bind, which calls it only after every lookup
   * returned a view; each field is therefore non-null for the binding's lifetime.
   */
  private DeliverAddressLocationNewActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout lyLbsList, @NonNull LinearLayout lySearch,
      @NonNull LinearLayout lySelect, @NonNull RecyclerView recyclerViewLbs,
      @NonNull MapView tencentmap, @NonNull TextView tvAddressInfo, @NonNull TextView tvAddressName,
      @NonNull TextView tvCityAres, @NonNull TextView tvMapClose, @NonNull TextView tvOkSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.lyLbsList = lyLbsList;
    this.lySearch = lySearch;
    this.lySelect = lySelect;
    this.recyclerViewLbs = recyclerViewLbs;
    this.tencentmap = tencentmap;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvCityAres = tvCityAres;
    this.tvMapClose = tvMapClose;
    this.tvOkSelect = tvOkSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationNewActivity2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationNewActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the screen's LinearLayout; with attach true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.deliver_address_location_new_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationNewActivity2Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id set to that
    // lookup's ID; e.g. a layout lacking both ly_search and tv_ok_select reports only ly_search,
    // since the lookups after it never run.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ly_lbs_list;
      LinearLayout lyLbsList = ViewBindings.findChildViewById(rootView, id);
      if (lyLbsList == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.ly_select;
      LinearLayout lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.recyclerView_lbs;
      RecyclerView recyclerViewLbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLbs == null) {
        break missingId;
      }

      // findChildViewById returns its generic type, so if a view with this ID exists but is not a
      // MapView, the assignment throws ClassCastException rather than reaching the missing-ID
      // message.
      id = R.id.tencentmap;
      MapView tencentmap = ViewBindings.findChildViewById(rootView, id);
      if (tencentmap == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_city_ares;
      TextView tvCityAres = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAres == null) {
        break missingId;
      }

      id = R.id.tv_map_close;
      TextView tvMapClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMapClose == null) {
        break missingId;
      }

      id = R.id.tv_ok_select;
      TextView tvOkSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOkSelect == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, with rootView cast to
      // LinearLayout; any other root type throws here.
      return new DeliverAddressLocationNewActivity2Binding((LinearLayout) rootView, etSearch,
          ivBack, ivClear, lyLbsList, lySearch, lySelect, recyclerViewLbs, tencentmap,
          tvAddressInfo, tvAddressName, tvCityAres, tvMapClose, tvOkSelect);
    }
    // getResourceName turns the failing integer ID into its full resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
