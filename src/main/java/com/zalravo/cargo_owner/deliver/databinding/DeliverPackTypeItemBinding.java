/*
 * Binds a layout whose root is itself the single pack type TextView, so the binding holds one view
 * under two names. Both inflate overloads funnel into bind, which does no id lookup at all.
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

public final class DeliverPackTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPackType;

  private DeliverPackTypeItemBinding(@NonNull TextView rootView, @NonNull TextView tvPackType) {
    this.rootView = rootView;
    this.tvPackType = tvPackType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverPackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverPackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_pack_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverPackTypeItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just "rootView", despite
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPackType and rootView end up as the same object; a root that is not a TextView throws
    // ClassCastException at this cast.
    TextView tvPackType = (TextView) rootView;

    return new DeliverPackTypeItemBinding((TextView) rootView, tvPackType);
  }
}
