/*
 * Binds a LinearLayout layout with four required TextViews: tv1, tv2, tv5 and tvPriceShowScript.
 * inflate builds the view tree and passes its root to bind, which fetches the four by id in that
 * order. bind either returns a binding holding them or throws a NullPointerException naming the
 * first one not found. Callers set content on the public fields and attach getRoot.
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

public final class DriverOilTypeDetlAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvPriceShowScript;

  private DriverOilTypeDetlAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv5, @NonNull TextView tvPriceShowScript) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tvPriceShowScript = tvPriceShowScript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilTypeDetlAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout parameters from its XML attributes;
    // callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilTypeDetlAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent passed in only shapes layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.driver_oil_type_detl_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilTypeDetlAdapterBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // If tv1 and tv2 exist but tv5 does not, id equals R.id.tv5 at the break. The
    // tvPriceShowScript lookup then never runs, and the message names tv5.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvPriceShowScript;
      TextView tvPriceShowScript = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShowScript == null) {
        break missingId;
      }

      return new DriverOilTypeDetlAdapterBinding((LinearLayout) rootView, tv1, tv2, tv5,
          tvPriceShowScript);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
