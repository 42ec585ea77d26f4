/*
 * Holds direct references to fifteen named views of the wisdom_appropriate_money_activity layout
 * under a ConstraintLayout root, among them an EditText, a RecyclerView and the project class
 * AppToolber. The inflate overloads produce the view tree and pass its root to bind, which may
 * also be called on a tree inflated elsewhere. bind searches for each id in field order and
 * constructs the object only when all fifteen exist, so no field is null after construction.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomAppropriateMoneyActivityBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView accountLogo;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final EditText etInputMoney;

    @NonNull
    public final ImageView ivCustomerService;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAllMoney;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDepositMoney;

    @NonNull
    public final TextView tvShortName;

    @NonNull
    public final TextView tvTime;

    /**
     * view1 through view5 do not share a type: view1, view2 and view4 are TextViews, view3 is a
     * ConstraintLayout and view5 is a LinearLayout. Each id must resolve to a view of its own
     * field's class.
     */
    @NonNull
    public final TextView view1;

    @NonNull
    public final TextView view2;

    @NonNull
    public final ConstraintLayout view3;

    @NonNull
    public final TextView view4;

    @NonNull
    public final LinearLayout view5;

    /**
     * Private, so an instance comes only from bind, with the root first and the fifteen views
     * after it in field order.
     */
    private WisdomAppropriateMoneyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView accountLogo, @NonNull AppToolber appToolber,
            @NonNull EditText etInputMoney, @NonNull ImageView ivCustomerService,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAllMoney,
            @NonNull TextView tvCommit, @NonNull TextView tvDepositMoney,
            @NonNull TextView tvShortName, @NonNull TextView tvTime, @NonNull TextView view1,
            @NonNull TextView view2, @NonNull ConstraintLayout view3, @NonNull TextView view4,
            @NonNull LinearLayout view5) {
        this.rootView = rootView;
        this.accountLogo = accountLogo;
        this.appToolber = appToolber;
        this.etInputMoney = etInputMoney;
        this.ivCustomerService = ivCustomerService;
        this.recyclerView = recyclerView;
        this.tvAllMoney = tvAllMoney;
        this.tvCommit = tvCommit;
        this.tvDepositMoney = tvDepositMoney;
        this.tvShortName = tvShortName;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static WisdomAppropriateMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomAppropriateMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; if the inflater attached, it would return parent
        // rather than the layout root, and bind would search the wrong tree. parent, when given,
        // still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.wisdom_appropriate_money_activity, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomAppropriateMoneyActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes id and then searches; a null result breaks out with id naming that
        // view, and no later lookups run.
        missingId: {
            id = R.id.accountLogo;
            ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
            if (accountLogo == null) {
                break missingId;
            }

            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.et_input_money;
            EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
            if (etInputMoney == null) {
                break missingId;
            }

            id = R.id.iv_customer_service;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // RecyclerView comes from androidx, so the view under recycler_view must be that class
            // or a subclass.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAllMoney;
            TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMoney == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_deposit_money;
            TextView tvDepositMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositMoney == null) {
                break missingId;
            }

            id = R.id.tvShortName;
            TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
            if (tvShortName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view1;
            TextView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            TextView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            TextView view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, else ClassCastException
            // is thrown.
            return new WisdomAppropriateMoneyActivityBinding((ConstraintLayout) rootView, accountLogo,
                    appToolber, etInputMoney, ivCustomerService, recyclerView, tvAllMoney, tvCommit,
                    tvDepositMoney, tvShortName, tvTime, view1, view2, view3, view4, view5);
        }
        // Example: if tvTime is missing, nine lookups succeed first, id is R.id.tvTime, and the
        // exception text ends with a name of the form package:id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
