/*
 * Holds direct references to the nine named views of the wisdom_add_person_bank_activity layout,
 * whose root is a ConstraintLayout. Inflating through either inflate overload, or calling bind on
 * an existing view, runs the same id lookups in the order the fields are declared. bind builds the
 * object only after all nine are found. On the first missing one it throws, so callers never
 * receive a partly filled binding.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomBankSpaceEditText;

public final class WisdomAddPersonBankActivityBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * AppToolber and WisdomBankSpaceEditText are project classes; the views under ids appToolber
     * and et_bank_number must be of those classes for bind's assignments to succeed.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final WisdomBankSpaceEditText etBankNumber;

    @NonNull
    public final ImageView ivHideTips;

    @NonNull
    public final LinearLayout llBankInfo;

    @NonNull
    public final RelativeLayout rlTips;

    @NonNull
    public final TextView tvAddBank;

    @NonNull
    public final TextView tvBankChanle;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to create an instance, and it passes no null argument.
     */
    private WisdomAddPersonBankActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber,
            @NonNull WisdomBankSpaceEditText etBankNumber, @NonNull ImageView ivHideTips,
            @NonNull LinearLayout llBankInfo, @NonNull RelativeLayout rlTips,
            @NonNull TextView tvAddBank, @NonNull TextView tvBankChanle, @NonNull TextView tvIdCard,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.etBankNumber = etBankNumber;
        this.ivHideTips = ivHideTips;
        this.llBankInfo = llBankInfo;
        this.rlTips = rlTips;
        this.tvAddBank = tvAddBank;
        this.tvBankChanle = tvBankChanle;
        this.tvIdCard = tvIdCard;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false.
     */
    @NonNull
    public static WisdomAddPersonBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomAddPersonBankActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below so that inflate returns the layout root, not parent,
        // and bind searches under the right view.
        View root = inflater.inflate(R.layout.wisdom_add_person_bank_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomAddPersonBankActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw with
        // id still set to the view just searched for.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.et_bank_number;
            WisdomBankSpaceEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (etBankNumber == null) {
                break missingId;
            }

            id = R.id.iv_hide_tips;
            ImageView ivHideTips = ViewBindings.findChildViewById(rootView, id);
            if (ivHideTips == null) {
                break missingId;
            }

            id = R.id.ll_bank_info;
            LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBankInfo == null) {
                break missingId;
            }

            id = R.id.rl_tips;
            RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
            if (rlTips == null) {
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

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Casting needs the layout root to be a ConstraintLayout; any other class throws
            // ClassCastException.
            return new WisdomAddPersonBankActivityBinding((ConstraintLayout) rootView, appToolber,
                    etBankNumber, ivHideTips, llBankInfo, rlTips, tvAddBank, tvBankChanle, tvIdCard,
                    tvUserName);
        }
        // Example: with rl_tips missing, the first four lookups succeed, id equals R.id.rl_tips,
        // and the message ends with a name like package:id/rl_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
