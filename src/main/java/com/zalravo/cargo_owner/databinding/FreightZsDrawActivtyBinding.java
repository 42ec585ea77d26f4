/*
 * Binds the freight_zs_draw_activty layout, which has a FrameLayout root, to twenty-six typed
 * child fields. inflate creates the tree and passes its root to bind. bind searches for each child
 * in a fixed order and casts it. The children include the toolbar, an apply button, an agreement
 * checkbox, several containers, an image and many text views. Only when every lookup succeeds does
 * bind call the private constructor. The first absent id makes bind throw NullPointerException
 * naming that id, so a returned binding never holds a null field.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Created only through bind, and its fields are final. A binding stays tied to the one view tree
 * it was built from, and none of its fields change afterwards.
 */
public final class FreightZsDrawActivtyBinding implements ViewBinding {
    /**
     * Every public field refers to a descendant of rootView found by id in bind, and each is
     * guaranteed non-null.
     */
    public final AppToolber appToolbar;
    public final Button btnApply;
    public final CheckBox cbAgree;
    /**
     * cl, cl1 and cl2 are all ConstraintLayout containers, but their ids come from two different R
     * classes. cl comes from this module's R, while cl1 and cl2 come from the deliver package's R.
     */
    public final ConstraintLayout cl;
    public final ConstraintLayout cl1;
    public final ConstraintLayout cl2;
    public final CardView cv;
    public final ImageView ivBankLogo;
    public final LinearLayout ll;
    public final LinearLayout llAgreement;
    public final LinearLayout llAgreementText;
    public final LinearLayout llInfo;
    public final TextView tvAgreement;
    public final TextView tvApply;
    public final TextView tvBankName;
    public final TextView tvBankSubTitle;
    public final TextView tvCreditLimit;
    public final TextView tvElseMoney;
    public final TextView tvLoanPeriod;
    public final TextView tvMoney;
    public final TextView tvRateDesc;
    /**
     * Declared and cast as an ImageView even though the name starts with tv. Code that uses it
     * must treat it as an image, and the layout must declare an ImageView or a subclass for this
     * id.
     */
    public final ImageView tvRateTag;
    public final TextView tvRateValue;
    public final TextView tvRepayType;
    public final TextView tvTips;
    public final TextView tvTips1;
    /**
     * Kept private and typed as FrameLayout. getRoot returns it with that type, so callers need no
     * cast.
     */
    private final FrameLayout rootView;

    /**
     * Takes the root first, followed by the twenty-six children in the same order bind finds them.
     * The private constructor only copies references and does no checks of its own. All validation
     * happens in bind.
     */
    private FreightZsDrawActivtyBinding(FrameLayout rootView, AppToolber appToolbar, Button btnApply, CheckBox cbAgree, ConstraintLayout cl, ConstraintLayout cl1, ConstraintLayout cl2, CardView cv, ImageView ivBankLogo, LinearLayout ll, LinearLayout llAgreement, LinearLayout llAgreementText, LinearLayout llInfo, TextView tvAgreement, TextView tvApply, TextView tvBankName, TextView tvBankSubTitle, TextView tvCreditLimit, TextView tvElseMoney, TextView tvLoanPeriod, TextView tvMoney, TextView tvRateDesc, ImageView tvRateTag, TextView tvRateValue, TextView tvRepayType, TextView tvTips, TextView tvTips1) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnApply = btnApply;
        this.cbAgree = cbAgree;
        this.cl = cl;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cv = cv;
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

