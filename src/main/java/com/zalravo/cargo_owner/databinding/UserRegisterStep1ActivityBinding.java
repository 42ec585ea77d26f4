/*
 * Binds the views of the user_register_step1_activity layout to public final fields, including
 * custom widgets from the app's own package and from a shared widget package. inflate always
 * routes through bind, and bind can also be used on a root inflated elsewhere. bind walks the
 * required ids one by one, assigning each found view to its declared type. The first id that finds
 * nothing ends the walk and is named in the exception. Because construction happens only after
 * every lookup succeeds, code holding an instance can use any field without null checks.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zalravo.comm.widget.RxTimeCountView;

/**
 * No field is reassigned after construction, so an instance reflects the view tree as it stood
 * when bind ran. Views added or replaced later are not seen.
 */
public final class UserRegisterStep1ActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * AgreementView comes from the app's own widget package, while AppToolber, EditTextCloseView
     * and RxTimeCountView come from com.zalravo.comm.widget. The layout must declare these exact
     * classes or subclasses of them, or the assignments in bind fail.
     */
    @NonNull
    public final AgreementView agreementView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btNext;

    /**
     * etCode, etCompanyName and etPhone share one type and are told apart only by their ids
     * R.id.etCode, R.id.etCompanyName and R.id.etPhone.
     */
    @NonNull
    public final EditTextCloseView etCode;

    @NonNull
    public final EditTextCloseView etCompanyName;

    @NonNull
    public final EditTextCloseView etPhone;

    @NonNull
    public final ImageView imgCustomer;

    @NonNull
    public final ImageView imgVideoGuide;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivGuideDelete;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final LinearLayout ly1;

    @NonNull
    public final LinearLayout ly2;

    @NonNull
    public final LinearLayout lyVoice;

    @NonNull
    public final RelativeLayout rlTips;

    /**
     * textView through textView5 map to ids spelled the same way, and bind looks them up in the
     * order of their numbers.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvGuideTxt;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvProvince;

    /**
     * Declared as RxTimeCountView, and bind assigns the lookup result to that type, so the view
     * with id tvTime in the layout must be one. tvVoiceTime follows the same rule.
     */
    @NonNull
    public final RxTimeCountView tvTime;

    @NonNull
    public final RxTimeCountView tvVoiceTime;

    /**
     * Typed as a plain View, so any view class in the layout satisfies it. viewLineGuide is typed
     * the same way.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View viewLineGuide;

    /**
     * Parameter order must match the argument order in bind's return statement. Several parameters
     * share a type, so swapping two of the same type would compile and quietly bind the wrong
     * views.
     */
    private UserRegisterStep1ActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AgreementView agreementView, @NonNull AppToolber appToolber,
            @NonNull Button btNext, @NonNull EditTextCloseView etCode,
            @NonNull EditTextCloseView etCompanyName, @NonNull EditTextCloseView etPhone,
            @NonNull ImageView imgCustomer, @NonNull ImageView imgVideoGuide, @NonNull ImageView iv,
            @NonNull ImageView ivGuideDelete, @NonNull LinearLayout llGuide,
            @NonNull LinearLayout ly1, @NonNull LinearLayout ly2, @NonNull LinearLayout lyVoice,
            @NonNull RelativeLayout rlTips, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView tvGuideTxt, @NonNull TextView tvNotice, @NonNull TextView tvProvince,
            @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime,
            @NonNull View vLine, @NonNull View viewLineGuide) {
        this.rootView = rootView;
        this.agreementView = agreementView;
        this.appToolber = appToolber;
        this.btNext = btNext;
        this.etCode = etCode;
        this.etCompanyName = etCompanyName;
        this.etPhone = etPhone;
        this.imgCustomer = imgCustomer;
        this.imgVideoGuide = imgVideoGuide;
        this.iv = iv;
        this.ivGuideDelete = ivGuideDelete;
        this.llGuide = llGuide;
        this.ly1 = ly1;
        this.ly2 = ly2;
        this.lyVoice = lyVoice;
        this.rlTips = rlTips;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvGuideTxt = tvGuideTxt;
        this.tvNotice = tvNotice;
        this.tvProvince = tvProvince;
        this.tvTime = tvTime;
        this.tvVoiceTime = tvVoiceTime;
        this.vLine = vLine;
        this.viewLineGuide = viewLineGuide;
    }

    /**
     * Returns the root passed to bind. Every call returns the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRegisterStep1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and the root is added to parent only when
     * attachToParent is true. In that case parent must not be null.
     */
    @NonNull
    public static UserRegisterStep1ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_register_step1_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from agreement_view to view_line_guide. Example: if only
     * tv_notice is absent, the twenty-one lookups before it succeed and id holds R.id.tv_notice
     * when the null check breaks. The remaining lookups, tv_province through view_line_guide,
     * never run.
     */
    @NonNull
    public static UserRegisterStep1ActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this labeled block skips the constructor call and lands on the exception
        // path. The block itself always ends in a return, so control reaches the code after it
        // only through a break.
        missingId: {
            id = R.id.agreement_view;
            AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btNext;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etCompanyName;
            EditTextCloseView etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.img_customer;
            ImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
            if (imgCustomer == null) {
                break missingId;
            }

            id = R.id.img_video_guide;
            ImageView imgVideoGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoGuide == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_guide_delete;
            ImageView ivGuideDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideDelete == null) {
                break missingId;
            }

            id = R.id.ll_guide;
            LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.ly1;
            LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
            if (ly1 == null) {
                break missingId;
            }

            id = R.id.ly2;
            LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
            if (ly2 == null) {
                break missingId;
            }

            id = R.id.lyVoice;
            LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
            if (lyVoice == null) {
                break missingId;
            }

            id = R.id.rl_tips;
            RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
            if (rlTips == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_guide_txt;
            TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTxt == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tvTime;
            RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvVoiceTime;
            RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.view_line_guide;
            View viewLineGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewLineGuide == null) {
                break missingId;
            }

            // Passes every found view in constructor parameter order, with the root cast to
            // ConstraintLayout.
            return new UserRegisterStep1ActivityBinding((ConstraintLayout) rootView, agreementView,
                    appToolber, btNext, etCode, etCompanyName, etPhone, imgCustomer, imgVideoGuide,
                    iv, ivGuideDelete, llGuide, ly1, ly2, lyVoice, rlTips, textView, textView2,
                    textView3, textView4, textView5, tvGuideTxt, tvNotice, tvProvince, tvTime,
                    tvVoiceTime, vLine, viewLineGuide);
        }
        // Converts the id held at the break into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals a layout that does not match this class. No partly filled binding
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
