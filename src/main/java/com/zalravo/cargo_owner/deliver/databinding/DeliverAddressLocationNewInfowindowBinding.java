/*
 * Wraps a layout whose root is itself a single TextView, used as a standalone view. There are no
 * child views to resolve, so bind only checks for null and casts the root. inflate creates the
 * view and passes it to bind like the other bindings.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddressLocationNewInfowindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DeliverAddressLocationNewInfowindowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationNewInfowindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationNewInfowindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is the TextView itself; attaching needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.deliver_address_location_new_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationNewInfowindowBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and its message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new DeliverAddressLocationNewInfowindowBinding((TextView) rootView);
  }
}
