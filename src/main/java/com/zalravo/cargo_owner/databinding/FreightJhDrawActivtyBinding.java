/*
 * Holds typed references to the views of the freight_jh_draw_activty layout, so an activity can
 * reach them without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the new root to bind, or call bind directly on a view tree they already have.
 * bind resolves all 23 child views by id and passes them, with the root, to the private
 * constructor. An instance therefore exists only when every one of them was found; otherwise bind
 * throws, naming the first missing id. All fields are final and set once, so a binding always
 * refers to the same view tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * non-null once construction succeeds.
 */
public final class FreightJhDrawActivtyBinding implements ViewBinding {
    /**
     * bind casts the incoming view to FrameLayout, so the layout's top element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llAgreementText;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankSubTitle;

    @NonNull
    public final TextView tvCreditLimit;

    @NonNull
    public final TextView tvElseMoney;

    @NonNull
    public final TextView tvLoanPeriod;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRateDesc;

    /**
     * Typed as ImageView despite the tv prefix, and bind looks it up as one, so callers set an
     * image on it rather than text.
     */
    @NonNull
    public final ImageView tvRateTag;

    @NonNull
    public final TextView tvRateValue;

    @NonNull
    public final TextView tvRepayType;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTips1;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found; the constructor stores the references and checks nothing itself.
     */
    private FreightJhDrawActivtyBinding(@NonNull FrameLayout rootView, @NonNull AppToolber appToolbar,
            @NonNull Button btnApply, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout cl,
            @NonNull ImageView ivBankLogo, @NonNull LinearLayout ll, @NonNull LinearLayout llAgreement,
            @NonNull LinearLayout llAgreementText, @NonNull LinearLayout llInfo, @NonNull TextView tvAgreement,
            @NonNull TextView tvApply, @NonNull TextView tvBankName, @NonNull TextView tvBankSubTitle,
            @NonNull TextView tvCreditLimit, @NonNull TextView tvElseMoney, @NonNull TextView tvLoanPeriod,
            @NonNull TextView tvMoney, @NonNull TextView tvRateDesc, @NonNull ImageView tvRateTag,
            @NonNull TextView tvRateValue, @NonNull TextView tvRepayType, @NonNull TextView tvTips,
            @NonNull TextView tvTips1) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnApply = btnApply;
        this.cbAgree = cbAgree;
        this.cl = cl;
        this.ivBankLogo = ivBankLogo;
        this.ll = ll;
        this.llAgreement = llAgreement;
        this.llAgreementText = llAgreementText;
        this.llInfo = llInfo;
        this.tvAgreement = tvAgreement;
        this.tvApply = tvApply;
        this.tvBankName = tvBankName;
        this.tvBankSubTitle = tvBankSubTitle;
        this.tvCreditLimit = tvCreditLimit;
        this.tvElseMoney = tvElseMoney;
        this.tvLoanPeriod = tvLoanPeriod;
        this.tvMoney = tvMoney;
        this.tvRateDesc = tvRateDesc;
        this.tvRateTag = tvRateTag;
        this.tvRateValue = tvRateValue;
        this.tvRepayType = tvRepayType;
        this.tvTips = tvTips;
        this.tvTips1 = tvTips1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with null and false, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static FreightJhDrawActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreightJhDrawActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself rather
        // than parent; parent, when given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.freight_jh_draw_activty, parent, false);
        // When attaching, parent must be non-null or addView throws a NullPointerException; the
        // root is added as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss: a tree lacking both cbAgree and
     * tvMoney fails naming cbAgree, because the later lookups never run.
     */
    @NonNull
    public static FreightJhDrawActivtyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            // This id comes from the R class of the deliver package, not the app's own R, and must
            // match the id used in the layout or this lookup returns null.
            id = com.zalravo.cargo_owner.deliver.R.id.btnApply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.ivBankLogo;
            ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llAgreement;
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.llAgreementText;
            LinearLayout llAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (llAgreementText == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            // Taken from the deliver package's R class, and in snake_case, unlike the field name
            // tvApply.
            id = com.zalravo.cargo_owner.deliver.R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankSubTitle;
            TextView tvBankSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankSubTitle == null) {
                break missingId;
            }

            id = R.id.tvCreditLimit;
            TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLimit == null) {
                break missingId;
            }

            id = R.id.tvElseMoney;
            TextView tvElseMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvElseMoney == null) {
                break missingId;
            }

            id = R.id.tvLoanPeriod;
            TextView tvLoanPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanPeriod == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvRateDesc;
            TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDesc == null) {
                break missingId;
            }

            id = R.id.tvRateTag;
            ImageView tvRateTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTag == null) {
                break missingId;
            }

            id = R.id.tvRateValue;
            TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRateValue == null) {
                break missingId;
            }

            id = R.id.tvRepayType;
            TextView tvRepayType = ViewBindings.findChildViewById(rootView, id);
            if (tvRepayType == null) {
                break missingId;
            }

            // Taken from the rn package's R class rather than the app's.
            id = com.zalravo.rn.R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTips1;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            // Requires rootView to be a FrameLayout; any other root type throws ClassCastException
            // here, even after every lookup succeeded.
            return new FreightJhDrawActivtyBinding((FrameLayout) rootView, appToolbar, btnApply, cbAgree, cl,
                    ivBankLogo, ll, llAgreement, llAgreementText, llInfo, tvAgreement, tvApply, tvBankName,
                    tvBankSubTitle, tvCreditLimit, tvElseMoney, tvLoanPeriod, tvMoney, tvRateDesc, tvRateTag,
                    tvRateValue, tvRepayType, tvTips, tvTips1);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns it into package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers can rely on any binding they receive being
        // fully populated.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
