/*
 * Binds the oil_fuel_dialog layout to six RecyclerViews and two TextViews under a LinearLayout
 * root. Callers inflate through either overload or call bind on an existing view; bind looks up
 * the six lists first, then tvClose, then tv_submit, and throws for the first absent one.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OilFuelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diesel;

  @NonNull
  public final RecyclerView gasTax;

  @NonNull
  public final RecyclerView newType1;

  @NonNull
  public final RecyclerView newType2;

  @NonNull
  public final RecyclerView newType3;

  @NonNull
  public final RecyclerView newType4;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The six RecyclerView parameters share one type, so their positions must match the field order
   * diesel, gasTax, newType1 to newType4; a swap compiles and silently mixes the lists.
   */
  private OilFuelDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView diesel,
      @NonNull RecyclerView gasTax, @NonNull RecyclerView newType1, @NonNull RecyclerView newType2,
      @NonNull RecyclerView newType3, @NonNull RecyclerView newType4, @NonNull TextView tvClose,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.diesel = diesel;
    this.gasTax = gasTax;
    this.newType1 = newType1;
    this.newType2 = newType2;
    this.newType3 = newType3;
    this.newType4 = newType4;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static OilFuelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params until
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilFuelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog's root itself, which bind needs for
    // its LinearLayout cast.
    View root = inflater.inflate(R.layout.oil_fuel_dialog, parent, false);
    // Attaching by hand needs a non-null parent; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilFuelDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each RecyclerView lookup is independent; if diesel and gas_tax are both absent only diesel
      // is reported, as the block is left at the first null.
      id = R.id.diesel;
      RecyclerView diesel = ViewBindings.findChildViewById(rootView, id);
      if (diesel == null) {
        break missingId;
      }

      id = R.id.gas_tax;
      RecyclerView gasTax = ViewBindings.findChildViewById(rootView, id);
      if (gasTax == null) {
        break missingId;
      }

      id = R.id.new_type_1;
      RecyclerView newType1 = ViewBindings.findChildViewById(rootView, id);
      if (newType1 == null) {
        break missingId;
      }

      id = R.id.new_type_2;
      RecyclerView newType2 = ViewBindings.findChildViewById(rootView, id);
      if (newType2 == null) {
        break missingId;
      }

      id = R.id.new_type_3;
      RecyclerView newType3 = ViewBindings.findChildViewById(rootView, id);
      if (newType3 == null) {
        break missingId;
      }

      id = R.id.new_type_4;
      RecyclerView newType4 = ViewBindings.findChildViewById(rootView, id);
      if (newType4 == null) {
        break missingId;
      }

      // tvClose is looked up before tvSubmit, so a layout lacking both reports tvClose.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // tv_submit resolves through com.zalravo.cargo_owner.deliver.R, so the layout must carry that
      // module's id rather than one from the app's R.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded; a root of another class throws
      // ClassCastException at this cast.
      return new OilFuelDialogBinding((LinearLayout) rootView, diesel, gasTax, newType1, newType2,
          newType3, newType4, tvClose, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message joins the fixed prefix with the resource name from
    // getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
