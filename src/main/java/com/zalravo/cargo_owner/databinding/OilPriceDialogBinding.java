/*
 * Wraps the oil_price_dialog layout in a holder with typed references to its three preset price
 * buttons, the minimum and maximum price fields and three text views. The inflate overloads build
 * the view tree from the layout and pass it to bind. bind looks up every child by id, stops at the
 * first one missing and throws, and otherwise builds a holder whose fields never change. getRoot
 * returns the LinearLayout at the top, so callers get every view through one object without their
 * own findViewById calls.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OilPriceDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so binding a view of
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrice57;

  @NonNull
  public final Button btnPriceAbove7;

  @NonNull
  public final Button btnPriceBelow5;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private OilPriceDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrice57,
      @NonNull Button btnPriceAbove7, @NonNull Button btnPriceBelow5, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull TextView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnPrice57 = btnPrice57;
    this.btnPriceAbove7 = btnPriceAbove7;
    this.btnPriceBelow5 = btnPriceBelow5;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.oil_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilPriceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block to the throw below, with id still holding
    // the id that failed. For example, if btn_price_above_7 is absent, the first lookup succeeds,
    // id is set to btn_price_above_7, that lookup returns null and the message names that
    // resource.
    missingId: {
      id = R.id.btn_price_5_7;
      Button btnPrice57 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice57 == null) {
        break missingId;
      }

      id = R.id.btn_price_above_7;
      Button btnPriceAbove7 = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceAbove7 == null) {
        break missingId;
      }

      id = R.id.btn_price_below_5;
      Button btnPriceBelow5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceBelow5 == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      // This id and the next two are read from resource classes in other packages than the one
      // imported, so the layout's views must carry those exact ids.
      id = com.zalravo.com.R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new OilPriceDialogBinding((LinearLayout) rootView, btnPrice57, btnPriceAbove7,
          btnPriceBelow5, etMaxPrice, etMinPrice, ivClose, tvCancel, tvConfirm);
    }
    // Turns the bare int into a readable resource name for the message; getResourceName itself
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
