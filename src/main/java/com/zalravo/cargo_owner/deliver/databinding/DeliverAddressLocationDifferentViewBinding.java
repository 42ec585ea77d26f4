/*
 * Binds the deliver_address_location_different_view layout, whose root is a ConstraintLayout, to a
 * RadioGroup and two RadioButton fields. inflate only inflates the layout and delegates to bind.
 * bind resolves the group and then each button by id, and throws a NullPointerException naming the
 * first one missing. findChildViewById searches the whole tree under the root, so whether the
 * buttons sit inside the group is set by the layout, not checked here.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddressLocationDifferentViewBinding implements ViewBinding {
  /**
   * The root type here is ConstraintLayout, so getRoot() returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBottom;

  @NonNull
  public final RadioButton rbTop;

  private DeliverAddressLocationDifferentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBottom, @NonNull RadioButton rbTop) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbBottom = rbBottom;
    this.rbTop = rbTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationDifferentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationDifferentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching, so it can be bound directly; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.deliver_address_location_different_view, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationDifferentViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // These ids use the camelCase names radioGroup, rbBottom and rbTop, which must match the
      // layout exactly.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbBottom;
      RadioButton rbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbBottom == null) {
        break missingId;
      }

      id = R.id.rbTop;
      RadioButton rbTop = ViewBindings.findChildViewById(rootView, id);
      if (rbTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DeliverAddressLocationDifferentViewBinding((ConstraintLayout) rootView, radioGroup,
          rbBottom, rbTop);
    }
    // The exception message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
