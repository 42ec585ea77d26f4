/*
 * Binds the invoice_apply_item_2 layout, a LinearLayout row with a check image and a name text.
 * inflate builds the row and passes its root to bind. bind resolves ivCheck first and tvName
 * second, and throws a NullPointerException naming the first id it cannot find. The two ids come
 * from different R classes, so the layout has to carry both of those exact ids.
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

public final class InvoiceApplyItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    private InvoiceApplyItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
                                     @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceApplyItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceApplyItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the row root that bind casts, not the parent.
        View root = inflater.inflate(R.layout.invoice_apply_item_2, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceApplyItem2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // This id comes from the com.zalravo.rn R class rather than this module's R. If the
            // layout declared its own ivCheck under a different id, the lookup would fail with a
            // missing-view error.
            id = com.zalravo.rn.R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // Reaching this lookup means ivCheck was found, so an error naming tvName means only
            // tvName is missing.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting to LinearLayout requires bind to receive the row's root, not a parent or an
            // inner view; any other root type throws ClassCastException.
            return new InvoiceApplyItem2Binding((LinearLayout) rootView, ivCheck, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
