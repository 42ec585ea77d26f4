/*
 * Inflates or binds the layout user_set_safe_edit_password_two_activity and keeps direct
 * references to eight of its views: a toolbar, a Button, two EditTextCloseView inputs, three
 * ImageViews and a plain View. Both inflate overloads load the layout and pass its root to bind.
 * bind can also be called alone on a view tree inflated elsewhere. bind looks up each id in a
 * fixed order and stops at the first one not found, throwing a NullPointerException named after
 * that id; otherwise it builds the binding. So no field of a constructed instance is ever null.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserSetSafeEditPasswordTwoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The toolbar's id is read from the rn package's R class, not the cargo_owner one, so the
     * layout must carry that id.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btOK;

    @NonNull
    public final EditTextCloseView etPwd;

    @NonNull
    public final EditTextCloseView etPwd2;

    /**
     * Both iv and view take their ids from the deliver package's R class, unlike the other lookups
     * here.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView tvLook;

    @NonNull
    public final ImageView tvLook2;

    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private UserSetSafeEditPasswordTwoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btOK,
            @NonNull EditTextCloseView etPwd, @NonNull EditTextCloseView etPwd2,
            @NonNull ImageView iv, @NonNull ImageView tvLook, @NonNull ImageView tvLook2,
            @NonNull View view) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btOK = btOK;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.iv = iv;
        this.tvLook = tvLook;
        this.tvLook2 = tvLook2;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSetSafeEditPasswordTwoActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSetSafeEditPasswordTwoActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching, so the returned
        // view is always the layout root; with true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.user_set_safe_edit_password_two_activity, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSetSafeEditPasswordTwoActivityBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = com.zalravo.rn.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btOK;
            Button btOK = ViewBindings.findChildViewById(rootView, id);
            if (btOK == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.etPwd2;
            EditTextCloseView etPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd2 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.deliver.R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvLook;
            ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tvLook2;
            ImageView tvLook2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLook2 == null) {
                break missingId;
            }

            id = com.zalravo.cargo_owner.deliver.R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree whose root is another type
            // throws ClassCastException even when every child is found.
            return new UserSetSafeEditPasswordTwoActivityBinding((LinearLayout) rootView, appToolber,
                    btOK, etPwd, etPwd2, iv, tvLook, tvLook2, view);
        }
        // For example, if etPwd is absent, id still equals R.id.etPwd and getResourceName turns it
        // into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
