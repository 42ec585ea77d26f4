/*
 * Binds the views of the order_express_main_reason_activity layout to typed fields, so callers
 * need no id lookups of their own. A caller either inflates the layout with one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which resolves all
 * ten child views by id and throws if any of them is absent. The resulting object holds the
 * LinearLayout root plus one public final reference per child, fixed once it is constructed.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderExpressMainReasonActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot. It is typed as
   * LinearLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup checkRg;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final RadioButton kdRb;

  @NonNull
  public final RadioButton qxRb;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LinearLayout viewCode;

  @NonNull
  public final RadioButton xxRb;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * fields are assigned once and never change afterwards.
   */
  private OrderExpressMainReasonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup checkRg, @NonNull EditText editCode, @NonNull RadioButton kdRb,
      @NonNull RadioButton qxRb, @NonNull AppToolber toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvCodeSize, @NonNull TextView tvSure, @NonNull LinearLayout viewCode,
      @NonNull RadioButton xxRb) {
    this.rootView = rootView;
    this.checkRg = checkRg;
    this.editCode = editCode;
    this.kdRb = kdRb;
    this.qxRb = qxRb;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvCodeSize = tvCodeSize;
    this.tvSure = tvSure;
    this.viewCode = viewCode;
    this.xxRb = xxRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressMainReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and gets no layout params from a
    // parent. The caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressMainReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params and attaching happens in the next step. A true flag with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.order_express_main_reason_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressMainReasonActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id being searched. Lookups run in a fixed order, so if both edit_code and kd_rb
    // are absent, the message names edit_code only.
    missingId: {
      id = R.id.check_rg;
      RadioGroup checkRg = ViewBindings.findChildViewById(rootView, id);
      if (checkRg == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.kd_rb;
      RadioButton kdRb = ViewBindings.findChildViewById(rootView, id);
      if (kdRb == null) {
        break missingId;
      }

      id = R.id.qx_rb;
      RadioButton qxRb = ViewBindings.findChildViewById(rootView, id);
      if (qxRb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.xx_rb;
      RadioButton xxRb = ViewBindings.findChildViewById(rootView, id);
      if (xxRb == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout. A root of another type
      // throws a ClassCastException here even though every child was found.
      return new OrderExpressMainReasonActivityBinding((LinearLayout) rootView, checkRg, editCode,
          kdRb, qxRb, toolbar, tvCancel, tvCodeSize, tvSure, viewCode, xxRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
