/*
 * Gives typed access to the freight_with_draw_dialog_7 layout: a LinearLayout, signView2,
 * signView6 and tvTop, under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which finds all four by id or throws a NullPointerException naming the first one missing.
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

/**
 * Holds final references set once by the private constructor, which only bind calls.
 */
public final class FreightWithDrawDialog7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signView1;

  @NonNull
  public final TextView signView2;

  @NonNull
  public final TextView signView6;

  @NonNull
  public final TextView tvTop;

  private FreightWithDrawDialog7Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signView1, @NonNull TextView signView2, @NonNull TextView signView6,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.signView6 = signView6;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightWithDrawDialog7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true the view is added to
   * parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FreightWithDrawDialog7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_with_draw_dialog_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks signView1, signView2, signView6 and tvTop in that order. If signView2 and tvTop are
   * both absent, signView2 is the id named.
   */
  @NonNull
  public static FreightWithDrawDialog7Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.signView1;
      LinearLayout signView1 = ViewBindings.findChildViewById(rootView, id);
      if (signView1 == null) {
        break missingId;
      }

      id = R.id.signView2;
      TextView signView2 = ViewBindings.findChildViewById(rootView, id);
      if (signView2 == null) {
        break missingId;
      }

      id = R.id.signView6;
      TextView signView6 = ViewBindings.findChildViewById(rootView, id);
      if (signView6 == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is another type.
      return new FreightWithDrawDialog7Binding((LinearLayout) rootView, signView1, signView2,
          signView6, tvTop);
    }
    // Gives the error message the resource name of the missing view instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
