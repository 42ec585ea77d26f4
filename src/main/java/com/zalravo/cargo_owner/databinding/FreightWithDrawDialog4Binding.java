/*
 * Gives typed access to the views of the freight_with_draw_dialog_4 layout. Six EditTexts in Start
 * and End groups of three, an InputViewEdit, an InputViewClick and two TextViews are found by id
 * in bind and stored in final fields through the private constructor. inflate creates the view
 * tree and then delegates to bind, so both entry points apply the same all-or-nothing check. If
 * any of the ten views is absent, no binding is returned and a NullPointerException names the id.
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

public final class FreightWithDrawDialog4Binding implements ViewBinding {
  /**
   * Root of the inflated tree. The LinearLayout type relies on the cast in bind, which throws
   * ClassCastException when the layout root is another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoanAmountEnd1;

  @NonNull
  public final EditText etLoanAmountEnd2;

  @NonNull
  public final EditText etLoanAmountEnd3;

  @NonNull
  public final EditText etLoanAmountStart1;

  @NonNull
  public final EditText etLoanAmountStart2;

  @NonNull
  public final EditText etLoanAmountStart3;

  @NonNull
  public final InputViewEdit inputView2;

  @NonNull
  public final InputViewClick inputView3;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; callers get instances through inflate or bind, which guarantee that every view passed
   * here is non-null.
   */
  private FreightWithDrawDialog4Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoanAmountEnd1, @NonNull EditText etLoanAmountEnd2,
      @NonNull EditText etLoanAmountEnd3, @NonNull EditText etLoanAmountStart1,
      @NonNull EditText etLoanAmountStart2, @NonNull EditText etLoanAmountStart3,
      @NonNull InputViewEdit inputView2, @NonNull InputViewClick inputView3,
      @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etLoanAmountEnd1 = etLoanAmountEnd1;
    this.etLoanAmountEnd2 = etLoanAmountEnd2;
    this.etLoanAmountEnd3 = etLoanAmountEnd3;
    this.etLoanAmountStart1 = etLoanAmountStart1;
    this.etLoanAmountStart2 = etLoanAmountStart2;
    this.etLoanAmountStart3 = etLoanAmountStart3;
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

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FreightWithDrawDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation through parent.addView, while parent is still given
   * to the inflater for layout params. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static FreightWithDrawDialog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_with_draw_dialog_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in declaration order, so the id reported is the earliest missing one. For
   * example, if etLoanAmountEnd3 and tvSure are both gone, the message names etLoanAmountEnd3.
   */
  @NonNull
  public static FreightWithDrawDialog4Binding bind(@NonNull View rootView) {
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

      id = R.id.etLoanAmountEnd3;
      EditText etLoanAmountEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountEnd3 == null) {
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

      id = R.id.etLoanAmountStart3;
      EditText etLoanAmountStart3 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountStart3 == null) {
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

      // Only reachable after every lookup returned a view, which is what allows the fields to be
      // marked NonNull.
      return new FreightWithDrawDialog4Binding((LinearLayout) rootView, etLoanAmountEnd1,
          etLoanAmountEnd2, etLoanAmountEnd3, etLoanAmountStart1, etLoanAmountStart2,
          etLoanAmountStart3, inputView2, inputView3, tvClear, tvSure);
    }
    // Resolves the saved id to its resource name for the exception text, instead of showing the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
