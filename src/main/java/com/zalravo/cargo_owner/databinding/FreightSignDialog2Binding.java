/*
 * Holds typed references to eight views of the freight_sign_dialog_2 layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up each view under the root and
 * builds the binding only when all eight are found; otherwise it throws with the missing id's
 * name. The fields are final and set once, so a binding always points at the tree it was bound to.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class FreightSignDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signView1;

  @NonNull
  public final TextView signView2;

  @NonNull
  public final TextView signView5;

  @NonNull
  public final TextView signView6;

  @NonNull
  public final ImageView signView7;

  @NonNull
  public final TextView signView8;

  @NonNull
  public final RecyclerView signView9;

  @NonNull
  public final TextView tvTop;

  private FreightSignDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signView1, @NonNull TextView signView2, @NonNull TextView signView5,
      @NonNull TextView signView6, @NonNull ImageView signView7, @NonNull TextView signView8,
      @NonNull RecyclerView signView9, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.signView5 = signView5;
    this.signView6 = signView6;
    this.signView7 = signView7;
    this.signView8 = signView8;
    this.signView9 = signView9;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightSignDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightSignDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. The parent only
    // shapes the root's layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.freight_sign_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightSignDialog2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.signView1;
      // findChildViewById searches beneath rootView. A view with this id but another class fails
      // with ClassCastException on assignment instead of yielding null.
      LinearLayout signView1 = ViewBindings.findChildViewById(rootView, id);
      if (signView1 == null) {
        break missingId;
      }

      id = R.id.signView2;
      TextView signView2 = ViewBindings.findChildViewById(rootView, id);
      if (signView2 == null) {
        break missingId;
      }

      // This id comes from the com.zalravo.rn resource class rather than the app's own R, so the
      // layout must use that shared id.
      id = com.zalravo.rn.R.id.signView5;
      TextView signView5 = ViewBindings.findChildViewById(rootView, id);
      if (signView5 == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.signView6;
      TextView signView6 = ViewBindings.findChildViewById(rootView, id);
      if (signView6 == null) {
        break missingId;
      }

      id = R.id.signView7;
      ImageView signView7 = ViewBindings.findChildViewById(rootView, id);
      if (signView7 == null) {
        break missingId;
      }

      id = R.id.signView8;
      TextView signView8 = ViewBindings.findChildViewById(rootView, id);
      if (signView8 == null) {
        break missingId;
      }

      id = R.id.signView9;
      RecyclerView signView9 = ViewBindings.findChildViewById(rootView, id);
      if (signView9 == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws, even when all eight views were
      // found.
      return new FreightSignDialog2Binding((LinearLayout) rootView, signView1, signView2, signView5,
          signView6, signView7, signView8, signView9, tvTop);
    }
    // Reached only by a break, so id is the first failed lookup: with signView2 and tvTop both
    // absent, signView2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
