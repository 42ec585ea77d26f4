/*
 * Binds the toolbar, three input widgets and two text views of one layout to typed fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds each view by id in
 * declaration order and returns a binding only when all six are present, otherwise throwing with
 * the first missing id's resource name. The instance then only holds final references and exposes
 * the root through getRoot.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class InvoiceRecordFilterActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * inputView1 and inputView2 are InputViewClick, while inputView3 is InputViewEdit; the same id
   * names are typed as InputViewEdit in InvoiceReapplyFilterActivtyBinding, so each binding's
   * types must match its own layout.
   */
  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final InputViewEdit inputView3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private InvoiceRecordFilterActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewClick inputView1,
      @NonNull InputViewClick inputView2, @NonNull InputViewEdit inputView3,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordFilterActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordFilterActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root use parent's layout params; addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_record_filter_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordFilterActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id naming the first absent view;
    // with inputView1 present and inputView2 absent, the exception names inputView2.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.inputView1;
      // The result is assigned as InputViewClick, so a view of another class under inputView1 in
      // this layout throws ClassCastException here instead of breaking out.
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.inputView3;
      InputViewEdit inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast.
      return new InvoiceRecordFilterActivtyBinding((LinearLayout) rootView, appToolbar, inputView1,
          inputView2, inputView3, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
