/*
 * Binds the freight_with_draw_dialog_1 layout: two InputViewClick views and two TextViews under a
 * LinearLayout root. Each inflate path ends in bind, which looks the four views up in declaration
 * order. It throws with the first missing id's name instead of returning a partial binding.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class FreightWithDrawDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so every instance has all four views set.
   */
  private FreightWithDrawDialog1Binding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick inputView1, @NonNull InputViewClick inputView2,
      @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightWithDrawDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and false, so nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightWithDrawDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so setting attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.freight_with_draw_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightWithDrawDialog1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inputView1;
      // Searches the root's descendants. A view here of another class throws ClassCastException
      // rather than breaking out.
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast holds only when the bound root is a LinearLayout.
      return new FreightWithDrawDialog1Binding((LinearLayout) rootView, inputView1, inputView2,
          tvClear, tvSure);
    }
    // A missing tvSure alone lets the first three lookups pass, so the message names tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
