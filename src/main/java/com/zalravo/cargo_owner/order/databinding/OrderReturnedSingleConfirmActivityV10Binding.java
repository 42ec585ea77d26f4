/*
 * Holds typed references to the views of the returned-order single-confirm screen, whose root is a
 * DrawerLayout. inflate creates the tree and passes it to bind. bind looks up each child in a
 * fixed order, wraps included sub-layouts in their own binding classes, and either returns a
 * filled holder or throws a NullPointerException naming the first ID it could not find. The same
 * DrawerLayout object is exposed both by getRoot and by the drawerLayout field. Callers reach
 * single views through the plain fields and the inner views of included sections through the
 * nested binding fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.widget.OrderCustomNumberSectionNew;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderConfirmEvidencePhotoView;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewNew;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditWithCountView;

/**
 * Built only through bind since the constructor is private; every field is final and set from a
 * non-null lookup, so callers need no null checks on them.
 */
public final class OrderReturnedSingleConfirmActivityV10Binding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object stored in drawerLayout, since
     * bind uses the root itself for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppToolber appToolbar;
    @NonNull
    public final TextView btnAgreeAdjust;
    @NonNull
    public final TextView btnReNegotiation;
    @NonNull
    public final TextView btnReject;
    @NonNull
    public final TextView btnSingleConfirm;
    @NonNull
    public final TextView btnSingleConfirmRe;
    @NonNull
    public final TextView btnUploadPhoto;
    @NonNull
    public final TextView btnWaitingProcessing;
    @NonNull
    public final LinearLayout clIsBackUp;
    /**
     * A nested binding rather than a View: bind finds the included view by its ID and hands it to
     * that class's bind, so this section's children are reached as dclInfo's fields and its top
     * view through dclInfo.getRoot().
     */
    @NonNull
    public final OrderReturnDclInfoLayoutV10Binding dclInfo;
    /**
     * Not found by a child lookup; it is the root cast to DrawerLayout, so it can never be the ID
     * reported as missing.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditWithCountView editCode;
    /**
     * Wraps the view found under R.id.endDrawer in its own binding; the layoutConfirm fields of
     * binding type below follow the same pattern.
     */
    @NonNull
    public final OrderLossTonnageCalculatorDrawerV10Binding endDrawer;
    @NonNull
    public final ImageView ivVideoGuide;
    @NonNull
    public final ImageView ivWorm;
    @NonNull
    public final LinearLayout layoutBtn;
    @NonNull
    public final OrderReturnedSettlementInfoLayoutV10Binding layoutConfirmBillingInfo;
    @NonNull
    public final OrderConfirmReturnedHzImgInfoLayoutV10Binding layoutConfirmBillingInfoHzImg;
    @NonNull
    public final OrderReturnedDeliveryInfoLayoutV10Binding layoutConfirmDeliveryInfo;
    @NonNull
    public final OrderConfirmReturnedInfoLayoutV10Binding layoutConfirmReturnedInfo;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final OrderCustomNumberSectionNew orderCustomNumberSectionNew;
    @NonNull
    public final ReturnedOrderInfoViewNew returnedOrderInfoViewNew;
    @NonNull
    public final ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg;
    @NonNull
    public final TextView tvBottomToast;
    @NonNull
    public final TextView tvWarningJmyl;
    @NonNull
    public final TextView tvWeightException;
    @NonNull
    public final TextView tvWeightExceptionMsg;
    @NonNull
    public final LinearLayout viewEditCode;

    /**
     * Takes already-found views and bindings in field order and only stores them; it does no
     * lookups or checks of its own.
     */
    private OrderReturnedSingleConfirmActivityV10Binding(@NonNull DrawerLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull TextView btnAgreeAdjust,
            @NonNull TextView btnReNegotiation, @NonNull TextView btnReject,
            @NonNull TextView btnSingleConfirm, @NonNull TextView btnSingleConfirmRe,
            @NonNull TextView btnUploadPhoto, @NonNull TextView btnWaitingProcessing,
            @NonNull LinearLayout clIsBackUp,
            @NonNull OrderReturnDclInfoLayoutV10Binding dclInfo,
            @NonNull DrawerLayout drawerLayout, @NonNull EditWithCountView editCode,
            @NonNull OrderLossTonnageCalculatorDrawerV10Binding endDrawer,
            @NonNull ImageView ivVideoGuide, @NonNull ImageView ivWorm,
            @NonNull LinearLayout layoutBtn,
            @NonNull OrderReturnedSettlementInfoLayoutV10Binding layoutConfirmBillingInfo,
            @NonNull OrderConfirmReturnedHzImgInfoLayoutV10Binding layoutConfirmBillingInfoHzImg,
            @NonNull OrderReturnedDeliveryInfoLayoutV10Binding layoutConfirmDeliveryInfo,
            @NonNull OrderConfirmReturnedInfoLayoutV10Binding layoutConfirmReturnedInfo,
            @NonNull LinearLayout layoutContainer,
            @NonNull OrderCustomNumberSectionNew orderCustomNumberSectionNew,
            @NonNull ReturnedOrderInfoViewNew returnedOrderInfoViewNew,
            @NonNull ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg,
            @NonNull TextView tvBottomToast, @NonNull TextView tvWarningJmyl,
            @NonNull TextView tvWeightException, @NonNull TextView tvWeightExceptionMsg,
            @NonNull LinearLayout viewEditCode) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnAgreeAdjust = btnAgreeAdjust;
        this.btnReNegotiation = btnReNegotiation;
        this.btnReject = btnReject;
        this.btnSingleConfirm = btnSingleConfirm;
        this.btnSingleConfirmRe = btnSingleConfirmRe;
        this.btnUploadPhoto = btnUploadPhoto;
        this.btnWaitingProcessing = btnWaitingProcessing;
        this.clIsBackUp = clIsBackUp;
        this.dclInfo = dclInfo;
        this.drawerLayout = drawerLayout;
        this.editCode = editCode;
        this.endDrawer = endDrawer;
        this.ivVideoGuide = ivVideoGuide;
        this.ivWorm = ivWorm;
        this.layoutBtn = layoutBtn;
        this.layoutConfirmBillingInfo = layoutConfirmBillingInfo;
        this.layoutConfirmBillingInfoHzImg = layoutConfirmBillingInfoHzImg;
        this.layoutConfirmDeliveryInfo = layoutConfirmDeliveryInfo;
        this.layoutConfirmReturnedInfo = layoutConfirmReturnedInfo;
        this.layoutContainer = layoutContainer;
        this.orderCustomNumberSectionNew = orderCustomNumberSectionNew;
        this.returnedOrderInfoViewNew = returnedOrderInfoViewNew;
        this.rpEvidenceImg = rpEvidenceImg;
        this.tvBottomToast = tvBottomToast;
        this.tvWarningJmyl = tvWarningJmyl;
        this.tvWeightException = tvWeightException;
        this.tvWeightExceptionMsg = tvWeightExceptionMsg;
        this.viewEditCode = viewEditCode;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so root layout_ attributes in the XML get no
     * container params and the caller must pass getRoot to setContentView or add it to a
     * container.
     */
    @NonNull
    public static OrderReturnedSingleConfirmActivityV10Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnedSingleConfirmActivityV10Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here because a true value would make the inflater return the
        // parent instead of the layout's own root, which bind needs; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.order_returned_single_confirm_activity_v10, parent, false);
        // When the flag is true the parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnedSingleConfirmActivityV10Binding bind(@NonNull View rootView) {
        // Overwritten just before each lookup, so after a break it still names the view whose
        // lookup returned null.
        int id;
        // Each null lookup breaks out of this labeled block to the shared error code below, so the
        // lookup order decides which ID is reported when several are missing; for example if both
        // btnReject and tvBottomToast are absent, only btnReject appears in the message.
        missingId: {
            id = R.id.appToolbar;
            // findChildViewById searches the descendants of rootView and casts the match to the
            // declared type, so a view at this ID that is not an AppToolber fails with a
            // ClassCastException here rather than the missing-ID error.
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.btnAgreeAdjust;
            TextView btnAgreeAdjust = ViewBindings.findChildViewById(rootView, id);
            if (btnAgreeAdjust == null) {
                break missingId;
            }

            id = R.id.btnReNegotiation;
            TextView btnReNegotiation = ViewBindings.findChildViewById(rootView, id);
            if (btnReNegotiation == null) {
                break missingId;
            }

            id = R.id.btnReject;
            TextView btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.btnSingleConfirm;
            TextView btnSingleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnSingleConfirm == null) {
                break missingId;
            }

            id = R.id.btnSingleConfirmRe;
            TextView btnSingleConfirmRe = ViewBindings.findChildViewById(rootView, id);
            if (btnSingleConfirmRe == null) {
                break missingId;
            }

            id = R.id.btnUploadPhoto;
            TextView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadPhoto == null) {
                break missingId;
            }

            id = R.id.btnWaitingProcessing;
            TextView btnWaitingProcessing = ViewBindings.findChildViewById(rootView, id);
            if (btnWaitingProcessing == null) {
                break missingId;
            }

            id = R.id.cl_isBackUp;
            LinearLayout clIsBackUp = ViewBindings.findChildViewById(rootView, id);
            if (clIsBackUp == null) {
                break missingId;
            }

            id = R.id.dclInfo;
            // Looked up as a plain View first so the null check covers the included view itself
            // before its children are bound.
            View dclInfo = ViewBindings.findChildViewById(rootView, id);
            if (dclInfo == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, so any exception thrown by the nested bind
            // surfaces before later lookups such as edit_code are tried.
            OrderReturnDclInfoLayoutV10Binding binding_dclInfo = OrderReturnDclInfoLayoutV10Binding.bind(dclInfo);

            // The root is cast here without a lookup; a root that is not a DrawerLayout throws
            // ClassCastException at this point, after the earlier lookups have already passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.edit_code;
            EditWithCountView editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.endDrawer;
            View endDrawer = ViewBindings.findChildViewById(rootView, id);
            if (endDrawer == null) {
                break missingId;
            }
            // Same wrapping as for dclInfo; the binding object, not the raw View, is what the
            // constructor receives.
            OrderLossTonnageCalculatorDrawerV10Binding binding_endDrawer = OrderLossTonnageCalculatorDrawerV10Binding.bind(endDrawer);

            id = R.id.iv_video_guide;
            ImageView ivVideoGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoGuide == null) {
                break missingId;
            }

            id = R.id.iv_worm;
            ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
            if (ivWorm == null) {
                break missingId;
            }

            id = R.id.layoutBtn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.layoutConfirmBillingInfo;
            View layoutConfirmBillingInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmBillingInfo == null) {
                break missingId;
            }
            // The four layoutConfirm sections from here on are each checked as a View and then
            // wrapped in their own binding class before the next lookup.
            OrderReturnedSettlementInfoLayoutV10Binding binding_layoutConfirmBillingInfo = OrderReturnedSettlementInfoLayoutV10Binding.bind(layoutConfirmBillingInfo);

            id = R.id.layoutConfirmBillingInfoHzImg;
            View layoutConfirmBillingInfoHzImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmBillingInfoHzImg == null) {
                break missingId;
            }
            OrderConfirmReturnedHzImgInfoLayoutV10Binding binding_layoutConfirmBillingInfoHzImg = OrderConfirmReturnedHzImgInfoLayoutV10Binding.bind(layoutConfirmBillingInfoHzImg);

            id = R.id.layoutConfirmDeliveryInfo;
            View layoutConfirmDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmDeliveryInfo == null) {
                break missingId;
            }
            OrderReturnedDeliveryInfoLayoutV10Binding binding_layoutConfirmDeliveryInfo = OrderReturnedDeliveryInfoLayoutV10Binding.bind(layoutConfirmDeliveryInfo);

            id = R.id.layoutConfirmReturnedInfo;
            View layoutConfirmReturnedInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmReturnedInfo == null) {
                break missingId;
            }
            OrderConfirmReturnedInfoLayoutV10Binding binding_layoutConfirmReturnedInfo = OrderConfirmReturnedInfoLayoutV10Binding.bind(layoutConfirmReturnedInfo);

            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.orderCustomNumberSectionNew;
            // Custom widget types are bound the same way as TextViews; only the declared type of
            // the result differs.
            OrderCustomNumberSectionNew orderCustomNumberSectionNew = ViewBindings.findChildViewById(rootView, id);
            if (orderCustomNumberSectionNew == null) {
                break missingId;
            }

            id = R.id.returnedOrderInfoViewNew;
            ReturnedOrderInfoViewNew returnedOrderInfoViewNew = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderInfoViewNew == null) {
                break missingId;
            }

            id = R.id.rp_evidence_img;
            ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg = ViewBindings.findChildViewById(rootView, id);
            if (rpEvidenceImg == null) {
                break missingId;
            }

            id = R.id.tv_bottom_toast;
            TextView tvBottomToast = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomToast == null) {
                break missingId;
            }

            id = R.id.tv_warning_jmyl;
            TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningJmyl == null) {
                break missingId;
            }

            id = R.id.tvWeightException;
            TextView tvWeightException = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightException == null) {
                break missingId;
            }

            id = R.id.tvWeightExceptionMsg;
            TextView tvWeightExceptionMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightExceptionMsg == null) {
                break missingId;
            }

            // Last lookup; once it passes, every value the constructor needs is in hand.
            id = R.id.viewEditCode;
            LinearLayout viewEditCode = ViewBindings.findChildViewById(rootView, id);
            if (viewEditCode == null) {
                break missingId;
            }

            // The root is cast again here, giving the same object already held in drawerLayout.
            return new OrderReturnedSingleConfirmActivityV10Binding((DrawerLayout) rootView, appToolbar,
                    btnAgreeAdjust, btnReNegotiation, btnReject, btnSingleConfirm, btnSingleConfirmRe,
                    btnUploadPhoto, btnWaitingProcessing, clIsBackUp, binding_dclInfo, drawerLayout,
                    editCode, binding_endDrawer, ivVideoGuide, ivWorm, layoutBtn,
                    binding_layoutConfirmBillingInfo, binding_layoutConfirmBillingInfoHzImg,
                    binding_layoutConfirmDeliveryInfo, binding_layoutConfirmReturnedInfo, layoutContainer,
                    orderCustomNumberSectionNew, returnedOrderInfoViewNew, rpEvidenceImg, tvBottomToast,
                    tvWarningJmyl, tvWeightException, tvWeightExceptionMsg, viewEditCode);
        }
        // Reached only through a break; getResourceName turns the stored ID into its
        // package:type/name form, whose entry part is viewEditCode when that last lookup is the
        // one that fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
