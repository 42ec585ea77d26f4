/*
 * Binds the deliver_multi_info_validity layout, whose root is itself an InputViewClick and has no
 * child views to look up. The inflate overloads pass the inflated root to bind, which only checks
 * for null and casts.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverMultiInfoValidityBinding implements ViewBinding {
  @NonNull
  private final InputViewClick rootView;

  @NonNull
  public final InputViewClick inputMultiInfoValidity;

  private DeliverMultiInfoValidityBinding(@NonNull InputViewClick rootView,
      @NonNull InputViewClick inputMultiInfoValidity) {
    this.rootView = rootView;
    this.inputMultiInfoValidity = inputMultiInfoValidity;
  }

  @Override
  @NonNull
  public InputViewClick getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMultiInfoValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMultiInfoValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_multi_info_validity, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMultiInfoValidityBinding bind(@NonNull View rootView) {
    // Explicit check, as bind has no lookups that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object; a root of another type throws
    // ClassCastException here.
    InputViewClick inputMultiInfoValidity = (InputViewClick) rootView;

    return new DeliverMultiInfoValidityBinding((InputViewClick) rootView, inputMultiInfoValidity);
  }
}