    /**
     * Covariant override: callers get a FrameLayout rather than a plain View from the ViewBinding
     * interface.
     */
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so layout params from a parent are not applied and the root is
     * not attached. This form suits an activity that then calls setContentView with getRoot().
     */
    public static FreightZsDrawActivtyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static FreightZsDrawActivtyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here means LayoutInflater returns the inflated root itself and only uses
        // viewGroup to build LayoutParams. If true were passed, the call would return the parent
        // instead, and bind would search the wrong tree.
        View root = layoutInflater.inflate(R.layout.freight_zs_draw_activty, viewGroup, false);
        // Attaching is done manually after inflation, so the returned binding always wraps the
        // layout root whichever way attachToParent is set.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind receives the detached or newly attached root. Either way its descendants are the
        // same, so the lookups do not depend on attachment.
        return bind(root);
    }

    /**
     * Looks up twenty-six children in a fixed order and returns on the first pass where all are
     * found. The order matters only for which missing view gets reported. If both cbAgree and cv
     * are absent, only cbAgree is named, because the search stops there.
     */
    public static FreightZsDrawActivtyBinding bind(View view) {
        // id is overwritten just before each lookup, so it always holds the last id attempted.
        // That is the one reported by the throw.
        int id = R.id.app_toolbar;
        AppToolber appToolbar = (AppToolber) ViewBindings.findChildViewById(view, R.id.app_toolbar);
        if (appToolbar != null) {
            // btnApply, cl1, cl2 and tv_apply take their ids from the deliver package's R class.
            // tv_tips takes its id from the rn package's R class. The rest use this module's R.
            // All that matters at run time is that the int matches an id in the inflated tree.
            id = com.zalravo.cargo_owner.deliver.R.id.btnApply;
            Button btnApply = (Button) ViewBindings.findChildViewById(view, com.zalravo.cargo_owner.deliver.R.id.btnApply);
            if (btnApply != null) {
                id = R.id.cbAgree;
                CheckBox cbAgree = (CheckBox) ViewBindings.findChildViewById(view, R.id.cbAgree);
                if (cbAgree != null) {
                    id = R.id.cl;
                    ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
                    if (cl != null) {
                        id = com.zalravo.cargo_owner.deliver.R.id.cl1;
                        ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(view, com.zalravo.cargo_owner.deliver.R.id.cl1);
                        if (cl1 != null) {
                            id = com.zalravo.cargo_owner.deliver.R.id.cl2;
                            ConstraintLayout cl2 = (ConstraintLayout) ViewBindings.findChildViewById(view, com.zalravo.cargo_owner.deliver.R.id.cl2);
                            if (cl2 != null) {
                                id = R.id.cv;
                                CardView cv = (CardView) ViewBindings.findChildViewById(view, R.id.cv);
                                if (cv != null) {
                                    id = R.id.ivBankLogo;
                                    ImageView ivBankLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBankLogo);
                                    if (ivBankLogo != null) {
                                        id = R.id.ll;
                                        LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll);
                                        if (ll != null) {
                                            id = R.id.llAgreement;
                                            LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAgreement);
                                            if (llAgreement != null) {
                                                id = R.id.llAgreementText;
                                                LinearLayout llAgreementText = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAgreementText);
                                                if (llAgreementText != null) {
                                                    id = R.id.llInfo;
                                                    LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llInfo);
                                                    if (llInfo != null) {
                                                        id = R.id.tvAgreement;
                                                        TextView tvAgreement = (TextView) ViewBindings.findChildViewById(view, R.id.tvAgreement);
                                                        if (tvAgreement != null) {
                                                            id = com.zalravo.cargo_owner.deliver.R.id.tv_apply;
                                                            TextView tvApply = (TextView) ViewBindings.findChildViewById(view, com.zalravo.cargo_owner.deliver.R.id.tv_apply);
                                                            if (tvApply != null) {
                                                                id = R.id.tvBankName;
                                                                TextView tvBankName = (TextView) ViewBindings.findChildViewById(view, R.id.tvBankName);
                                                                if (tvBankName != null) {
                                                                    id = R.id.tvBankSubTitle;
                                                                    TextView tvBankSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvBankSubTitle);
                                                                    if (tvBankSubTitle != null) {
                                                                        id = R.id.tvCreditLimit;
                                                                        TextView tvCreditLimit = (TextView) ViewBindings.findChildViewById(view, R.id.tvCreditLimit);
                                                                        if (tvCreditLimit != null) {
                                                                            id = R.id.tvElseMoney;
                                                                            TextView tvElseMoney = (TextView) ViewBindings.findChildViewById(view, R.id.tvElseMoney);
                                                                            if (tvElseMoney != null) {
                                                                                id = R.id.tvLoanPeriod;
                                                                                TextView tvLoanPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoanPeriod);
                                                                                if (tvLoanPeriod != null) {
                                                                                    id = R.id.tvMoney;
                                                                                    TextView tvMoney = (TextView) ViewBindings.findChildViewById(view, R.id.tvMoney);
                                                                                    if (tvMoney != null) {
                                                                                        id = R.id.tvRateDesc;
                                                                                        TextView tvRateDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvRateDesc);
                                                                                        if (tvRateDesc != null) {
                                                                                            id = R.id.tvRateTag;
                                                                                            ImageView tvRateTag = (ImageView) ViewBindings.findChildViewById(view, R.id.tvRateTag);
                                                                                            if (tvRateTag != null) {
                                                                                                id = R.id.tvRateValue;
                                                                                                TextView tvRateValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvRateValue);
                                                                                                if (tvRateValue != null) {
                                                                                                    id = R.id.tvRepayType;
                                                                                                    TextView tvRepayType = (TextView) ViewBindings.findChildViewById(view, R.id.tvRepayType);
                                                                                                    if (tvRepayType != null) {
                                                                                                        // The id comes from the R class of the
                                                                                                        // com.zalravo.rn package.
                                                                                                        id = com.zalravo.rn.R.id.tv_tips;
                                                                                                        TextView tvTips = (TextView) ViewBindings.findChildViewById(view, com.zalravo.rn.R.id.tv_tips);
                                                                                                        if (tvTips != null) {
                                                                                                            // tvTips1 is looked up with a literal integer
                                                                                                            // instead of an R field. The same literal is stored
                                                                                                            // in id, so a miss is reported through
                                                                                                            // getResourceName just like the named ids.
                                                                                                            id = 2131300717;
                                                                                                            TextView tvTips1 = (TextView) ViewBindings.findChildViewById(view, 2131300717);
                                                                                                            if (tvTips1 != null) {
                                                                                                                // Reached only when all twenty-six lookups returned
                                                                                                                // non-null. The cast to FrameLayout requires that
                                                                                                                // the layout's root element is a FrameLayout.
                                                                                                                return new FreightZsDrawActivtyBinding((FrameLayout) view, appToolbar, btnApply, cbAgree, cl, cl1, cl2, cv, ivBankLogo, ll, llAgreement, llAgreementText, llInfo, tvAgreement, tvApply, tvBankName, tvBankSubTitle, tvCreditLimit, tvElseMoney, tvLoanPeriod, tvMoney, tvRateDesc, tvRateTag, tvRateValue, tvRepayType, tvTips, tvTips1);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this throw. The message is built from the id left in
        // place by the last assignment, converted to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
