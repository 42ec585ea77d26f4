/*
 * Binds the views of the order_returned_jixkou_info_layout_v2 resource to typed fields. It has the
 * same field set and lookup order as OrderReturnedJixkouInfoLayoutBinding, so code written against
 * one can use the other. inflate inflates that layout and passes its root to bind. bind finds each
 * child by id, constructs the instance only when all are present, and otherwise throws naming the
 * first absent id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * Every field is final and non-null once constructed, because bind constructs only after all
 * lookups succeed.
 */
public final class OrderReturnedJixkouInfoLayoutV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View orderDivider;

    @NonNull
    public final View orderDivider8;

    /**
     * A ConstraintLayout Group; its visibility is applied to each view it references in the v2
     * layout.
     */
    @NonNull
    public final Group orderJiaKouGroup;

    @NonNull
    public final TextView orderTextview;

    @NonNull
    public final TextView orderTextview25;

    @NonNull
    public final TextView orderTextview5;

    @NonNull
    public final TextView tvJiaKouKuanXiang;

    @NonNull
    public final TextView tvTaxIncludedLabel;

    @NonNull
    public final TextView tvTaxIncludedPrice;

    @NonNull
    public final TextView tvTaxNotIncludedPrice;

    @NonNull
    public final TextView tvTaxNotIncluedLabel;

    /**
     * Private constructor; bind is the sole entry point and has already checked each argument.
     */
    private OrderReturnedJixkouInfoLayoutV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull View orderDivider, @NonNull View orderDivider8,
            @NonNull Group orderJiaKouGroup, @NonNull TextView orderTextview,
            @NonNull TextView orderTextview25, @NonNull TextView orderTextview5,
            @NonNull TextView tvJiaKouKuanXiang, @NonNull TextView tvTaxIncludedLabel,
            @NonNull TextView tvTaxIncludedPrice, @NonNull TextView tvTaxNotIncludedPrice,
            @NonNull TextView tvTaxNotIncluedLabel) {
        this.rootView = rootView;
        this.orderDivider = orderDivider;
        this.orderDivider8 = orderDivider8;
        this.orderJiaKouGroup = orderJiaKouGroup;
        this.orderTextview = orderTextview;
        this.orderTextview25 = orderTextview25;
        this.orderTextview5 = orderTextview5;
        this.tvJiaKouKuanXiang = tvJiaKouKuanXiang;
        this.tvTaxIncludedLabel = tvTaxIncludedLabel;
        this.tvTaxIncludedPrice = tvTaxIncludedPrice;
        this.tvTaxNotIncludedPrice = tvTaxNotIncludedPrice;
        this.tvTaxNotIncluedLabel = tvTaxNotIncluedLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReturnedJixkouInfoLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnedJixkouInfoLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, LayoutInflater would return the parent instead of this layout's
        // root. Keeping it false and attaching with addView lets bind always receive the layout
        // root.
        View root = inflater.inflate(R.layout.order_returned_jixkou_info_layout_v2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnedJixkouInfoLayoutV2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The first failed lookup decides the message. With both order_textview5 and
            // tvTaxNotIncluedLabel absent, the break happens at order_textview5 and id keeps
            // R.id.order_textview5.
            id = R.id.order_divider;
            View orderDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider == null) {
                break missingId;
            }

            id = R.id.order_divider8;
            View orderDivider8 = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider8 == null) {
                break missingId;
            }

            id = R.id.orderJiaKouGroup;
            Group orderJiaKouGroup = ViewBindings.findChildViewById(rootView, id);
            if (orderJiaKouGroup == null) {
                break missingId;
            }

            id = R.id.order_textview;
            TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview == null) {
                break missingId;
            }

            id = R.id.order_textview25;
            TextView orderTextview25 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview25 == null) {
                break missingId;
            }

            id = R.id.order_textview5;
            TextView orderTextview5 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview5 == null) {
                break missingId;
            }

            id = R.id.tvJiaKouKuanXiang;
            TextView tvJiaKouKuanXiang = ViewBindings.findChildViewById(rootView, id);
            if (tvJiaKouKuanXiang == null) {
                break missingId;
            }

            id = R.id.tvTaxIncludedLabel;
            TextView tvTaxIncludedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxIncludedLabel == null) {
                break missingId;
            }

            id = R.id.tvTaxIncludedPrice;
            TextView tvTaxIncludedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxIncludedPrice == null) {
                break missingId;
            }

            id = R.id.tvTaxNotIncludedPrice;
            TextView tvTaxNotIncludedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxNotIncludedPrice == null) {
                break missingId;
            }

            id = R.id.tvTaxNotIncluedLabel;
            TextView tvTaxNotIncluedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxNotIncluedLabel == null) {
                break missingId;
            }

            // Only reached when all eleven views were found. The cast requires a ConstraintLayout
            // root.
            return new OrderReturnedJixkouInfoLayoutV2Binding((ConstraintLayout) rootView,
                    orderDivider, orderDivider8, orderJiaKouGroup, orderTextview, orderTextview25,
                    orderTextview5, tvJiaKouKuanXiang, tvTaxIncludedLabel, tvTaxIncludedPrice,
                    tvTaxNotIncludedPrice, tvTaxNotIncluedLabel);
        }
        // Converts the numeric id to its package:type/name resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time reports an incomplete v2 layout immediately instead of when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
