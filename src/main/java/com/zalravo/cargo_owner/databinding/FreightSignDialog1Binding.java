/*
 * Binds the freight_sign_dialog_1 layout: a LinearLayout root holding a LinearLayout, six
 * TextViews and an ImageView, all looked up by ID. inflate builds that tree and calls bind, which
 * checks each ID in field order and constructs the binding only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class FreightSignDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields differ in type: signView1 is a LinearLayout and signView7 an ImageView,
   * while signView2 to signView6 are TextViews; the layout must match each type or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout signView1;

  @NonNull
  public final TextView signView2;

  @NonNull
  public final TextView signView3;

  @NonNull
  public final TextView signView4;

  @NonNull
  public final TextView signView5;

  @NonNull
  public final TextView signView6;

  @NonNull
  public final ImageView signView7;

  @NonNull
  public final TextView tvTop;

  /**
   * Stores the references unchecked. bind passes them by position, and since six of them are
   * TextViews, the argument order there must match this parameter order.
   */
  private FreightSignDialog1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signView1, @NonNull TextView signView2, @NonNull TextView signView3,
      @NonNull TextView signView4, @NonNull TextView signView5, @NonNull TextView signView6,
      @NonNull ImageView signView7, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.signView3 = signView3;
    this.signView4 = signView4;
    this.signView5 = signView5;
    this.signView6 = signView6;
    this.signView7 = signView7;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightSignDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightSignDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.freight_sign_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightSignDialog1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup so that, on a break, it still holds the failing ID; if
    // signView5 is missing, the message names the com.zalravo.rn ID used for it.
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

      id = R.id.signView3;
      TextView signView3 = ViewBindings.findChildViewById(rootView, id);
      if (signView3 == null) {
        break missingId;
      }

      id = R.id.signView4;
      TextView signView4 = ViewBindings.findChildViewById(rootView, id);
      if (signView4 == null) {
        break missingId;
      }

      // signView5 and signView6 take their IDs from com.zalravo.rn.R, unlike the other views, which
      // use this module's R.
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

      // tvTop is the last check, so a root with all seven signView children but no tvTop still
      // throws.
      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eight children were found, so a wrong
      // root type surfaces here as a ClassCastException.
      return new FreightSignDialog1Binding((LinearLayout) rootView, signView1, signView2, signView3,
          signView4, signView5, signView6, signView7, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
