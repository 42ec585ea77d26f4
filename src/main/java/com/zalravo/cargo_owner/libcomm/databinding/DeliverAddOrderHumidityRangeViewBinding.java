/*
 * Gives typed access to the four views of the deliver_add_order_humidity_range_view layout: two
 * EditText fields and two TextView labels. Either inflate overload loads the layout, may attach it
 * to a parent, and then hands the root to bind. bind looks up each view by id, stops at the first
 * one it cannot find, and otherwise builds the instance through the private constructor. Callers
 * then read the public final fields or getRoot, and nothing changes after construction.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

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

import com.zalravo.cargo_owner.libcomm.R;

public final class DeliverAddOrderHumidityRangeViewBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout there; getRoot returns it
   * unchanged.
   */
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
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderHumidityRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent only supplies LayoutParams, and the
    // addView call below does any attaching; a true attachToParent with a null parent fails at
    // that addView call.
    View root = inflater.inflate(R.layout.deliver_add_order_humidity_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderHumidityRangeViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DeliverAddOrderHumidityRangeViewBinding((LinearLayout) rootView, etHumidityMax,
          etHumidityMin, tvAddOrderUnit1, tvHumidityRangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
