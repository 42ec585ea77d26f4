/*
 * Binds a layout with two EditText fields and two labels under a LinearLayout root. inflate
 * creates the root detached, optionally attaches it, then calls bind, which finds each required
 * child and returns a holder or throws naming the missing id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderHumidityRangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHumidityMax;

  @NonNull
  public final EditText etHumidityMin;

  @NonNull
  public final TextView tvAddOrderUnit1;

  @NonNull
  public final TextView tvHumidityRangeTitle;

  private DeliverAddOrderHumidityRangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHumidityMax, @NonNull EditText etHumidityMin,
      @NonNull TextView tvAddOrderUnit1, @NonNull TextView tvHumidityRangeTitle) {
    this.rootView = rootView;
    this.etHumidityMax = etHumidityMax;
    this.etHumidityMin = etHumidityMin;
    this.tvAddOrderUnit1 = tvAddOrderUnit1;
    this.tvHumidityRangeTitle = tvHumidityRangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderHumidityRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderHumidityRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.deliver_add_order_humidity_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderHumidityRangeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run max, min, unit label, title; the first null one stops the rest and leaves its id
    // for the error.
    missingId: {
      id = R.id.etHumidityMax;
      EditText etHumidityMax = ViewBindings.findChildViewById(rootView, id);
      if (etHumidityMax == null) {
        break missingId;
      }

      id = R.id.etHumidityMin;
      EditText etHumidityMin = ViewBindings.findChildViewById(rootView, id);
      if (etHumidityMin == null) {
        break missingId;
      }

      id = R.id.tvAddOrderUnit1;
      TextView tvAddOrderUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrderUnit1 == null) {
        break missingId;
      }

      id = R.id.tvHumidityRangeTitle;
      TextView tvHumidityRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityRangeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all children were found.
      return new DeliverAddOrderHumidityRangeViewBinding((LinearLayout) rootView, etHumidityMax,
          etHumidityMin, tvAddOrderUnit1, tvHumidityRangeTitle);
    }
    // Reached only after a break, so id is the missing view's id, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
