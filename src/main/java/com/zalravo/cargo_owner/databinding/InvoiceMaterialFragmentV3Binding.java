/*
 * Binds the invoice_material_fragment_v3 layout, exposing an InputViewClick, three fields looked
 * up by the same ids the v2 layout uses, an InputViewEdit bound to inputView_addsess, and a
 * TextView. inflate builds the tree and passes its root to bind. bind resolves the six ids in
 * order and throws on the first one missing; otherwise it hands the views to the private
 * constructor, so every field of a returned instance is non-null.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class InvoiceMaterialFragmentV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputDespatchArea;

  @NonNull
  public final InputViewEdit inputView21;

  @NonNull
  public final InputViewEdit inputView22;

  /**
   * Shares the inputView2_3 id with the v2 layout but is typed here as a plain TextView, so code
   * written against the v2 field as an InputViewEdit does not carry over.
   */
  @NonNull
  public final TextView inputView23;

  /**
   * Bound to id inputView_addsess; the field name keeps that id's spelling.
   */
  @NonNull
  public final InputViewEdit inputViewAddsess;

  @NonNull
  public final TextView tvSave2;

  private InvoiceMaterialFragmentV3Binding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick inputDespatchArea, @NonNull InputViewEdit inputView21,
      @NonNull InputViewEdit inputView22, @NonNull TextView inputView23,
      @NonNull InputViewEdit inputViewAddsess, @NonNull TextView tvSave2) {
    this.rootView = rootView;
    this.inputDespatchArea = inputDespatchArea;
    this.inputView21 = inputView21;
    this.inputView22 = inputView22;
    this.inputView23 = inputView23;
    this.inputViewAddsess = inputViewAddsess;
    this.tvSave2 = tvSave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceMaterialFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceMaterialFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_material_fragment_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceMaterialFragmentV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from the R class of the com.zalravo.cargo_owner.deliver package, not this
      // module's R. The layout must therefore use that id; a local id with the same name would not
      // match, and bind would throw here.
      id = com.zalravo.cargo_owner.deliver.R.id.input_despatch_area;
      InputViewClick inputDespatchArea = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchArea == null) {
        break missingId;
      }

      id = R.id.inputView2_1;
      InputViewEdit inputView21 = ViewBindings.findChildViewById(rootView, id);
      if (inputView21 == null) {
        break missingId;
      }

      id = R.id.inputView2_2;
      InputViewEdit inputView22 = ViewBindings.findChildViewById(rootView, id);
      if (inputView22 == null) {
        break missingId;
      }

      id = R.id.inputView2_3;
      // The local is a TextView, so any view class derived from TextView satisfies this lookup,
      // while an unrelated class with this id makes the assignment throw ClassCastException.
      TextView inputView23 = ViewBindings.findChildViewById(rootView, id);
      if (inputView23 == null) {
        break missingId;
      }

      id = R.id.inputView_addsess;
      InputViewEdit inputViewAddsess = ViewBindings.findChildViewById(rootView, id);
      if (inputViewAddsess == null) {
        break missingId;
      }

      id = R.id.tvSave2;
      TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave2 == null) {
        break missingId;
      }

      // Runs only after all six views are found; the root must still be a LinearLayout for the
      // cast to succeed.
      return new InvoiceMaterialFragmentV3Binding((LinearLayout) rootView, inputDespatchArea,
          inputView21, inputView22, inputView23, inputViewAddsess, tvSave2);
    }
    // id holds the last id tried, which may be the one from the deliver package's R if the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
