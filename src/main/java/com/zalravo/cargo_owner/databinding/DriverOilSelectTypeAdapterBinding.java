/*
 * Wraps a layout whose root is itself a Button. inflate builds the tree, and bind exposes that
 * root twice, as getRoot and as tvContent, without any child lookup.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;

public final class DriverOilSelectTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button tvContent;

  private DriverOilSelectTypeAdapterBinding(@NonNull Button rootView, @NonNull Button tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilSelectTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilSelectTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_select_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilSelectTypeAdapterBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard, and it throws
    // before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and rootView end up as the same Button object, so changes made through either
    // field affect one view. A root that is not a Button throws ClassCastException.
    Button tvContent = (Button) rootView;

    return new DriverOilSelectTypeAdapterBinding((Button) rootView, tvContent);
  }
}
