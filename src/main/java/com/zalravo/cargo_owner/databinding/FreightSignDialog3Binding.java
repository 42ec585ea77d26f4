/*
 * Holds typed references to eight views of the freight_sign_dialog_3 layout, among them an
 * EditText, under a LinearLayout root. Every inflate path ends in bind, which checks the views in
 * a fixed order. It either builds the binding with all eight or throws, naming the first id it
 * could not find. No field changes after construction.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class FreightSignDialog3Binding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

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
  public final TextView tvTop;

  /**
   * Reachable only from bind, so all eight views are known to exist when it runs.
   */
  private FreightSignDialog3Binding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull LinearLayout signView1, @NonNull TextView signView2, @NonNull TextView signView5,
      @NonNull TextView signView6, @NonNull ImageView signView7, @NonNull TextView signView8,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.signView5 = signView5;
    this.signView6 = signView6;
    this.signView7 = signView7;
    this.signView8 = signView8;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightSignDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightSignDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control.
    // The parent only supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.freight_sign_dialog_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightSignDialog3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_phone;
      // The lookup skips rootView itself and searches its descendants. A match of the wrong class
      // throws ClassCastException on assignment.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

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

      // signView5 and signView6 use ids from com.zalravo.rn.R, not the app R, and the layout must
      // match.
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

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout, even after every
      // lookup passed.
      return new FreightSignDialog3Binding((LinearLayout) rootView, etPhone, signView1, signView2,
          signView5, signView6, signView7, signView8, tvTop);
    }
    // id still holds the value set just before the failing lookup. For a tree lacking only tvTop,
    // the seven earlier lookups pass and the message names tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
