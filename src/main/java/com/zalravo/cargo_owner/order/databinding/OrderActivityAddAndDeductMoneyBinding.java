/*
 * Binds the money-adjustment screen's layout to typed view references. inflate builds the tree
 * from R.layout.order_activity_add_and_deduct_money and hands its root to bind. bind looks up five
 * required child views by id and passes them, with the root, to the private constructor. Because
 * bind is the only way to create an instance, every public field is non-null once a binding
 * exists, and a missing view makes bind throw instead of returning a partial binding.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderActivityAddAndDeductMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvLeft;

    /**
     * Held as a Button, so the layout's tvRight element must be a Button or a subclass, or the
     * typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final Button tvRight;

    private OrderActivityAddAndDeductMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull LinearLayout bottomLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull Button tvRight) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderActivityAddAndDeductMoneyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderActivityAddAndDeductMoneyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // happens separately below so that bind always receives this layout's own root; with
        // attachToRoot true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.order_activity_add_and_deduct_money, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderActivityAddAndDeductMoneyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first view
        // that was not found. Lookups run in alphabetical field order: if bottomLayout and tvLeft
        // are both absent, id ends as R.id.bottomLayout and tvLeft is never searched.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            Button tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be the layout's ConstraintLayout root,
            // not a child or the parent.
            return new OrderActivityAddAndDeductMoneyBinding((ConstraintLayout) rootView, appToolbar,
                    bottomLayout, recyclerView, tvLeft, tvRight);
        }
        // This is reached only through a break, and the int id is turned into its resource name
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
