/*
 * Binds the freight_with_draw_dialog_2 layout, the largest of these: two EditTexts, five
 * InputViewClick views and two TextViews under a LinearLayout root. Inflation always finishes in
 * bind, which walks the nine ids in a fixed order and builds the binding only when all nine
 * resolve, so the nine public fields are never null. The fields are final and set only in the
 * private constructor.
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

public final class FreightWithDrawDialog2Binding implements ViewBinding {
  /**
   * Handed back by getRoot; the public fields point at views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoanAmountEnd1;

  @NonNull
  public final EditText etLoanAmountStart1;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final InputViewClick inputView3;

  @NonNull
  public final InputViewClick inputView4;

  @NonNull
  public final InputViewClick inputView5;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * Argument order follows the field order; bind is the only caller and passes each lookup result
   * in place.
   */
  private FreightWithDrawDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoanAmountEnd1, @NonNull EditText etLoanAmountStart1,
      @NonNull InputViewClick inputView1, @NonNull InputViewClick inputView2,
      @NonNull InputViewClick inputView3, @NonNull InputViewClick inputView4,
      @NonNull InputViewClick inputView5, @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etLoanAmountEnd1 = etLoanAmountEnd1;
    this.etLoanAmountStart1 = etLoanAmountStart1;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.inputView4 = inputView4;
    this.inputView5 = inputView5;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightWithDrawDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightWithDrawDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and calls addView itself, so a true attachToParent needs a
    // non-null parent. Passing the parent still lets the root's layout params fit it.
    View root = inflater.inflate(R.layout.freight_with_draw_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightWithDrawDialog2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_loan_amount_end1;
      // The two EditTexts are looked up first, end before start; that order decides which one is
      // named when both are absent.
      EditText etLoanAmountEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountEnd1 == null) {
        break missingId;
      }

      id = R.id.et_loan_amount_start1;
      EditText etLoanAmountStart1 = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmountStart1 == null) {
        break missingId;
      }

      id = R.id.inputView1;
      // Each InputViewClick lookup casts on assignment, so a view of another class under these ids
      // throws ClassCastException instead of breaking out.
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
      InputViewClick inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
        break missingId;
      }

      id = R.id.inputView4;
      InputViewClick inputView4 = ViewBindings.findChildViewById(rootView, id);
      if (inputView4 == null) {
        break missingId;
      }

      id = R.id.inputView5;
      InputViewClick inputView5 = ViewBindings.findChildViewById(rootView, id);
      if (inputView5 == null) {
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

      // The root cast needs the layout's root to be a LinearLayout.
      return new FreightWithDrawDialog2Binding((LinearLayout) rootView, etLoanAmountEnd1,
          etLoanAmountStart1, inputView1, inputView2, inputView3, inputView4, inputView5, tvClear,
          tvSure);
    }
    // For example, with inputView3 and tvSure both missing, the lookups for both EditTexts,
    // inputView1 and inputView2 pass. inputView3 then breaks out, and its name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
