/*
 * Wraps the view tree inflated from order_confirm_returned_hz_img_info_layout_v10 and exposes nine
 * child views as final fields: three image selectors, two LinearLayout groups and four text views.
 * Unlike the binding for order_confirm_returned_hz_img_info_layout, it binds no divider views.
 * Both inflate overloads end in bind, which resolves every view by id before the private
 * constructor runs, so an instance never exists with a field unset.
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

public final class OrderConfirmReturnedHzImgInfoLayoutV10Binding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot and also the view that every lookup in bind
     * searches under.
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
    public final TextView orderBackgroundImgTextview;

    @NonNull
    public final TextView orderHzImgTextview;

    @NonNull
    public final TextView orderHzImgUp;

    @NonNull
    public final TextView orderPlatformImgTextview;

    private OrderConfirmReturnedHzImgInfoLayoutV10Binding(@NonNull LinearLayout rootView,
            @NonNull ImageSelectViewV1 isvBackgroundImage, @NonNull ImageSelectViewV1 isvPlatformImage,
            @NonNull ImageSelectViewV1 isvReturnImageHz, @NonNull LinearLayout llBackgroundPic,
            @NonNull LinearLayout llPlatformPic, @NonNull TextView orderBackgroundImgTextview,
            @NonNull TextView orderHzImgTextview, @NonNull TextView orderHzImgUp,
            @NonNull TextView orderPlatformImgTextview) {
        this.rootView = rootView;
        this.isvBackgroundImage = isvBackgroundImage;
        this.isvPlatformImage = isvPlatformImage;
        this.isvReturnImageHz = isvReturnImageHz;
        this.llBackgroundPic = llBackgroundPic;
        this.llPlatformPic = llPlatformPic;
        this.orderBackgroundImgTextview = orderBackgroundImgTextview;
        this.orderHzImgTextview = orderHzImgTextview;
        this.orderHzImgUp = orderHzImgUp;
        this.orderPlatformImgTextview = orderPlatformImgTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderConfirmReturnedHzImgInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmReturnedHzImgInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root during inflation. The inflater never
        // attaches; the explicit addView below does instead, so bind always receives the layout's
        // root and not the parent.
        View root = inflater.inflate(R.layout.order_confirm_returned_hz_img_info_layout_v10, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConfirmReturnedHzImgInfoLayoutV10Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step overwrites id before its lookup, so at any break id holds exactly the view
        // that was not found. Example: with every view present except order_hz_img_up, the first
        // seven lookups pass, the eighth breaks, and the message names R.id.order_hz_img_up.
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

            id = R.id.order_background_img_textview;
            TextView orderBackgroundImgTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderBackgroundImgTextview == null) {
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

            id = R.id.order_platform_img_textview;
            TextView orderPlatformImgTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderPlatformImgTextview == null) {
                break missingId;
            }

            // Casting requires the layout's root element to be a LinearLayout; otherwise
            // ClassCastException is thrown after all lookups passed.
            return new OrderConfirmReturnedHzImgInfoLayoutV10Binding((LinearLayout) rootView, isvBackgroundImage,
                    isvPlatformImage, isvReturnImageHz, llBackgroundPic, llPlatformPic, orderBackgroundImgTextview,
                    orderHzImgTextview, orderHzImgUp, orderPlatformImgTextview);
        }
        // Only reachable through a break; the resource name lets the exception identify the
        // missing view by its layout id rather than by a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
