/*
 * Holds direct references to the three TextViews tv1, tvKnow and tvTitle of the
 * wisdom_appropriate_money_explain_activity layout under a ConstraintLayout root. Both inflate
 * overloads feed the root to bind, which looks up each id in turn and throws on the first one
 * missing.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomAppropriateMoneyExplainActivityBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    private WisdomAppropriateMoneyExplainActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tv1, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WisdomAppropriateMoneyExplainActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomAppropriateMoneyExplainActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater so that inflate returns the layout root for bind,
        // and addView below attaches it when asked; a null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.wisdom_appropriate_money_explain_activity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomAppropriateMoneyExplainActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so after a break it names the missing view.
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new WisdomAppropriateMoneyExplainActivityBinding((ConstraintLayout) rootView,
                    tv1, tvKnow, tvTitle);
        }
        // Example: if tv_know is missing, tv1 is found, id holds R.id.tv_know, and the message
        // ends with a name of the form package:id/tv_know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
