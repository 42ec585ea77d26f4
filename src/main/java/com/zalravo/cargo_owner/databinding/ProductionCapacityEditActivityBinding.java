/*
 * Provides typed access to the production_capacity_edit_activity layout, rooted at a LinearLayout
 * with a toolbar, three input widgets and two text actions. The static inflate methods build the
 * tree and pass it to bind, which can also be called on a view inflated elsewhere. bind checks six
 * children in a fixed order and stops at the first one it cannot find, so a layout missing several
 * of them reports only the earliest.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class ProductionCapacityEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * inputAddress and inputTime are InputViewClick widgets, while inputProduct is an InputViewEdit;
   * the layout must declare matching classes, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final InputViewClick inputAddress;

  @NonNull
  public final InputViewEdit inputProduct;

  @NonNull
  public final InputViewClick inputTime;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  private ProductionCapacityEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewClick inputAddress,
      @NonNull InputViewEdit inputProduct, @NonNull InputViewClick inputTime,
      @NonNull TextView tvAdd, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputAddress = inputAddress;
    this.inputProduct = inputProduct;
    this.inputTime = inputTime;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductionCapacityEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root view carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductionCapacityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachment is requested, it happens
    // explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.production_capacity_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductionCapacityEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is appToolbar, inputAddress, inputProduct, inputTime, tvAdd, tvCancel; if both
    // inputTime and tvCancel are absent, only R.id.inputTime reaches the error message.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      InputViewClick inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputProduct;
      InputViewEdit inputProduct = ViewBindings.findChildViewById(rootView, id);
      if (inputProduct == null) {
        break missingId;
      }

      id = R.id.inputTime;
      InputViewClick inputTime = ViewBindings.findChildViewById(rootView, id);
      if (inputTime == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The id is taken from com.zalravo.rn.R, not this module's R, so the layout must declare the
      // view with that shared id.
      id = com.zalravo.rn.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ProductionCapacityEditActivityBinding((LinearLayout) rootView, appToolbar,
          inputAddress, inputProduct, inputTime, tvAdd, tvCancel);
    }
    // getResourceName turns the numeric id saved in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
