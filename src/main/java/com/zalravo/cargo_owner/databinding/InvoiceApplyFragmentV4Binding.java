/*
 * Holds typed references to the views of the invoice_apply_fragment_v4 layout, whose root must be
 * a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up seventeen required children by id in a fixed order and hands them, with the root, to the
 * private constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming its resource id, so any binding that is returned has every field
 * set. The fields keep pointing at the views found when bind ran, even if the tree changes later.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.invoice.wight.InputViewCheckV6;
import com.zalravo.cargo_owner.invoice.wight.InvoiceCustomizeView;
import com.zalravo.cargo_owner.invoice.wight.InvoiceRemarkBankInfoView;
import com.zalravo.comm.widget.EditWithCountView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Implements ViewBinding by returning the root LinearLayout from getRoot; the children are exposed
 * as public final fields rather than through accessors.
 */
public final class InvoiceApplyFragmentV4Binding implements ViewBinding {
  /**
   * Not looked up by id but taken from bind's argument and cast, so it is the layout root itself
   * and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditWithCountView editWithCountView;

  /**
   * Unlike inputView2 and inputView3, this input is bound as InputViewCheckV6, so the layout must
   * declare that class for this id; a different view class fails bind with a ClassCastException at
   * the lookup rather than with the missing-view error.
   */
  @NonNull
  public final InputViewCheckV6 inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final InputViewClick inputView3;

  @NonNull
  public final InvoiceCustomizeView invoiceCustomizeView;

  @NonNull
  public final InvoiceRemarkBankInfoView invoiceRemarkBankInfoView;

  @NonNull
  public final ImageView ivInvoiceCustomize;

  @NonNull
  public final ImageView ivInvoiceLeft;

  @NonNull
  public final ImageView ivInvoiceRight;

  @NonNull
  public final LinearLayout llInvoicePreview;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout viewLayout1;

  /**
   * Private so that instances come only from bind, which never passes null because each lookup is
   * checked first.
   */
  private InvoiceApplyFragmentV4Binding(@NonNull LinearLayout rootView,
      @NonNull EditWithCountView editWithCountView, @NonNull InputViewCheckV6 inputView1,
      @NonNull InputViewClick inputView2, @NonNull InputViewClick inputView3,
      @NonNull InvoiceCustomizeView invoiceCustomizeView,
      @NonNull InvoiceRemarkBankInfoView invoiceRemarkBankInfoView,
      @NonNull ImageView ivInvoiceCustomize, @NonNull ImageView ivInvoiceLeft,
      @NonNull ImageView ivInvoiceRight, @NonNull LinearLayout llInvoicePreview,
      @NonNull TextView tvLeft, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvRight,
      @NonNull LinearLayout viewLayout1) {
    this.rootView = rootView;
    this.editWithCountView = editWithCountView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.invoiceCustomizeView = invoiceCustomizeView;
    this.invoiceRemarkBankInfoView = invoiceRemarkBankInfoView;
    this.ivInvoiceCustomize = ivInvoiceCustomize;
    this.ivInvoiceLeft = ivInvoiceLeft;
    this.ivInvoiceRight = ivInvoiceRight;
    this.llInvoicePreview = llInvoicePreview;
    this.tvLeft = tvLeft;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvRight = tvRight;
    this.viewLayout1 = viewLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InvoiceApplyFragmentV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static InvoiceApplyFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // A given parent only supplies layout params, and attaching happens in the next step so bind
    // still receives the root.
    View root = inflater.inflate(R.layout.invoice_apply_fragment_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree: rootView must be a LinearLayout and must contain every id
   * below, each holding a view of the class its local variable declares.
   */
  @NonNull
  public static InvoiceApplyFragmentV4Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // id at the failing lookup. For example, if tvName3 is absent, the break happens with id equal
    // to R.id.tvName3 and the exception below names that resource; the views after it are never
    // searched.
    missingId: {
      id = R.id.editWithCountView;
      EditWithCountView editWithCountView = ViewBindings.findChildViewById(rootView, id);
      if (editWithCountView == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewCheckV6 inputView1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.invoiceCustomizeView;
      InvoiceCustomizeView invoiceCustomizeView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCustomizeView == null) {
        break missingId;
      }

      id = R.id.invoiceRemarkBankInfoView;
      InvoiceRemarkBankInfoView invoiceRemarkBankInfoView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRemarkBankInfoView == null) {
        break missingId;
      }

      id = R.id.ivInvoiceCustomize;
      ImageView ivInvoiceCustomize = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceCustomize == null) {
        break missingId;
      }

      id = R.id.ivInvoiceLeft;
      ImageView ivInvoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLeft == null) {
        break missingId;
      }

      id = R.id.ivInvoiceRight;
      ImageView ivInvoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceRight == null) {
        break missingId;
      }

      id = R.id.llInvoicePreview;
      LinearLayout llInvoicePreview = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePreview == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewLayout1;
      LinearLayout viewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout1 == null) {
        break missingId;
      }

      return new InvoiceApplyFragmentV4Binding((LinearLayout) rootView, editWithCountView,
          inputView1, inputView2, inputView3, invoiceCustomizeView, invoiceRemarkBankInfoView,
          ivInvoiceCustomize, ivInvoiceLeft, ivInvoiceRight, llInvoicePreview, tvLeft, tvName1,
          tvName2, tvName3, tvName4, tvRight, viewLayout1);
    }
    // Reached only after a break, since the block otherwise returns; getResourceName turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
