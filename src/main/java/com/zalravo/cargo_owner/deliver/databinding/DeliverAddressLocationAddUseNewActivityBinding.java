/*
 * Gives typed access to the ten child views of the deliver_address_location_add_use_new_activity
 * layout. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child by id in declaration order and only constructs
 * the instance once all ten are found. A missing child ends the lookup with a NullPointerException
 * naming that id, so a layout edit that renames or drops one of these ids fails at bind time
 * rather than later, when a field is used.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverAddressLocationAddUseNewActivityBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(); bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fyNoLocation;

  @NonNull
  public final LinearLayout lyMap;

  /**
   * This MapView is the com.tencent.tencentmap.mapsdk.maps class, not the com.amap one used by the
   * location activity binding. The element with id tencentmap must be this class, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final MapView tencentmap;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOkSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The field is typed as a plain View, so bind accepts any view class under view_onclick, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewOnclick;

  /**
   * The constructor is private, so instances are built only by bind after all ten lookups have
   * succeeded.
   */
  private DeliverAddressLocationAddUseNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull FrameLayout fyNoLocation, @NonNull LinearLayout lyMap,
      @NonNull MapView tencentmap, @NonNull AppToolber toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvOkSelect, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull View viewOnclick) {
    this.rootView = rootView;
    this.etName = etName;
    this.fyNoLocation = fyNoLocation;
    this.lyMap = lyMap;
    this.tencentmap = tencentmap;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvOkSelect = tvOkSelect;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewOnclick = viewOnclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationAddUseNewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationAddUseNewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the layout root, not the parent, comes back
    // and reaches bind. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.deliver_address_location_add_use_new_activity, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationAddUseNewActivityBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides the error. For example, with both et_name and tv_title
      // missing, the message names et_name because it is checked first.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fy_no_location;
      FrameLayout fyNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (fyNoLocation == null) {
        break missingId;
      }

      id = R.id.ly_map;
      LinearLayout lyMap = ViewBindings.findChildViewById(rootView, id);
      if (lyMap == null) {
        break missingId;
      }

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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ok_select;
      TextView tvOkSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOkSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_onclick;
      View viewOnclick = ViewBindings.findChildViewById(rootView, id);
      if (viewOnclick == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // lookup succeeded.
      return new DeliverAddressLocationAddUseNewActivityBinding((LinearLayout) rootView, etName,
          fyNoLocation, lyMap, tencentmap, toolbar, tvAddress, tvOkSelect, tvTitle, tvTitle2,
          viewOnclick);
    }
    // The int id is turned into its resource name so the exception text names the layout id, such
    // as id/tv_ok_select, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
