/*
 * Gives typed access to the views of the freight_with_draw_dialog_3 layout. inflate builds the
 * view tree and passes its root to bind, which finds four EditTexts, an InputViewEdit, an
 * InputViewClick and two TextViews by id and hands them to the private constructor. Every field is
 * final and set there once, so a binding exists only after all eight lookups have succeeded. A
 * missing view makes bind throw a NullPointerException that names its id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class FreightWithDrawDialog3Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoanAmountEnd1;

  @NonNull
  public final EditText etLoanAmountEnd2;

  @NonNull
  public final EditText etLoanAmountStart1;

  @NonNull
  public final EditText etLoanAmountStart2;

  @NonNull
  public final InputViewEdit inputView2;

  @NonNull
  public final InputViewClick inputView3;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, and every argument has already been checked to be
   * non-null.
   */
  private FreightWithDrawDialog3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoanAmountEnd1, @NonNull EditText etLoanAmountEnd2,
      @NonNull EditText etLoanAmountStart1, @NonNull EditText etLoanAmountStart2,
      @NonNull InputViewEdit inputView2, @NonNull InputViewClick inputView3,
      @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etLoanAmountEnd1 = etLoanAmountEnd1;
    this.etLoanAmountEnd2 = etLoanAmountEnd2;
    this.etLoanAmountStart1 = etLoanAmountStart1;
    this.etLoanAmountStart2 = etLoanAmountStart2;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightWithDrawDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand afterwards. Passing
   * parent still lets the inflater take layout params from it. A true flag needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static FreightWithDrawDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_with_draw_dialog_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in the order the fields are declared. The first
   * lookup that returns null decides which id the error names. For example, if both tvClear and
   * tvSure are absent, the message names tvClear.
   */
  @NonNull
  public static FreightWithDrawDialog3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etLoanAmountEnd1;
      EditText etLoanAmountEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountEnd1 == null) {
        break missingId;
      }

      id = R.id.etLoanAmountEnd2;
      EditText etLoanAmountEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountEnd2 == null) {
        break missingId;
      }

      id = R.id.etLoanAmountStart1;
      EditText etLoanAmountStart1 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountStart1 == null) {
        break missingId;
      }

      id = R.id.etLoanAmountStart2;
      EditText etLoanAmountStart2 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountStart2 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewEdit inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.inputView3;
      InputViewClick inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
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

      // Reached only when none of the eight lookups returned null.
      return new FreightWithDrawDialog3Binding((LinearLayout) rootView, etLoanAmountEnd1,
          etLoanAmountEnd2, etLoanAmountStart1, etLoanAmountStart2, inputView2, inputView3, tvClear,
          tvSure);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message shows
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
