/*
 * Holds typed references to the views of the user_register_phone_exist_activity layout so callers
 * do not repeat id lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and stops at the first one that is absent, throwing an
 * exception that names it. Otherwise it passes every view to the private constructor, so a
 * constructed instance never holds a null field.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances do not change after creation: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class UserRegisterPhoneExistActivityBinding implements ViewBinding {
    /**
     * This is the layout's top view. bind casts the root it receives to ConstraintLayout, so a
     * layout with a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btNext;

    @NonNull
    public final ImageView imgCustomer;

    @NonNull
    public final ImageView imgVideoGuide;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvFindPwd;

    @NonNull
    public final View viewLineGuide;

    /**
     * Only bind calls this, and only after every lookup has succeeded. It stores the views as
     * given and does no checks of its own.
     */
    private UserRegisterPhoneExistActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btNext, @NonNull ImageView imgCustomer,
            @NonNull ImageView imgVideoGuide, @NonNull ImageView iv, @NonNull LinearLayout llGuide,
            @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tvFindPwd,
            @NonNull View viewLineGuide) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btNext = btNext;
        this.imgCustomer = imgCustomer;
        this.imgVideoGuide = imgVideoGuide;
        this.iv = iv;
        this.llGuide = llGuide;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvFindPwd = tvFindPwd;
        this.viewLineGuide = viewLineGuide;
    }

    /**
     * Returns the same root object that bind received, narrowed to ConstraintLayout. Repeated
     * calls return that one instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated view gets no parent layout params and stays detached.
     */
    @NonNull
    public static UserRegisterPhoneExistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the inflater can still use parent
     * to build layout params while this method does the adding itself. The value returned as
     * getRoot is then the inflated view, not the parent. A true attachToParent needs a non-null
     * parent, because addView is called on it.
     */
    @NonNull
    public static UserRegisterPhoneExistActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_register_phone_exist_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id local always holds the id of the lookup in progress, so after a break it names the
     * missing view. Example: if the layout lacks btNext, the appToolber lookup succeeds, id is set
     * to R.id.btNext, and the null check breaks out. The message then becomes "Missing required
     * view with ID: " followed by the resource name in package:id/btNext form.
     */
    @NonNull
    public static UserRegisterPhoneExistActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.appToolber;
            // Each result is assigned to its declared widget type. A layout view of an
            // incompatible class therefore fails with a ClassCastException instead of yielding
            // null.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btNext;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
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

            id = R.id.ll_guide;
            LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_find_pwd;
            TextView tvFindPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPwd == null) {
                break missingId;
            }

            id = R.id.view_line_guide;
            View viewLineGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewLineGuide == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast assumes the layout root is a
            // ConstraintLayout.
            return new UserRegisterPhoneExistActivityBinding((ConstraintLayout) rootView, appToolber,
                    btNext, imgCustomer, imgVideoGuide, iv, llGuide, tv, tv2, tvFindPwd,
                    viewLineGuide);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
