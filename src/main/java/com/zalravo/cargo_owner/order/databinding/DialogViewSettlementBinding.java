/*
 * Gives typed access to the dialog_view_settlement layout: a ConstraintLayout root, a nested
 * ConstraintLayout and three text views. The inflate overloads build the tree and pass its root to
 * bind. bind finds each view by id in declaration order and throws a NullPointerException naming
 * the first id not found. Once built, the binding's fields are final and hold only views from that
 * one tree.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DialogViewSettlementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvMoney;

    /**
     * Only bind calls this, after checking that all four children are non-null.
     */
    private DialogViewSettlementBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.cl = cl;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout, which is distinct from cl, a layout found beneath
        // it.
        return rootView;
    }

    @NonNull
    public static DialogViewSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_view_settlement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewSettlementBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            // The search runs only below this root, so other layouts in the module that reuse
            // R.id.tv do not affect the result.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; the child cl is never
            // the one cast here.
            return new DialogViewSettlementBinding((ConstraintLayout) rootView, cl, tv, tv2, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
