/*
 * Binds the user_invitation_registration_activity layout to eight final view fields under a
 * RelativeLayout root. Callers obtain an instance through either inflate overload, which inflates
 * the layout and hands the root to bind, or through bind on a root that is already inflated. bind
 * resolves the toolbar first, then the seven remaining ids in the order they are declared, and
 * stops at the first missing view with an exception naming it. Once it is built, the object only
 * hands out the references it was given, so a binding always has all eight views.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserInvitationRegistrationActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    /**
     * Held as a plain View, so bind accepts any view type under invitation_view, and callers must
     * cast it if they need more than View methods.
     */
    @NonNull
    public final View invitationView;

    @NonNull
    public final ImageView ivInvitationQcode;

    @NonNull
    public final LinearLayout llInvitationCode;

    /**
     * Also a RelativeLayout, but a separate child found by id, not the root returned by getRoot,
     * since the lookup in bind never matches the root itself.
     */
    @NonNull
    public final RelativeLayout rlInvitation;

    @NonNull
    public final TextView tvInvitationCode;

    @NonNull
    public final TextView tvInvitationShare;

    @NonNull
    public final TextView tvInvitationTitle;

    /**
     * Private; bind passes its arguments only after each lookup has returned non-null.
     */
    private UserInvitationRegistrationActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppToolber appToolber, @NonNull View invitationView, @NonNull ImageView ivInvitationQcode,
            @NonNull LinearLayout llInvitationCode, @NonNull RelativeLayout rlInvitation,
            @NonNull TextView tvInvitationCode, @NonNull TextView tvInvitationShare,
            @NonNull TextView tvInvitationTitle) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.invitationView = invitationView;
        this.ivInvitationQcode = ivInvitationQcode;
        this.llInvitationCode = llInvitationCode;
        this.rlInvitation = rlInvitation;
        this.tvInvitationCode = tvInvitationCode;
        this.tvInvitationShare = tvInvitationShare;
        this.tvInvitationTitle = tvInvitationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, which may already be attached to a parent if inflate
        // was called with attachToParent set.
        return rootView;
    }

    @NonNull
    public static UserInvitationRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInvitationRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens in the addView below when
        // requested.
        View root = inflater.inflate(R.layout.user_invitation_registration_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null for this call.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent by this point.
        return bind(root);
    }

    @NonNull
    public static UserInvitationRegistrationActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name a missing view.
        int id;
        missingId: {
            // Only appToolber is resolved through com.zalravo.rn.R; every other id here comes from
            // this module's R.
            id = com.zalravo.rn.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.rn.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            // The lookups from here on run only if appToolber was found, so each one is reached
            // only after all earlier ones succeeded.
            id = R.id.invitation_view;
            View invitationView = ViewBindings.findChildViewById(rootView, R.id.invitation_view);
            if (invitationView == null) {
                break missingId;
            }

            // The lookup checks only the ImageView type; what the image shows is set elsewhere.
            id = R.id.iv_invitation_qcode;
            ImageView ivInvitationQcode = ViewBindings.findChildViewById(rootView, R.id.iv_invitation_qcode);
            if (ivInvitationQcode == null) {
                break missingId;
            }

            id = R.id.ll_invitation_code;
            LinearLayout llInvitationCode = ViewBindings.findChildViewById(rootView, R.id.ll_invitation_code);
            if (llInvitationCode == null) {
                break missingId;
            }

            id = R.id.rl_invitation;
            RelativeLayout rlInvitation = ViewBindings.findChildViewById(rootView, R.id.rl_invitation);
            if (rlInvitation == null) {
                break missingId;
            }

            // tv_invitation_code is looked up independently of ll_invitation_code; whether one
            // contains the other depends only on the layout.
            id = R.id.tv_invitation_code;
            TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, R.id.tv_invitation_code);
            if (tvInvitationCode == null) {
                break missingId;
            }

            id = R.id.tv_invitation_share;
            TextView tvInvitationShare = ViewBindings.findChildViewById(rootView, R.id.tv_invitation_share);
            if (tvInvitationShare == null) {
                break missingId;
            }

            id = R.id.tv_invitation_title;
            TextView tvInvitationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_invitation_title);
            if (tvInvitationTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new UserInvitationRegistrationActivityBinding((RelativeLayout) rootView, appToolber, invitationView,
                    ivInvitationQcode, llInvitationCode, rlInvitation, tvInvitationCode, tvInvitationShare,
                    tvInvitationTitle);
        }
        // If rl_invitation is absent, the first four lookups have succeeded, id holds
        // R.id.rl_invitation, and getResourceName turns it into the resource name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
