/*
 * Inflates wisdom_home_fragment3 or binds an existing instance of it, keeping its root
 * LinearLayout and the TextView with ID tv_customer. Both inflate methods end in bind, which
 * throws as soon as that child is absent instead of returning a binding with a null field.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomer;

  private WisdomHomeFragment3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomer) {
    this.rootView = rootView;
    this.tvCustomer = tvCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wisdom_home_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeFragment3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed, so the message below names
    // it, ending in id/tv_customer when that TextView is missing.
    missingId: {
      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      return new WisdomHomeFragment3Binding((LinearLayout) rootView, tvCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
