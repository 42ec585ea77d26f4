/*
 * Maps the satisfaction_evaluation_item layout, whose root is a ConstraintLayout, to an ImageView
 * and three TextViews for state, time and title. inflate inflates without attaching, adds the root
 * to the parent only when asked, and then calls bind. bind checks iv_awesome, tv_state, tv_time
 * and tv_title in that order and stops at the first one that is absent. A returned binding
 * therefore always holds all four views.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class SatisfactionEvaluationItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAwesome;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private SatisfactionEvaluationItemBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView ivAwesome2, @NonNull TextView tvState2, @NonNull TextView tvTime2, @NonNull TextView tvTitle2) {
        this.rootView = rootView2;
        this.ivAwesome = ivAwesome2;
        this.tvState = tvState2;
        this.tvTime = tvTime2;
        this.tvTitle = tvTitle2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SatisfactionEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatisfactionEvaluationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not the parent, is passed to bind. The parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.satisfaction_evaluation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatisfactionEvaluationItemBinding bind(@NonNull View rootView2) {
        // i is reassigned just before each lookup so that the thrown message carries the name of
        // the child that was not found. For example, if iv_awesome and tv_state resolve but
        // tv_time does not, the message names tv_time.
        int i = R.id.iv_awesome;
        ImageView ivAwesome2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_awesome);
        if (ivAwesome2 != null) {
            i = R.id.tv_state;
            TextView tvState2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_state);
            if (tvState2 != null) {
                i = R.id.tv_time;
                TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_time);
                if (tvTime2 != null) {
                    // The title ID comes from the com.zalravo.rn resource class, not from this
                    // module's R; both must resolve to the same ID used in the layout.
                    i = com.zalravo.rn.R.id.tv_title;
                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.tv_title);
                    if (tvTitle2 != null) {
                        // The constructor is reached only after all four lookups return non-null.
                        // The root cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new SatisfactionEvaluationItemBinding((ConstraintLayout) rootView2, ivAwesome2, tvState2, tvTime2, tvTitle2);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its package:type/entry name for the
        // message. It throws Resources.NotFoundException if the root's resources do not know that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
