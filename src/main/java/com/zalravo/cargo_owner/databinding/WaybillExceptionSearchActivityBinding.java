/*
 * Binds the waybill exception search screen layout to typed references. The two-argument inflate
 * builds the tree from R.layout.waybill_exception_search_activity and hands its root to bind. bind
 * finds the toolbar, the commit button and the two input views and stores them in final fields.
 * Callers show getRoot as the screen content and use the public fields to read input or attach
 * listeners; the references never change after construction.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.InputViewEditNew;

public final class WaybillExceptionSearchActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final InputViewEditNew inputViewCarNo;
    @NonNull
    public final InputViewEditNew inputViewOrderId;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private WaybillExceptionSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar,
            @NonNull TextView btnCommit, @NonNull InputViewEditNew inputViewCarNo,
            @NonNull InputViewEditNew inputViewOrderId) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnCommit = btnCommit;
        this.inputViewCarNo = inputViewCarNo;
        this.inputViewOrderId = inputViewOrderId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaybillExceptionSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaybillExceptionSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but still return the layout's own root, which bind needs; true would return parent
        // instead. Attaching is then done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.waybill_exception_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaybillExceptionSearchActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.btnCommit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.inputViewCarNo;
            InputViewEditNew inputViewCarNo = ViewBindings.findChildViewById(rootView, id);
            if (inputViewCarNo == null) {
                break missingId;
            }

            id = R.id.inputViewOrderId;
            InputViewEditNew inputViewOrderId = ViewBindings.findChildViewById(rootView, id);
            if (inputViewOrderId == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new WaybillExceptionSearchActivityBinding((LinearLayout) rootView, appToolbar, btnCommit,
                    inputViewCarNo, inputViewOrderId);
        }
        // id still holds the lookup that failed: if btnCommit is absent, the break leaves id at
        // R.id.btnCommit and the message ends with its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
