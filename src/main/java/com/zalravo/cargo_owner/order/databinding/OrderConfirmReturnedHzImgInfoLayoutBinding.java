/*
 * Wraps the view tree inflated from order_confirm_returned_hz_img_info_layout and exposes twelve
 * child views as final fields: three image selectors, two LinearLayout groups, three plain views
 * and four text views. Both inflate overloads end in bind, and callers with an already inflated
 * tree can call bind directly. bind resolves every view by id and only then runs the private
 * constructor. So a binding never holds a partly resolved tree, and getRoot returns the same
 * LinearLayout the lookups searched under.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;

public final class OrderConfirmReturnedHzImgInfoLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reached only through getRoot, the ViewBinding
     * entry point.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageSelectViewV1 isvBackgroundImage;

    @NonNull
    public final ImageSelectViewV1 isvPlatformImage;

    @NonNull
    public final ImageSelectViewV1 isvReturnImageHz;

    @NonNull
    public final LinearLayout llBackgroundPic;

    @NonNull
    public final LinearLayout llPlatformPic;

    @NonNull
    public final View orderBackgroundDivider;

    @NonNull
    public final TextView orderBackgroundImgTextview;

    @NonNull
    public final View orderHzDivider;

    @NonNull
    public final TextView orderHzImgTextview;

    @NonNull
    public final TextView orderHzImgUp;

    @NonNull
    public final View orderPlatformDivider;

    @NonNull
    public final TextView orderPlatformImgTextview;

    /**
     * Only bind calls this, after every lookup succeeded, so each argument is non-null and the
     * fields stay fixed for the binding's lifetime.
     */
    private OrderConfirmReturnedHzImgInfoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageSelectViewV1 isvBackgroundImage, @NonNull ImageSelectViewV1 isvPlatformImage,
            @NonNull ImageSelectViewV1 isvReturnImageHz, @NonNull LinearLayout llBackgroundPic,
            @NonNull LinearLayout llPlatformPic, @NonNull View orderBackgroundDivider,
            @NonNull TextView orderBackgroundImgTextview, @NonNull View orderHzDivider,
            @NonNull TextView orderHzImgTextview, @NonNull TextView orderHzImgUp,
            @NonNull View orderPlatformDivider, @NonNull TextView orderPlatformImgTextview) {
        this.rootView = rootView;
        this.isvBackgroundImage = isvBackgroundImage;
        this.isvPlatformImage = isvPlatformImage;
        this.isvReturnImageHz = isvReturnImageHz;
        this.llBackgroundPic = llBackgroundPic;
        this.llPlatformPic = llPlatformPic;
        this.orderBackgroundDivider = orderBackgroundDivider;
        this.orderBackgroundImgTextview = orderBackgroundImgTextview;
        this.orderHzDivider = orderHzDivider;
        this.orderHzImgTextview = orderHzImgTextview;
        this.orderHzImgUp = orderHzImgUp;
        this.orderPlatformDivider = orderPlatformDivider;
        this.orderPlatformImgTextview = orderPlatformImgTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderConfirmReturnedHzImgInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not generated
        // from any container and the caller must add the root somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmReturnedHzImgInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and is done by the addView below, so the returned View
        // is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.order_confirm_returned_hz_img_info_layout, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConfirmReturnedHzImgInfoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, and that order decides which id is reported when several
        // views are missing. Example: if the background and platform image selectors are found but
        // isvReturnImageHz is not, id still holds R.id.isvReturnImageHz at the break, and that
        // name goes into the exception.
        missingId: {
            id = R.id.isvBackgroundImage;
            ImageSelectViewV1 isvBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (isvBackgroundImage == null) {
                break missingId;
            }

            id = R.id.isvPlatformImage;
            ImageSelectViewV1 isvPlatformImage = ViewBindings.findChildViewById(rootView, id);
            if (isvPlatformImage == null) {
                break missingId;
            }

            id = R.id.isvReturnImageHz;
            ImageSelectViewV1 isvReturnImageHz = ViewBindings.findChildViewById(rootView, id);
            if (isvReturnImageHz == null) {
                break missingId;
            }

            id = R.id.ll_background_pic;
            LinearLayout llBackgroundPic = ViewBindings.findChildViewById(rootView, id);
            if (llBackgroundPic == null) {
                break missingId;
            }

            id = R.id.ll_platform_pic;
            LinearLayout llPlatformPic = ViewBindings.findChildViewById(rootView, id);
            if (llPlatformPic == null) {
                break missingId;
            }

            id = R.id.order_background_divider;
            View orderBackgroundDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderBackgroundDivider == null) {
                break missingId;
            }

            id = R.id.order_background_img_textview;
            TextView orderBackgroundImgTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderBackgroundImgTextview == null) {
                break missingId;
            }

            id = R.id.order_hz_divider;
            View orderHzDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderHzDivider == null) {
                break missingId;
            }

            id = R.id.order_hz_img_textview;
            TextView orderHzImgTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderHzImgTextview == null) {
                break missingId;
            }

            id = R.id.order_hz_img_up;
            TextView orderHzImgUp = ViewBindings.findChildViewById(rootView, id);
            if (orderHzImgUp == null) {
                break missingId;
            }

            id = R.id.order_platform_divider;
            View orderPlatformDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderPlatformDivider == null) {
                break missingId;
            }

            id = R.id.order_platform_img_textview;
            TextView orderPlatformImgTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderPlatformImgTextview == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here even though every child was found.
            return new OrderConfirmReturnedHzImgInfoLayoutBinding((LinearLayout) rootView, isvBackgroundImage,
                    isvPlatformImage, isvReturnImageHz, llBackgroundPic, llPlatformPic, orderBackgroundDivider,
                    orderBackgroundImgTextview, orderHzDivider, orderHzImgTextview, orderHzImgUp, orderPlatformDivider,
                    orderPlatformImgTextview);
        }
        // Reached only through a break, so id names the missing view; getResourceName turns it
        // into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the @NonNull promise on every public field instead of handing out a
        // binding with null views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
