/*
 * Binds the deliver_goods_whole_pack_detail_activity layout to typed fields: an ImageView, four
 * TextViews, a RecyclerView, an AppToolber and three nested LinearLayouts. inflate produces the
 * layout, and bind resolves the ten required children before constructing the binding. If any
 * child is absent, bind throws instead of returning. Callers reach the list through recyclerView
 * and the containers viewDelete, viewHint and viewSave through their fields rather than by id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverGoodsWholePackDetailActivityBinding implements ViewBinding {
    /**
     * The layout root as a LinearLayout; the three LinearLayout fields below are separate children
     * found by id, not this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnDeleteCancel;

    @NonNull
    public final TextView btnDeleteSure;

    @NonNull
    public final TextView btnNew;

    @NonNull
    public final TextView btnSave;

    /**
     * Only located by bind; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppToolber toolbar;

    @NonNull
    public final LinearLayout viewDelete;

    @NonNull
    public final LinearLayout viewHint;

    @NonNull
    public final LinearLayout viewSave;

    /**
     * Private; bind is its only caller, after all ten lookups succeed.
     */
    private DeliverGoodsWholePackDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnDeleteCancel, @NonNull TextView btnDeleteSure, @NonNull TextView btnNew,
            @NonNull TextView btnSave, @NonNull RecyclerView recyclerView, @NonNull AppToolber toolbar,
            @NonNull LinearLayout viewDelete, @NonNull LinearLayout viewHint, @NonNull LinearLayout viewSave) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDeleteCancel = btnDeleteCancel;
        this.btnDeleteSure = btnDeleteSure;
        this.btnNew = btnNew;
        this.btnSave = btnSave;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewDelete = viewDelete;
        this.viewHint = viewHint;
        this.viewSave = viewSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliverGoodsWholePackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached, and its XML layout
        // attributes have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverGoodsWholePackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps the returned view the inflated root, so bind receives
        // the layout root and not the parent.
        View root = inflater.inflate(R.layout.deliver_goods_whole_pack_detail_activity, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliverGoodsWholePackDetailActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Each id assignment comes before its lookup, so the throw after the block reports the
            // view that failed.
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_delete_cancel;
            TextView btnDeleteCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete_sure;
            TextView btnDeleteSure = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteSure == null) {
                break missingId;
            }

            id = R.id.btn_new;
            TextView btnNew = ViewBindings.findChildViewById(rootView, id);
            if (btnNew == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The local's type fixes the lookup's result type, so a view of another class under
            // R.id.toolbar fails with ClassCastException here rather than reaching the
            // missing-view error.
            AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_delete;
            LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
            if (viewDelete == null) {
                break missingId;
            }

            id = R.id.view_hint;
            LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
            if (viewHint == null) {
                break missingId;
            }

            id = R.id.view_save;
            LinearLayout viewSave = ViewBindings.findChildViewById(rootView, id);
            if (viewSave == null) {
                break missingId;
            }

            // Runs only after ten successful lookups; the root cast assumes the layout's top view
            // is a LinearLayout.
            return new DeliverGoodsWholePackDetailActivityBinding((LinearLayout) rootView, btnClose, btnDeleteCancel,
                    btnDeleteSure, btnNew, btnSave, recyclerView, toolbar, viewDelete, viewHint, viewSave);
        }
        // Resolves the failing numeric id to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind, so neither inflate overload can return a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
