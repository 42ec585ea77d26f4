/*
 * Binds the views of the order_returned_delivery_info_layout resource, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads inflate that layout, attach it
 * to a parent if asked, and hand the root to bind. bind looks up each required child id in a fixed
 * order. If every lookup succeeds, bind builds the binding. Otherwise it throws an exception
 * naming the first id it could not find. After construction no field changes, so callers can keep
 * the binding and read views from it at any time.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class OrderReturnedDeliveryInfoLayoutBinding implements ViewBinding {
    /**
     * Private and only exposed through getRoot, this is the same View object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inputAiOrderNum;

    @NonNull
    public final TextView inputAiOrderNumWarning;

    @NonNull
    public final InputViewClick inputReceiptContainer;

    /**
     * Only the RecyclerView is bound here. Its adapter and layout manager must be set by the
     * caller before it shows any items.
     */
    @NonNull
    public final RecyclerView isDeliveryRecyclerViewCargo;

    @NonNull
    public final ImageSelectView isvDeliveryImage;

    /**
     * The RelativeLayout and ImageSelectView fields that share a suffix (Rl with isvDeliveryImage,
     * RlV1 with isvDeliveryImageV1, and so on) are looked up independently. bind does not check
     * that one sits inside the other.
     */
    @NonNull
    public final RelativeLayout isvDeliveryImageRl;

    @NonNull
    public final RelativeLayout isvDeliveryImageRlV1;

    @NonNull
    public final RelativeLayout isvDeliveryImageRlV2;

    @NonNull
    public final RelativeLayout isvDeliveryImageRlV3;

    @NonNull
    public final ImageSelectView isvDeliveryImageV1;

    @NonNull
    public final ImageSelectView isvDeliveryImageV2;

    @NonNull
    public final ImageSelectView isvDeliveryImageV3;

    @NonNull
    public final TextView isvDeliveryRemark;

    @NonNull
    public final TextView isvDeliveryTime;

    @NonNull
    public final RelativeLayout isvDeliveryVideoRlV1;

    /**
     * Unlike the other isvDelivery image fields, which are ImageSelectView, this one is typed as
     * ImageSelectViewV1. The two types are not interchangeable in calls.
     */
    @NonNull
    public final ImageSelectViewV1 isvDeliveryVideoV1;

    @NonNull
    public final TextView ivDocumentPhotoSwitch;

    /**
     * Bound as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View orderDivider;

    @NonNull
    public final TextView orderReturnAiDocuments;

    @NonNull
    public final TextView orderTextview;

    @NonNull
    public final TextView orderTextview4;

    @NonNull
    public final TextView tvCarrierAlreadyEdited;

    @NonNull
    public final TextView tvDeliveryNum;

    @NonNull
    public final TextView tvDocumentPhoto;

    @NonNull
    public final TextView tvDocumentPhotoV1;

    @NonNull
    public final TextView tvDocumentPhotoV2;

    @NonNull
    public final TextView tvDocumentPhotoV3;

    @NonNull
    public final TextView tvShippingModification;

    @NonNull
    public final LinearLayout viewAiOrder;

    /**
     * The parameter order must match the argument order of the call in bind exactly. Many
     * parameters share a type (TextView, RelativeLayout, ImageSelectView), so swapping two of them
     * still compiles and silently binds a field to the wrong view.
     */
    private OrderReturnedDeliveryInfoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText inputAiOrderNum, @NonNull TextView inputAiOrderNumWarning,
            @NonNull InputViewClick inputReceiptContainer,
            @NonNull RecyclerView isDeliveryRecyclerViewCargo, @NonNull ImageSelectView isvDeliveryImage,
            @NonNull RelativeLayout isvDeliveryImageRl, @NonNull RelativeLayout isvDeliveryImageRlV1,
            @NonNull RelativeLayout isvDeliveryImageRlV2, @NonNull RelativeLayout isvDeliveryImageRlV3,
            @NonNull ImageSelectView isvDeliveryImageV1, @NonNull ImageSelectView isvDeliveryImageV2,
            @NonNull ImageSelectView isvDeliveryImageV3, @NonNull TextView isvDeliveryRemark,
            @NonNull TextView isvDeliveryTime, @NonNull RelativeLayout isvDeliveryVideoRlV1,
            @NonNull ImageSelectViewV1 isvDeliveryVideoV1, @NonNull TextView ivDocumentPhotoSwitch,
            @NonNull View orderDivider, @NonNull TextView orderReturnAiDocuments,
            @NonNull TextView orderTextview, @NonNull TextView orderTextview4,
            @NonNull TextView tvCarrierAlreadyEdited, @NonNull TextView tvDeliveryNum,
            @NonNull TextView tvDocumentPhoto, @NonNull TextView tvDocumentPhotoV1,
            @NonNull TextView tvDocumentPhotoV2, @NonNull TextView tvDocumentPhotoV3,
            @NonNull TextView tvShippingModification, @NonNull LinearLayout viewAiOrder) {
        // There are no null checks here; @NonNull is only an annotation. Non-null values are
        // guaranteed solely because bind returns before construction whenever a lookup fails.
        this.rootView = rootView;
        this.inputAiOrderNum = inputAiOrderNum;
        this.inputAiOrderNumWarning = inputAiOrderNumWarning;
        this.inputReceiptContainer = inputReceiptContainer;
        this.isDeliveryRecyclerViewCargo = isDeliveryRecyclerViewCargo;
        this.isvDeliveryImage = isvDeliveryImage;
        this.isvDeliveryImageRl = isvDeliveryImageRl;
        this.isvDeliveryImageRlV1 = isvDeliveryImageRlV1;
        this.isvDeliveryImageRlV2 = isvDeliveryImageRlV2;
        this.isvDeliveryImageRlV3 = isvDeliveryImageRlV3;
        this.isvDeliveryImageV1 = isvDeliveryImageV1;
        this.isvDeliveryImageV2 = isvDeliveryImageV2;
        this.isvDeliveryImageV3 = isvDeliveryImageV3;
        this.isvDeliveryRemark = isvDeliveryRemark;
        this.isvDeliveryTime = isvDeliveryTime;
        this.isvDeliveryVideoRlV1 = isvDeliveryVideoRlV1;
        this.isvDeliveryVideoV1 = isvDeliveryVideoV1;
        this.ivDocumentPhotoSwitch = ivDocumentPhotoSwitch;
        this.orderDivider = orderDivider;
        this.orderReturnAiDocuments = orderReturnAiDocuments;
        this.orderTextview = orderTextview;
        this.orderTextview4 = orderTextview4;
        this.tvCarrierAlreadyEdited = tvCarrierAlreadyEdited;
        this.tvDeliveryNum = tvDeliveryNum;
        this.tvDocumentPhoto = tvDocumentPhoto;
        this.tvDocumentPhotoV1 = tvDocumentPhotoV1;
        this.tvDocumentPhotoV2 = tvDocumentPhotoV2;
        this.tvDocumentPhotoV3 = tvDocumentPhotoV3;
        this.tvShippingModification = tvShippingModification;
        this.viewAiOrder = viewAiOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference, not a copy, so changes made through it affect the live
        // view tree.
        return rootView;
    }

    @NonNull
    public static OrderReturnedDeliveryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to build LayoutParams from. The
        // root's layout_ attributes take no effect until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnedDeliveryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attaching, LayoutInflater.inflate
        // returns the parent instead of the new view. Inflating detached and adding manually keeps
        // root pointing at the layout's own ConstraintLayout, which bind needs.
        View root = inflater.inflate(R.layout.order_returned_delivery_info_layout, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException. The
        // nullable parent is only safe to omit when not attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw here, and the exception propagates out of inflate. If attachToParent was
        // true, the view has already been added to parent by then.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, but that is only checked by the cast at construction,
     * after all lookups pass. A wrong root type surfaces as ClassCastException, not the
     * missing-view exception. Lookups go through ViewBindings.findChildViewById on rootView.
     */
    @NonNull
    public static OrderReturnedDeliveryInfoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block has two exits. The return at its end is the success path. Any break
        // skips to the code after the block with id still set to the failing lookup. So the throw
        // below runs only on failure.
        missingId: {
            // The lookup order decides which id is reported when several are absent. For example,
            // if both inputAiOrderNum and viewAiOrder are missing, the exception names
            // inputAiOrderNum, because the first break leaves before viewAiOrder is tried.
            id = R.id.inputAiOrderNum;
            // The generic return type of findChildViewById is inferred from the variable's
            // declared type. A view with this id but a different class fails with
            // ClassCastException instead of being reported as missing.
            EditText inputAiOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (inputAiOrderNum == null) {
                break missingId;
            }

            id = R.id.inputAiOrderNumWarning;
            TextView inputAiOrderNumWarning = ViewBindings.findChildViewById(rootView, id);
            if (inputAiOrderNumWarning == null) {
                break missingId;
            }

            id = R.id.inputReceiptContainer;
            InputViewClick inputReceiptContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputReceiptContainer == null) {
                break missingId;
            }

            id = R.id.isDeliveryRecyclerViewCargo;
            RecyclerView isDeliveryRecyclerViewCargo = ViewBindings.findChildViewById(rootView, id);
            if (isDeliveryRecyclerViewCargo == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImage;
            ImageSelectView isvDeliveryImage = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImage == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageRl;
            RelativeLayout isvDeliveryImageRl = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageRl == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageRlV1;
            RelativeLayout isvDeliveryImageRlV1 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageRlV1 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageRlV2;
            RelativeLayout isvDeliveryImageRlV2 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageRlV2 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageRlV3;
            RelativeLayout isvDeliveryImageRlV3 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageRlV3 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageV1;
            ImageSelectView isvDeliveryImageV1 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageV1 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageV2;
            ImageSelectView isvDeliveryImageV2 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageV2 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryImageV3;
            ImageSelectView isvDeliveryImageV3 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryImageV3 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryRemark;
            TextView isvDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryRemark == null) {
                break missingId;
            }

            id = R.id.isvDeliveryTime;
            TextView isvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.isvDeliveryVideoRlV1;
            RelativeLayout isvDeliveryVideoRlV1 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryVideoRlV1 == null) {
                break missingId;
            }

            id = R.id.isvDeliveryVideoV1;
            ImageSelectViewV1 isvDeliveryVideoV1 = ViewBindings.findChildViewById(rootView, id);
            if (isvDeliveryVideoV1 == null) {
                break missingId;
            }

            id = R.id.ivDocumentPhotoSwitch;
            TextView ivDocumentPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivDocumentPhotoSwitch == null) {
                break missingId;
            }

            // The resource id uses underscores (order_divider) while the field is camelCase.
            // Renaming the id in the layout needs a matching change to the R.id reference here.
            id = R.id.order_divider;
            View orderDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider == null) {
                break missingId;
            }

            id = R.id.orderReturnAiDocuments;
            TextView orderReturnAiDocuments = ViewBindings.findChildViewById(rootView, id);
            if (orderReturnAiDocuments == null) {
                break missingId;
            }

            // Here too, as with order_divider, the R.id name (order_textview) differs from the
            // field name orderTextview.
            id = R.id.order_textview;
            TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview == null) {
                break missingId;
            }

            id = R.id.order_textview4;
            TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview4 == null) {
                break missingId;
            }

            id = R.id.tvCarrierAlreadyEdited;
            TextView tvCarrierAlreadyEdited = ViewBindings.findChildViewById(rootView, id);
            if (tvCarrierAlreadyEdited == null) {
                break missingId;
            }

            id = R.id.tvDeliveryNum;
            TextView tvDeliveryNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryNum == null) {
                break missingId;
            }

            id = R.id.tvDocumentPhoto;
            TextView tvDocumentPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentPhoto == null) {
                break missingId;
            }

            id = R.id.tvDocumentPhotoV1;
            TextView tvDocumentPhotoV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentPhotoV1 == null) {
                break missingId;
            }

            id = R.id.tvDocumentPhotoV2;
            TextView tvDocumentPhotoV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentPhotoV2 == null) {
                break missingId;
            }

            id = R.id.tvDocumentPhotoV3;
            TextView tvDocumentPhotoV3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentPhotoV3 == null) {
                break missingId;
            }

            id = R.id.tvShippingModification;
            TextView tvShippingModification = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingModification == null) {
                break missingId;
            }

            // This is the last required view. Only when it is also found does control reach the
            // construction below.
            id = R.id.viewAiOrder;
            LinearLayout viewAiOrder = ViewBindings.findChildViewById(rootView, id);
            if (viewAiOrder == null) {
                break missingId;
            }

            // The cast is safe only if the layout root is a ConstraintLayout. When bind is reached
            // through inflate, root is the layout's own root view.
            return new OrderReturnedDeliveryInfoLayoutBinding((ConstraintLayout) rootView, inputAiOrderNum,
                    inputAiOrderNumWarning, inputReceiptContainer, isDeliveryRecyclerViewCargo,
                    isvDeliveryImage, isvDeliveryImageRl, isvDeliveryImageRlV1, isvDeliveryImageRlV2,
                    isvDeliveryImageRlV3, isvDeliveryImageV1, isvDeliveryImageV2, isvDeliveryImageV3,
                    isvDeliveryRemark, isvDeliveryTime, isvDeliveryVideoRlV1, isvDeliveryVideoV1,
                    ivDocumentPhotoSwitch, orderDivider, orderReturnAiDocuments, orderTextview,
                    orderTextview4, tvCarrierAlreadyEdited, tvDeliveryNum, tvDocumentPhoto,
                    tvDocumentPhotoV1, tvDocumentPhotoV2, tvDocumentPhotoV3, tvShippingModification,
                    viewAiOrder);
        }
        // id holds the value from the lookup that triggered the break. getResourceName turns it
        // into the full "package:type/entry" form, for example ending in "id/viewAiOrder". It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is used, so callers are not forced to catch it. A
        // layout that lacks any of the required ids fails on every bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
