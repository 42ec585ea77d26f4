/*
 * Holds direct references to the thirteen named views of the wisdom_add_public_bank_activity
 * layout under a ConstraintLayout root. The inflate overloads create the view tree and hand its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each id in the
 * same order as the fields. The private constructor is reached only after every lookup succeeds,
 * so every public field refers to a view found under the root.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomBankSpaceEditText;

public final class WisdomAddPublicBankActivityBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final TextView bankNumWarning;

    /**
     * The view under id bcv must be an AgreementView, a project class, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final AgreementView bcv;

    @NonNull
    public final WisdomBankSpaceEditText etBankNumber;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llBankInfo;

    @NonNull
    public final LinearLayout llBankNumber;

    @NonNull
    public final LinearLayout llBindBankTip;

    @NonNull
    public final LinearLayout llSelectBankChanle;

    @NonNull
    public final TextView tvAddBank;

    @NonNull
    public final TextView tvBankChanle;

    @NonNull
    public final TextView tvBindBankTip;

    @NonNull
    public final TextView tvCompanyName;

    /**
     * Private: the only caller is bind, which passes fourteen views in field order, the root
     * first.
     */
    private WisdomAddPublicBankActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull TextView bankNumWarning,
            @NonNull AgreementView bcv, @NonNull WisdomBankSpaceEditText etBankNumber,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llBankInfo,
            @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llBindBankTip,
            @NonNull LinearLayout llSelectBankChanle, @NonNull TextView tvAddBank,
            @NonNull TextView tvBankChanle, @NonNull TextView tvBindBankTip,
            @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.bankNumWarning = bankNumWarning;
        this.bcv = bcv;
        this.etBankNumber = etBankNumber;
        this.ivDelete = ivDelete;
        this.llBankInfo = llBankInfo;
        this.llBankNumber = llBankNumber;
        this.llBindBankTip = llBindBankTip;
        this.llSelectBankChanle = llSelectBankChanle;
        this.tvAddBank = tvAddBank;
        this.tvBankChanle = tvBankChanle;
        this.tvBindBankTip = tvBindBankTip;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are built for the root and nothing is attached.
     */
    @NonNull
    public static WisdomAddPublicBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomAddPublicBankActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, since attaching would make inflate return parent; the
        // addView below attaches the layout root itself, so bind gets that root.
        View root = inflater.inflate(R.layout.wisdom_add_public_bank_activity, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomAddPublicBankActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup assigns id first, so any break carries the unresolved id out of the block.
        // With thirteen lookups in field order, the first missing view is the one reported, even
        // if later ones are missing too.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // Each lookup searches the views under rootView; a null result means no view with this
            // id was found there.
            id = R.id.bankNumWarning;
            TextView bankNumWarning = ViewBindings.findChildViewById(rootView, id);
            if (bankNumWarning == null) {
                break missingId;
            }

            id = R.id.bcv;
            AgreementView bcv = ViewBindings.findChildViewById(rootView, id);
            if (bcv == null) {
                break missingId;
            }

            id = R.id.et_bank_number;
            WisdomBankSpaceEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (etBankNumber == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_bank_info;
            LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBankInfo == null) {
                break missingId;
            }

            id = R.id.ll_bank_number;
            LinearLayout llBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (llBankNumber == null) {
                break missingId;
            }

            id = R.id.ll_bind_bank_tip;
            LinearLayout llBindBankTip = ViewBindings.findChildViewById(rootView, id);
            if (llBindBankTip == null) {
                break missingId;
            }

            id = R.id.ll_select_bank_chanle;
            LinearLayout llSelectBankChanle = ViewBindings.findChildViewById(rootView, id);
            if (llSelectBankChanle == null) {
                break missingId;
            }

            id = R.id.tv_add_bank;
            TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_chanle;
            TextView tvBankChanle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankChanle == null) {
                break missingId;
            }

            id = R.id.tv_bind_bank_tip;
            TextView tvBindBankTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBindBankTip == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new WisdomAddPublicBankActivityBinding((ConstraintLayout) rootView, appToolber,
                    bankNumWarning, bcv, etBankNumber, ivDelete, llBankInfo, llBankNumber,
                    llBindBankTip, llSelectBankChanle, tvAddBank, tvBankChanle, tvBindBankTip,
                    tvCompanyName);
        }
        // Example: if ll_bind_bank_tip is absent, seven lookups succeed and id holds
        // R.id.ll_bind_bank_tip. The thrown message is "Missing required view with ID: " followed
        // by a name of the form package:id/ll_bind_bank_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
