/*
 * Gives typed, final references to the five child views of the waybill_modify_price_activity
 * layout, whose root is a LinearLayout: one InputViewClick, two InputViewEdit fields, an
 * AppToolber and a TextView. The inflate overloads build the view tree and hand its root to bind.
 * bind finds each child by id and constructs the instance only when all five are present.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class WaybillModifyPriceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputFreightCalculationBase;

  @NonNull
  public final InputViewEdit inputView1;

  @NonNull
  public final InputViewEdit inputView2;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvSure;

  private WaybillModifyPriceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick inputFreightCalculationBase, @NonNull InputViewEdit inputView1,
      @NonNull InputViewEdit inputView2, @NonNull AppToolber toolbar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.inputFreightCalculationBase = inputFreightCalculationBase;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.toolbar = toolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillModifyPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent, for callers that set it as content or add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillModifyPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout root and
    // not the parent. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.waybill_modify_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillModifyPriceActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left at the missing view's id. For
    // example, if inputFreightCalculationBase and inputView1 are found but inputView2 is not, the
    // message names inputView2, and toolbar and tvSure are not searched.
    missingId: {
      id = R.id.inputFreightCalculationBase;
      InputViewClick inputFreightCalculationBase = ViewBindings.findChildViewById(rootView, id);
      if (inputFreightCalculationBase == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewEdit inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewEdit inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new WaybillModifyPriceActivityBinding((LinearLayout) rootView,
          inputFreightCalculationBase, inputView1, inputView2, toolbar, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
