/*
 * Binds the deliver_order_returned_jixkou_info_layout_v3 layout, which has a LinearLayout root and
 * a single required text view, tvAdd. The inflate overloads create the layout and pass its root to
 * bind, which looks up tvAdd and builds the holder.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverOrderReturnedJixkouInfoLayoutV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  private DeliverOrderReturnedJixkouInfoLayoutV3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderReturnedJixkouInfoLayoutV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderReturnedJixkouInfoLayoutV3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.deliver_order_returned_jixkou_info_layout_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderReturnedJixkouInfoLayoutV3Binding bind(@NonNull View rootView) {
    // With a single view there is nothing to skip, so a missing tvAdd throws on the spot without a
    // labelled block. Otherwise the root is cast to LinearLayout, which throws ClassCastException
    // for another root type.
    int id = R.id.tvAdd;
    TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
    if (tvAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DeliverOrderReturnedJixkouInfoLayoutV3Binding((LinearLayout) rootView, tvAdd);
  }
}
