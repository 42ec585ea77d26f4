/*
 * Binds the views of the user_register_step2_activity layout to public final fields. The layout
 * has a ConstraintLayout root holding a toolbar, a button, two EditTextCloseView fields and
 * several image and text views. Both inflate overloads finish in bind, which looks up the children
 * in a fixed order. It builds the instance only when all of them are present, and otherwise throws
 * with the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserRegisterStep2ActivityBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind's cast means the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btOK;

    @NonNull
    public final EditTextCloseView etPwd;

    @NonNull
    public final EditTextCloseView etPwdTwo;

    @NonNull
    public final ImageView imgCustomer;

    @NonNull
    public final ImageView iv;

    /**
     * Looked up by R.id.line_et_1 and typed as TextView. Changing that view to another class in
     * the layout makes the assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final TextView lineEt1;

    /**
     * Typed as ImageView, which is what bind expects for R.id.tvOneLook. tvTwoLook and
     * R.id.tvTwoLook follow the same rule.
     */
    @NonNull
    public final ImageView tvOneLook;

    @NonNull
    public final ImageView tvTwoLook;

    @NonNull
    public final View vLine;

    /**
     * Takes its arguments in the same order as bind's return statement. etPwd and etPwdTwo share a
     * type, so swapping them would compile but bind each field to the other's view.
     */
    private UserRegisterStep2ActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
            @NonNull EditTextCloseView etPwdTwo, @NonNull ImageView imgCustomer,
            @NonNull ImageView iv, @NonNull TextView lineEt1, @NonNull ImageView tvOneLook,
            @NonNull ImageView tvTwoLook, @NonNull View vLine) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btOK = btOK;
        this.etPwd = etPwd;
        this.etPwdTwo = etPwdTwo;
        this.imgCustomer = imgCustomer;
        this.iv = iv;
        this.lineEt1 = lineEt1;
        this.tvOneLook = tvOneLook;
        this.tvTwoLook = tvTwoLook;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRegisterStep2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static UserRegisterStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_register_step2_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with every view present, ten lookups succeed in order from appToolber to vLine, and
     * the constructor receives them. If etPwdTwo is missing, id equals R.id.etPwdTwo at the break,
     * and the message ends with its resource name.
     */
    @NonNull
    public static UserRegisterStep2ActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.appToolber;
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

            id = R.id.etPwdTwo;
            EditTextCloseView etPwdTwo = ViewBindings.findChildViewById(rootView, id);
            if (etPwdTwo == null) {
                break missingId;
            }

            id = R.id.img_customer;
            ImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
            if (imgCustomer == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.line_et_1;
            TextView lineEt1 = ViewBindings.findChildViewById(rootView, id);
            if (lineEt1 == null) {
                break missingId;
            }

            id = R.id.tvOneLook;
            ImageView tvOneLook = ViewBindings.findChildViewById(rootView, id);
            if (tvOneLook == null) {
                break missingId;
            }

            id = R.id.tvTwoLook;
            ImageView tvTwoLook = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoLook == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new UserRegisterStep2ActivityBinding((ConstraintLayout) rootView, appToolber,
                    btOK, etPwd, etPwdTwo, imgCustomer, iv, lineEt1, tvOneLook, tvTwoLook, vLine);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
