/*
 * Holds typed references to the views of the invoice customize layout, so callers reach each child
 * through a final field instead of a lookup by id. Both inflate overloads create the layout and
 * pass its root to bind, which finds every required child in a fixed order and builds the object
 * through the private constructor only when all of them are present. The fields are set once and
 * never reassigned, so the references stay fixed for the life of the binding. getRoot returns the
 * same LinearLayout that bind received.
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
import com.zalravo.cargo_owner.invoice.wight.InvoiceRemarkBankInfoView;
import com.zalravo.comm.widget.EditWithCountView;
import com.zalravo.comm.widget.InputViewCheckV8;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class InvoiceCustomizeViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewCheckV2 inputInvoiceContent;

  @NonNull
  public final InputViewCheckV8 inputInvoiceLine;

  @NonNull
  public final InputViewClick inputInvoiceLineValue;

  @NonNull
  public final InputViewClick inputInvoiceRemark;

  @NonNull
  public final EditWithCountView inputInvoiceRemarkValue;

  @NonNull
  public final InputViewCheckV8 inputInvoiceRequest;

  @NonNull
  public final InputViewClick inputInvoiceRequestValue;

  @NonNull
  public final InputViewCheckV2 inputInvoiceSpecification;

  @NonNull
  public final InputViewClick inputInvoiceSpecificationValue;

  @NonNull
  public final InvoiceRemarkBankInfoView invoiceCustomizeRemarkBankInfoView;

  @NonNull
  public final TextView tvSaveNormal;

  /**
   * Private, so bind and the two inflate methods are the only ways to get an instance; it stores
   * each view as given and checks nothing, because bind has already ruled out null for every
   * argument.
   */
  private InvoiceCustomizeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewCheckV2 inputInvoiceContent, @NonNull InputViewCheckV8 inputInvoiceLine,
      @NonNull InputViewClick inputInvoiceLineValue, @NonNull InputViewClick inputInvoiceRemark,
      @NonNull EditWithCountView inputInvoiceRemarkValue,
      @NonNull InputViewCheckV8 inputInvoiceRequest,
      @NonNull InputViewClick inputInvoiceRequestValue,
      @NonNull InputViewCheckV2 inputInvoiceSpecification,
      @NonNull InputViewClick inputInvoiceSpecificationValue,
      @NonNull InvoiceRemarkBankInfoView invoiceCustomizeRemarkBankInfoView,
      @NonNull TextView tvSaveNormal) {
    this.rootView = rootView;
    this.inputInvoiceContent = inputInvoiceContent;
    this.inputInvoiceLine = inputInvoiceLine;
    this.inputInvoiceLineValue = inputInvoiceLineValue;
    this.inputInvoiceRemark = inputInvoiceRemark;
    this.inputInvoiceRemarkValue = inputInvoiceRemarkValue;
    this.inputInvoiceRequest = inputInvoiceRequest;
    this.inputInvoiceRequestValue = inputInvoiceRequestValue;
    this.inputInvoiceSpecification = inputInvoiceSpecification;
    this.inputInvoiceSpecificationValue = inputInvoiceSpecificationValue;
    this.invoiceCustomizeRemarkBankInfoView = invoiceCustomizeRemarkBankInfoView;
    this.tvSaveNormal = tvSaveNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for the root from, and
   * nothing is attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static InvoiceCustomizeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceCustomizeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while attaching is left to the explicit addView below, so both paths end in the
    // same bind call.
    View root = inflater.inflate(R.layout.invoice_customize_view_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eleven child views in the order of the checks below; a null result jumps past the
   * return to the error code, so no instance is ever built with a missing view.
   */
  @NonNull
  public static InvoiceCustomizeViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.inputInvoiceContent;
      InputViewCheckV2 inputInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceContent == null) {
        break missingId;
      }

      id = R.id.inputInvoiceLine;
      InputViewCheckV8 inputInvoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceLine == null) {
        break missingId;
      }

      id = R.id.inputInvoiceLineValue;
      InputViewClick inputInvoiceLineValue = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceLineValue == null) {
        break missingId;
      }

      id = R.id.inputInvoiceRemark;
      InputViewClick inputInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceRemark == null) {
        break missingId;
      }

      id = R.id.inputInvoiceRemarkValue;
      EditWithCountView inputInvoiceRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceRemarkValue == null) {
        break missingId;
      }

      id = R.id.inputInvoiceRequest;
      InputViewCheckV8 inputInvoiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceRequest == null) {
        break missingId;
      }

      id = R.id.inputInvoiceRequestValue;
      InputViewClick inputInvoiceRequestValue = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceRequestValue == null) {
        break missingId;
      }

      id = R.id.inputInvoiceSpecification;
      InputViewCheckV2 inputInvoiceSpecification = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceSpecification == null) {
        break missingId;
      }

      id = R.id.inputInvoiceSpecificationValue;
      InputViewClick inputInvoiceSpecificationValue = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceSpecificationValue == null) {
        break missingId;
      }

      id = R.id.invoiceCustomizeRemarkBankInfoView;
      InvoiceRemarkBankInfoView invoiceCustomizeRemarkBankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCustomizeRemarkBankInfoView == null) {
        break missingId;
      }

      id = R.id.tvSaveNormal;
      TextView tvSaveNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNormal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new InvoiceCustomizeViewLayoutBinding((LinearLayout) rootView, inputInvoiceContent,
          inputInvoiceLine, inputInvoiceLineValue, inputInvoiceRemark, inputInvoiceRemarkValue,
          inputInvoiceRequest, inputInvoiceRequestValue, inputInvoiceSpecification,
          inputInvoiceSpecificationValue, invoiceCustomizeRemarkBankInfoView, tvSaveNormal);
    }
    // id still holds the last id tried, which is the one that failed, so the message names the
    // first missing view in lookup order; if both inputInvoiceRequest and tvSaveNormal were
    // absent, only inputInvoiceRequest's resource name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
