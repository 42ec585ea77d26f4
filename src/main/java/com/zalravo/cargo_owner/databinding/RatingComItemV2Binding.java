/*
 * Binds the rating_com_item_v2 layout, whose LinearLayout root doubles as the custom111 field.
 * Only custom11 is looked up by id, so bind throws only when that TextView is absent.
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

public final class RatingComItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custom11;

  @NonNull
  public final LinearLayout custom111;

  private RatingComItemV2Binding(@NonNull LinearLayout rootView, @NonNull TextView custom11,
      @NonNull LinearLayout custom111) {
    this.rootView = rootView;
    this.custom11 = custom11;
    this.custom111 = custom111;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingComItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingComItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.rating_com_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingComItemV2Binding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, not rootView itself, so only the child custom11
    // is found this way.
    TextView custom11 = ViewBindings.findChildViewById(rootView, R.id.custom11);
    if (custom11 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.custom11);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the custom111 view.
    LinearLayout custom111 = (LinearLayout) rootView;

    // custom111 is passed twice, as the root and as the field, so getRoot() and custom111 return
    // the same object.
    return new RatingComItemV2Binding(custom111, custom11, custom111);
  }
}
