/*
 * Binds the invoice_material_fragment_v2 layout to three InputViewEdit fields and one TextView. It
 * follows the same path as the other bindings: inflate creates the tree, and bind looks up each id
 * in order and throws naming the first one missing. Only a fully resolved set of views reaches the
 * private constructor.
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
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class InvoiceMaterialFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields inputView21 to inputView23 come from ids inputView2_1 to inputView2_3, with the
   * underscore dropped.
   */
  @NonNull
  public final InputViewEdit inputView21;

  @NonNull
  public final InputViewEdit inputView22;

  @NonNull
  public final InputViewEdit inputView23;

  @NonNull
  public final TextView tvSave2;

  private InvoiceMaterialFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull InputViewEdit inputView21, @NonNull InputViewEdit inputView22,
      @NonNull InputViewEdit inputView23, @NonNull TextView tvSave2) {
    this.rootView = rootView;
    this.inputView21 = inputView21;
    this.inputView22 = inputView22;
    this.inputView23 = inputView23;
    this.tvSave2 = tvSave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceMaterialFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceMaterialFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root to parent by hand, so the returned binding
    // wraps the layout root, not parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.invoice_material_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceMaterialFragmentV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the view that was not found and jumps to the throw
    // below.
    missingId: {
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
      InputViewEdit inputView23 = ViewBindings.findChildViewById(rootView, id);
      if (inputView23 == null) {
        break missingId;
      }

      id = R.id.tvSave2;
      TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all four views
      // are found.
      return new InvoiceMaterialFragmentV2Binding((LinearLayout) rootView, inputView21, inputView22,
          inputView23, tvSave2);
    }
    // The resource name, not the raw int, goes into the message, so it names the first view
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
