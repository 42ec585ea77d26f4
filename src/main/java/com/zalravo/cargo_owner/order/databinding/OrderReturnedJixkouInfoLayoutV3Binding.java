/*
 * Binds the six text views of an inflated layout whose root is a LinearLayout, giving typed fields
 * in place of repeated view lookups. Callers either use an inflate overload, which inflates the
 * layout and then calls bind, or pass an already inflated view straight to bind. bind looks up
 * each child id in turn and either builds the binding from all six views or throws, naming the
 * first id it could not find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnedJixkouInfoLayoutV3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orderTextview25;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvTaxIncludedLabel;

    @NonNull
    public final TextView tvTaxIncludedPrice;

    @NonNull
    public final TextView tvTaxNotIncludedPrice;

    @NonNull
    public final TextView tvTaxNotIncluedLabel;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private OrderReturnedJixkouInfoLayoutV3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView orderTextview25, @NonNull TextView tvAdd,
            @NonNull TextView tvTaxIncludedLabel, @NonNull TextView tvTaxIncludedPrice,
            @NonNull TextView tvTaxNotIncludedPrice, @NonNull TextView tvTaxNotIncluedLabel) {
        this.rootView = rootView;
        this.orderTextview25 = orderTextview25;
        this.tvAdd = tvAdd;
        this.tvTaxIncludedLabel = tvTaxIncludedLabel;
        this.tvTaxIncludedPrice = tvTaxIncludedPrice;
        this.tvTaxNotIncludedPrice = tvTaxNotIncludedPrice;
        this.tvTaxNotIncluedLabel = tvTaxNotIncluedLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReturnedJixkouInfoLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnedJixkouInfoLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout params
        // here; attaching is done separately just below.
        View root = inflater.inflate(R.layout.order_returned_jixkou_info_layout_v3, parent, false);
        // Passing true here requires a non-null parent, or addView has nothing to be called on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnedJixkouInfoLayoutV3Binding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Any lookup that returns null breaks out of this labelled block, skipping the return and
        // falling through to the throw below.
        missingId: {
            id = R.id.order_textview25;
            TextView orderTextview25 = ViewBindings.findChildViewById(view, id);
            if (orderTextview25 == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(view, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvTaxIncludedLabel;
            TextView tvTaxIncludedLabel = ViewBindings.findChildViewById(view, id);
            if (tvTaxIncludedLabel == null) {
                break missingId;
            }

            id = R.id.tvTaxIncludedPrice;
            TextView tvTaxIncludedPrice = ViewBindings.findChildViewById(view, id);
            if (tvTaxIncludedPrice == null) {
                break missingId;
            }

            id = R.id.tvTaxNotIncludedPrice;
            TextView tvTaxNotIncludedPrice = ViewBindings.findChildViewById(view, id);
            if (tvTaxNotIncludedPrice == null) {
                break missingId;
            }

            id = R.id.tvTaxNotIncluedLabel;
            TextView tvTaxNotIncluedLabel = ViewBindings.findChildViewById(view, id);
            if (tvTaxNotIncluedLabel == null) {
                break missingId;
            }

            // The cast requires the given view to be the layout's LinearLayout root; any other
            // view type fails here with a ClassCastException.
            return new OrderReturnedJixkouInfoLayoutV3Binding((LinearLayout) view, orderTextview25,
                    tvAdd, tvTaxIncludedLabel, tvTaxIncludedPrice, tvTaxNotIncludedPrice,
                    tvTaxNotIncluedLabel);
        }
        // Turns the numeric id into its resource name so the error message says which view is
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
