/*
 * Turns the satisfaction_evaluation_action_header layout into typed fields: a LinearLayout root
 * holding a ConstraintLayout, a RatingBarView, two TextViews and a plain View. Both inflate
 * overloads inflate the layout and end in bind, and a caller that already has the inflated root
 * can call bind directly. bind looks up the five children by ID in a fixed order and builds the
 * object only if all of them are present. As a result, every public field is non-null once an
 * instance exists.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.evaluate.wight.RatingBarView;

public final class SatisfactionEvaluationActionHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final RatingBarView rbReceipt;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvEvaluation;
    @NonNull
    public final TextView tvEvaluationBottom;
    @NonNull
    public final View vLine;

    /**
     * The constructor is private, so the only way to get an instance is through bind, after every
     * lookup has succeeded.
     */
    private SatisfactionEvaluationActionHeaderBinding(@NonNull LinearLayout rootView2, @NonNull ConstraintLayout cl22, @NonNull RatingBarView rbReceipt2, @NonNull TextView tvEvaluation2, @NonNull TextView tvEvaluationBottom2, @NonNull View vLine2) {
        this.rootView = rootView2;
        this.cl2 = cl22;
        this.rbReceipt = rbReceipt2;
        this.tvEvaluation = tvEvaluation2;
        this.tvEvaluationBottom = tvEvaluationBottom2;
        this.vLine = vLine2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SatisfactionEvaluationActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatisfactionEvaluationActionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach set to false, and the view is added by hand
        // afterwards. Passing true would make the inflater return the parent, and bind would then
        // search the wrong view. The parent must be non-null whenever attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.satisfaction_evaluation_action_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatisfactionEvaluationActionHeaderBinding bind(@NonNull View rootView2) {
        // i always holds the ID being searched for at that moment, so the exception names the
        // first missing child. For example, if cl_2 is found but rb_receipt is not, i equals
        // rb_receipt when the throw runs.
        int i = R.id.cl_2;
        ConstraintLayout cl22 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.cl_2);
        if (cl22 != null) {
            i = R.id.rb_receipt;
            RatingBarView rbReceipt2 = (RatingBarView) ViewBindings.findChildViewById(rootView2, R.id.rb_receipt);
            if (rbReceipt2 != null) {
                i = R.id.tv_evaluation;
                TextView tvEvaluation2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_evaluation);
                if (tvEvaluation2 != null) {
                    i = R.id.tv_evaluation_bottom;
                    TextView tvEvaluationBottom2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_evaluation_bottom);
                    if (tvEvaluationBottom2 != null) {
                        i = R.id.v_line;
                        View vLine2 = ViewBindings.findChildViewById(rootView2, R.id.v_line);
                        if (vLine2 != null) {
                            // The root is cast to LinearLayout only here, after all lookups. A
                            // root of any other type fails with ClassCastException.
                            return new SatisfactionEvaluationActionHeaderBinding((LinearLayout) rootView2, cl22, rbReceipt2, tvEvaluation2, tvEvaluationBottom2, vLine2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
