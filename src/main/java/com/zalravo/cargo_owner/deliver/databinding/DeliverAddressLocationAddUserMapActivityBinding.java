/*
 * Holds typed references to six views of the deliver_address_location_add_user_map_activity
 * layout, among them a RecyclerView and a MapView from the Tencent map SDK. Both inflate overloads
 * funnel into bind. bind resolves each id in order and throws a NullPointerException naming the
 * first id it cannot find. Only when all six resolve does the private constructor run, so no field
 * is ever null.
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
import com.zalravo.comm.widget.EditTextCloseView;

public final class DeliverAddressLocationAddUserMapActivityBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(), set from the view bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the EditTextCloseView widget from com.zalravo.comm.widget, so the view
   * with id et_search must be that class.
   */
  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyLbsList;

  /**
   * The field is filled from the id recyclerView_lbs. Resource names are case-sensitive, so the
   * mixed case must match the layout exactly.
   */
  @NonNull
  public final RecyclerView recyclerViewLbs;

  @NonNull
  public final MapView tencentmap;

  @NonNull
  public final TextView tvOkSelect;

  private DeliverAddressLocationAddUserMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout lyLbsList, @NonNull RecyclerView recyclerViewLbs,
      @NonNull MapView tencentmap, @NonNull TextView tvOkSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.lyLbsList = lyLbsList;
    this.recyclerViewLbs = recyclerViewLbs;
    this.tencentmap = tencentmap;
    this.tvOkSelect = tvOkSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationAddUserMapActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationAddUserMapActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.deliver_address_location_add_user_map_activity, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationAddUserMapActivityBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first failed lookup decides the message. For example, if et_search exists but iv_back
      // does not, iv_back is reported and the later ids are never checked.
      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_lbs_list;
      LinearLayout lyLbsList = ViewBindings.findChildViewById(rootView, id);
      if (lyLbsList == null) {
        break missingId;
      }

      id = R.id.recyclerView_lbs;
      RecyclerView recyclerViewLbs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLbs == null) {
        break missingId;
      }

      id = R.id.tencentmap;
      MapView tencentmap = ViewBindings.findChildViewById(rootView, id);
      if (tencentmap == null) {
        break missingId;
      }

      id = R.id.tv_ok_select;
      TextView tvOkSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOkSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here.
      return new DeliverAddressLocationAddUserMapActivityBinding((LinearLayout) rootView, etSearch,
          ivBack, lyLbsList, recyclerViewLbs, tencentmap, tvOkSelect);
    }
    // The id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
