/*
 * Wraps the satisfaction_evaluation_detail_item layout, a ConstraintLayout root with a single
 * required TextView, tv_satisfaction. inflate inflates the layout and hands its root to bind, and
 * bind returns a binding only when that TextView is found below the root.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class SatisfactionEvaluationDetailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvSatisfaction;

    private SatisfactionEvaluationDetailItemBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView tvSatisfaction2) {
        this.rootView = rootView2;
        this.tvSatisfaction = tvSatisfaction2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SatisfactionEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatisfactionEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating so that bind receives the layout's own root
        // rather than the parent. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.satisfaction_evaluation_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatisfactionEvaluationDetailItemBinding bind(@NonNull View rootView2) {
        // There is only one required child, so no running ID variable is kept; the exception below
        // names tv_satisfaction directly.
        TextView tvSatisfaction2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_satisfaction);
        if (tvSatisfaction2 != null) {
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new SatisfactionEvaluationDetailItemBinding((ConstraintLayout) rootView2, tvSatisfaction2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.tv_satisfaction)));
    }
}
