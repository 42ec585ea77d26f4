/*
 * Binds the views of the user_integral_activity layout to typed fields, so callers reach each view
 * without their own id lookups. Callers obtain an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or through bind on a root that is already
 * inflated. bind looks up every required view in a fixed order and fails on the first one it
 * cannot find, so an object is only ever built with all twenty views present. After that, the
 * object only holds references, and each accessor returns the same view objects.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;

/**
 * Every public field is final and set once in the constructor, so a binding always reflects the
 * view tree it was built from, even if that tree is later changed.
 */
public final class UserIntegralActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed root to LinearLayout before
     * storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final FrameLayout fy;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivJh;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final LinearLayout lyMore;

    @NonNull
    public final RecyclerView signInRecyclerView;

    /**
     * swipeRefreshHeader, swipeTarget and swipeToLoadLayout are each found separately by id in
     * bind; any nesting between them comes from the layout, not from this class.
     */
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;

    @NonNull
    public final NestedScrollView swipeTarget;

    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;

    @NonNull
    public final RecyclerView taskRecyclerView;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSignInTitle;

    @NonNull
    public final TextView tvSignInValue;

    @NonNull
    public final TextView tvSingInDes;

    /**
     * Private, so bind is the only place that creates instances, and it passes a constructor
     * argument only after its null check on that view has passed.
     */
    private UserIntegralActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull FrameLayout fy, @NonNull ImageView iv, @NonNull ImageView ivHead, @NonNull ImageView ivJh,
            @NonNull LinearLayout llSign, @NonNull LinearLayout lyMore, @NonNull RecyclerView signInRecyclerView,
            @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull NestedScrollView swipeTarget,
            @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull RecyclerView taskRecyclerView,
            @NonNull TextView tvExpire, @NonNull TextView tvIntegral, @NonNull TextView tvMore,
            @NonNull TextView tvName, @NonNull TextView tvSignInTitle, @NonNull TextView tvSignInValue,
            @NonNull TextView tvSingInDes) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.fy = fy;
        this.iv = iv;
        this.ivHead = ivHead;
        this.ivJh = ivJh;
        this.llSign = llSign;
        this.lyMore = lyMore;
        this.signInRecyclerView = signInRecyclerView;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.taskRecyclerView = taskRecyclerView;
        this.tvExpire = tvExpire;
        this.tvIntegral = tvIntegral;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvSignInTitle = tvSignInTitle;
        this.tvSignInValue = tvSignInValue;
        this.tvSingInDes = tvSingInDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static UserIntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot produce layout params for the root, and nothing is
        // attached; the caller adds the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIntegralActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, so the inflater never adds the root itself; parent is
        // still given so the root gets layout params produced by that parent.
        View root = inflater.inflate(R.layout.user_integral_activity, parent, false);
        // Attaching is done here by hand; when attachToParent is true, parent must be a non-null
        // ViewGroup for addView to be reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws only once the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static UserIntegralActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name a missing view.
        int id;
        // The block is left normally only through the return below; every failed lookup breaks out
        // to the exception code after it.
        missingId: {
            // This id is taken from com.zalravo.rn.R rather than this module's R, so the layout must
            // use the identical id name for the lookup to match.
            id = com.zalravo.rn.R.id.appToolber;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // so none of these ids matches the root view itself.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.rn.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.fy;
            FrameLayout fy = ViewBindings.findChildViewById(rootView, R.id.fy);
            if (fy == null) {
                break missingId;
            }

            // This id comes from com.zalravo.cargo_owner.deliver.R; renaming it in that module breaks
            // this lookup.
            id = com.zalravo.cargo_owner.deliver.R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, com.zalravo.cargo_owner.deliver.R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_jh;
            ImageView ivJh = ViewBindings.findChildViewById(rootView, R.id.iv_jh);
            if (ivJh == null) {
                break missingId;
            }

            id = R.id.llSign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, R.id.llSign);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.ly_more;
            LinearLayout lyMore = ViewBindings.findChildViewById(rootView, R.id.ly_more);
            if (lyMore == null) {
                break missingId;
            }

            id = R.id.sign_in_recyclerView;
            RecyclerView signInRecyclerView = ViewBindings.findChildViewById(rootView, R.id.sign_in_recyclerView);
            if (signInRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_header;
            RefreshHeaderView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_header);
            if (swipeRefreshHeader == null) {
                break missingId;
            }

            id = R.id.swipe_target;
            NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, R.id.swipe_target);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.swipe_to_load_layout;
            SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_to_load_layout);
            if (swipeToLoadLayout == null) {
                break missingId;
            }

            // The two RecyclerView fields are told apart only by id: sign_in_recyclerView and
            // task_recyclerView.
            id = R.id.task_recyclerView;
            RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, R.id.task_recyclerView);
            if (taskRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_expire;
            TextView tvExpire = ViewBindings.findChildViewById(rootView, R.id.tv_expire);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, R.id.tv_integral);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            // tv_name is resolved through com.zalravo.rn.R, as in the adapter binding.
            id = com.zalravo.rn.R.id.tv_name;
            // If this lookup fails, id still holds the com.zalravo.rn.R value, so the message
            // names the resource from that module.
            TextView tvName = ViewBindings.findChildViewById(rootView, com.zalravo.rn.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_title;
            TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sign_in_title);
            if (tvSignInTitle == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_value;
            TextView tvSignInValue = ViewBindings.findChildViewById(rootView, R.id.tv_sign_in_value);
            if (tvSignInValue == null) {
                break missingId;
            }

            id = R.id.tv_sing_in_des;
            TextView tvSingInDes = ViewBindings.findChildViewById(rootView, R.id.tv_sing_in_des);
            if (tvSingInDes == null) {
                break missingId;
            }

            // Only reached once all twenty lookups are non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new UserIntegralActivityBinding((LinearLayout) rootView, appToolber, fy, iv, ivHead, ivJh, llSign,
                    lyMore, signInRecyclerView, swipeRefreshHeader, swipeTarget, swipeToLoadLayout, taskRecyclerView,
                    tvExpire, tvIntegral, tvMore, tvName, tvSignInTitle, tvSignInValue, tvSingInDes);
        }
        // id holds the value of the first lookup that failed. If iv_jh is absent, for example, the
        // first five lookups succeed, id was last set to R.id.iv_jh, and the name of that id ends
        // up in the message. Views found before the failure are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught here, so it reaches the callers of bind and of both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
