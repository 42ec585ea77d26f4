/*
 * Binds the invoice_apply_item_3 layout, a ConstraintLayout row holding a check image, a set of
 * text views and several LinearLayout containers. inflate builds the row without letting the
 * inflater attach it, optionally adds it to a parent, and hands the root to bind. bind resolves
 * each required view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Most ids come from this module's R and two from com.zalravo.rn.R. A binding is
 * returned only after every lookup succeeds, so none of its fields is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class InvoiceApplyItem3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvCargoName;

    @NonNull
    public final TextView tvCompany1;

    @NonNull
    public final TextView tvCompany2;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvExceptionReason;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvPlateNumber;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout viewCargoInfo;

    @NonNull
    public final LinearLayout viewCompany2;

    @NonNull
    public final LinearLayout viewCompany3;

    @NonNull
    public final LinearLayout viewException;

    @NonNull
    public final LinearLayout viewOrderInfo;

    @NonNull
    public final LinearLayout viewPlateNumber;

    /**
     * Private and called only from bind after every lookup has succeeded; the parameters follow
     * the field order.
     */
    private InvoiceApplyItem3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull TextView tvCargoName, @NonNull TextView tvCompany1, @NonNull TextView tvCompany2,
            @NonNull TextView tvDetail, @NonNull TextView tvExceptionReason, @NonNull TextView tvMoney,
            @NonNull TextView tvOrderId, @NonNull TextView tvPlateNumber, @NonNull TextView tvRate,
            @NonNull TextView tvTime, @NonNull LinearLayout view1, @NonNull LinearLayout viewCargoInfo,
            @NonNull LinearLayout viewCompany2, @NonNull LinearLayout viewCompany3, @NonNull LinearLayout viewException,
            @NonNull LinearLayout viewOrderInfo, @NonNull LinearLayout viewPlateNumber) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvCargoName = tvCargoName;
        this.tvCompany1 = tvCompany1;
        this.tvCompany2 = tvCompany2;
        this.tvDetail = tvDetail;
        this.tvExceptionReason = tvExceptionReason;
        this.tvMoney = tvMoney;
        this.tvOrderId = tvOrderId;
        this.tvPlateNumber = tvPlateNumber;
        this.tvRate = tvRate;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.viewCargoInfo = viewCargoInfo;
        this.viewCompany2 = viewCompany2;
        this.viewCompany3 = viewCompany3;
        this.viewException = viewException;
        this.viewOrderInfo = viewOrderInfo;
        this.viewPlateNumber = viewPlateNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceApplyItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are ignored and nothing is attached, so
        // the caller places getRoot() into a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceApplyItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false even with a parent, so the parent only supplies layout params. The
        // returned view is then the ConstraintLayout root that bind casts, rather than the parent
        // the inflater would return when attaching.
        View root = inflater.inflate(R.layout.invoice_apply_item_3, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceApplyItem3Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // As an example, if the layout lacks tvRate, the nine lookups before it succeed and id is
        // left at R.id.tvRate. The remaining lookups and the return are then skipped.
        missingId:
        {
            // The ivCheck id is taken from com.zalravo.rn.R, as in the item 2 binding, so the layout
            // must use that same id.
            id = com.zalravo.rn.R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // Lookups run in this sequence, so when several views are missing only the earliest
            // one in this order is reported.
            id = R.id.tvCargoName;
            TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoName == null) {
                break missingId;
            }

            id = R.id.tvCompany1;
            TextView tvCompany1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany1 == null) {
                break missingId;
            }

            id = R.id.tvCompany2;
            TextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany2 == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvExceptionReason;
            TextView tvExceptionReason = ViewBindings.findChildViewById(rootView, id);
            if (tvExceptionReason == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvPlateNumber;
            TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            // tvTime is also resolved through com.zalravo.rn.R, while its neighbours use this
            // module's R. Both lookups depend on the layout using that library's id.
            id = com.zalravo.rn.R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // From here the lookups return LinearLayout containers. findChildViewById is generic,
            // so a view with one of these ids but of another class fails with ClassCastException
            // rather than the missing-view error.
            id = R.id.view1;
            LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewCargoInfo;
            LinearLayout viewCargoInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewCargoInfo == null) {
                break missingId;
            }

            id = R.id.viewCompany2;
            LinearLayout viewCompany2 = ViewBindings.findChildViewById(rootView, id);
            if (viewCompany2 == null) {
                break missingId;
            }

            id = R.id.viewCompany3;
            LinearLayout viewCompany3 = ViewBindings.findChildViewById(rootView, id);
            if (viewCompany3 == null) {
                break missingId;
            }

            id = R.id.viewException;
            LinearLayout viewException = ViewBindings.findChildViewById(rootView, id);
            if (viewException == null) {
                break missingId;
            }

            id = R.id.viewOrderInfo;
            LinearLayout viewOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderInfo == null) {
                break missingId;
            }

            id = R.id.viewPlateNumber;
            LinearLayout viewPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewPlateNumber == null) {
                break missingId;
            }

            // The cast assumes bind was given the row's own root; any other root class throws
            // ClassCastException here.
            return new InvoiceApplyItem3Binding((ConstraintLayout) rootView, ivCheck, tvCargoName, tvCompany1,
                    tvCompany2, tvDetail, tvExceptionReason, tvMoney, tvOrderId, tvPlateNumber, tvRate, tvTime, view1,
                    viewCargoInfo, viewCompany2, viewCompany3, viewException, viewOrderInfo, viewPlateNumber);
        }
        // Turns the id left by the failed lookup into its package:type/entry name for the message,
        // such as "<package>:id/tvRate" in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning a partial binding keeps every @NonNull field
        // populated for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
