/*
 * Binds the freight_sign_dialog_4 layout: a LinearLayout root with six required views, one an
 * EditTextCloseView and the rest a LinearLayout and TextViews. Ids come from two resource classes,
 * so the layout must define each view under the id bind asks for. Inflating always goes through
 * bind, which throws with the first missing id's name.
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
import com.zalravo.comm.widget.EditTextCloseView;

public final class FreightSignDialog4Binding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etBank;

  @NonNull
  public final LinearLayout signView1;

  @NonNull
  public final TextView signView6;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: a binding exists only after bind has found all six views.
   */
  private FreightSignDialog4Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etBank, @NonNull LinearLayout signView1,
      @NonNull TextView signView6, @NonNull TextView tvCancel, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBank = etBank;
    this.signView1 = signView1;
    this.signView6 = signView6;
    this.tvCancel = tvCancel;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightSignDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightSignDialog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.freight_sign_dialog_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated by other means, as long as its ids and view classes match.
   */
  @NonNull
  public static FreightSignDialog4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_bank;
      // A view with id et_bank that is not an EditTextCloseView throws ClassCastException here
      // rather than counting as missing.
      EditTextCloseView etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.signView1;
      LinearLayout signView1 = ViewBindings.findChildViewById(rootView, id);
      if (signView1 == null) {
        break missingId;
      }

      // signView6, tvCancel and tvTitle take ids from com.zalravo.rn.R, while the others use the app
      // R.
      id = com.zalravo.rn.R.id.signView6;
      TextView signView6 = ViewBindings.findChildViewById(rootView, id);
      if (signView6 == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new FreightSignDialog4Binding((LinearLayout) rootView, etBank, signView1, signView6,
          tvCancel, tvErrorMsg, tvTitle);
    }
    // Only a break reaches this line. With et_bank and tvTitle both absent, the message names
    // et_bank, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
