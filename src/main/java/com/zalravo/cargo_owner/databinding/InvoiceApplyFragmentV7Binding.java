/*
 * Gives typed, non-null references to child views of the invoice_apply_fragment_v7 layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A binding object therefore exists only when all its views were found. Its fields
 * are final and set once in the private constructor, and getRoot hands the root back for the
 * caller to display or attach.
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

public final class InvoiceApplyFragmentV7Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditWithCountView editWithCountView;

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
     * Private, so instances come only from bind, which has already checked every argument; the
     * parameters follow the field order.
     */
    private InvoiceApplyFragmentV7Binding(@NonNull LinearLayout rootView,
                                          @NonNull EditWithCountView editWithCountView, @NonNull InputViewCheckV6 inputView1,
                                          @NonNull InputViewClick inputView2, @NonNull InputViewClick inputView3,
                                          @NonNull InvoiceCustomizeView invoiceCustomizeView,
                                          @NonNull InvoiceRemarkBankInfoView invoiceRemarkBankInfoView,
                                          @NonNull ImageView ivInvoiceCustomize, @NonNull ImageView ivInvoiceLeft,
                                          @NonNull ImageView ivInvoiceRight, @NonNull LinearLayout llInvoicePreview,
                                          @NonNull TextView tvLeft, @NonNull TextView tvName1, @NonNull TextView tvName2,
                                          @NonNull TextView tvName3, @NonNull TextView tvName4,
                                          @NonNull TextView tvRight, @NonNull LinearLayout viewLayout1) {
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
     * With no parent, the inflater ignores the root element's layout_* attributes and attaches
     * nothing, so the caller must add getRoot() to a view tree and supply layout params itself.
     */
    @NonNull
    public static InvoiceApplyFragmentV7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceApplyFragmentV7Binding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here even when a parent is given. The parent only supplies layout
        // params for the root, and inflating with attach true would return the parent, not the
        // layout root that bind must receive.
        View root = inflater.inflate(R.layout.invoice_apply_fragment_v7, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceApplyFragmentV7Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // As an example of the jump, if inputView2 is absent, the lookups for editWithCountView
        // and inputView1 succeed, id is left at R.id.inputView2, and the remaining lookups and the
        // return are skipped.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.editWithCountView;
            // findChildViewById is generic and the result is cast to the variable's type. A view
            // with this id but another class fails with ClassCastException, not the missing-view
            // error.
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

            return new InvoiceApplyFragmentV7Binding((LinearLayout) rootView, editWithCountView, inputView1,
                    inputView2, inputView3, invoiceCustomizeView, invoiceRemarkBankInfoView, ivInvoiceCustomize,
                    ivInvoiceLeft, ivInvoiceRight, llInvoicePreview, tvLeft, tvName1, tvName2, tvName3, tvName4,
                    tvRight, viewLayout1);
        }
        // getResourceName turns the int id into package:type/entry form, giving a message such as
        // "Missing required view with ID: <package>:id/inputView2". The local may reuse the
        // label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partly filled binding keeps every public field non-null,
        // as its annotation promises.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
