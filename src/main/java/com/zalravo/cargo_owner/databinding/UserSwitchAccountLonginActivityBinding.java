/*
 * Inflates or binds the layout user_switch_account_longin_activity and holds eleven of its views
 * plus the LinearLayout root. These are an AgreementView, a toolbar, a ConstraintLayout, two
 * EditTextCloseView inputs, two ImageViews and four TextViews. Both inflate overloads end in bind,
 * which can also be used on an already inflated tree. bind checks the ids one by one in
 * declaration order, breaks out at the first null, and throws a NullPointerException carrying that
 * id's resource name. Otherwise it passes every found view to the private constructor, so no field
 * of an instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserSwitchAccountLonginActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AgreementView agreementView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * Held as a TextView, so the layout may use any TextView subclass for this id.
     */
    @NonNull
    public final TextView btLogin;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EditTextCloseView etAccount;

    @NonNull
    public final EditTextCloseView etPwd;

    /**
     * tvCall and tvLook are typed as ImageView, despite their prefix, because bind reads them as
     * ImageView.
     */
    @NonNull
    public final ImageView tvCall;

    @NonNull
    public final TextView tvChangeLogin;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final ImageView tvLook;

    @NonNull
    public final TextView tvMessage;

    /**
     * Reached only from bind, after all eleven lookups have returned non-null views.
     */
    private UserSwitchAccountLonginActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AgreementView agreementView, @NonNull AppToolber appToolbar,
            @NonNull TextView btLogin, @NonNull ConstraintLayout clTop,
            @NonNull EditTextCloseView etAccount, @NonNull EditTextCloseView etPwd,
            @NonNull ImageView tvCall, @NonNull TextView tvChangeLogin, @NonNull TextView tvForget,
            @NonNull ImageView tvLook, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.agreementView = agreementView;
        this.appToolbar = appToolbar;
        this.btLogin = btLogin;
        this.clTop = clTop;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.tvCall = tvCall;
        this.tvChangeLogin = tvChangeLogin;
        this.tvForget = tvForget;
        this.tvLook = tvLook;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSwitchAccountLonginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSwitchAccountLonginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the result, so bind searches the layout rather
        // than the parent; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.user_switch_account_longin_activity, parent, false);
        // A null parent with this flag set fails inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSwitchAccountLonginActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; on a break it is the first id that was not found.
        int id;
        missingId: {
            // The order of these lookups decides which missing view gets reported when several are
            // absent.
            id = R.id.agreementView;
            AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.btLogin;
            TextView btLogin = ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            // The field is named clTop, but the id it comes from is cl_top.
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.etAccount;
            EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.tvCall;
            ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvChangeLogin;
            TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeLogin == null) {
                break missingId;
            }

            id = R.id.tvForget;
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tvLook;
            ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            // tvMessage's id comes from the com.zalravo.rn R class, so the layout must declare that
            // id.
            id = com.zalravo.rn.R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws ClassCastException here, even after every
            // child lookup succeeded.
            return new UserSwitchAccountLonginActivityBinding((LinearLayout) rootView, agreementView,
                    appToolbar, btLogin, clTop, etAccount, etPwd, tvCall, tvChangeLogin, tvForget,
                    tvLook, tvMessage);
        }
        // getResourceName expands the failed id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
