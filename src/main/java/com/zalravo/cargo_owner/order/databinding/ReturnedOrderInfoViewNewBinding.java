/*
 * Wraps an inflated returned_order_info_view_new layout and holds direct references to eighteen of
 * its child views, so callers read fields instead of repeating id lookups. Either inflate overload
 * creates the view tree and passes it to bind. bind resolves every child by id in a fixed order
 * and calls the private constructor only after all of them are found, so an instance exists only
 * when every lookup succeeded. Every field is final and set once, so an instance never changes
 * after construction. bind can also be called directly on a view tree that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ReturnedOrderInfoViewNewBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it receives to that type; a layout whose
     * root is another view type makes bind fail with ClassCastException rather than with the
     * missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnApplyForBreachOfContract;
    @NonNull
    public final ImageView ivLTLOrderFlag;
    @NonNull
    public final ImageView orderImageview2;
    @NonNull
    public final ImageView returnedOrderDetailBackUp;
    @NonNull
    public final TextView returnedOrderDetailContactDriver;
    @NonNull
    public final ImageView returnedOrderDetailContainer;
    @NonNull
    public final ImageView returnedOrderDetailOilCard;
    @NonNull
    public final ImageView returnedOrderDetailPrepaid;
    @NonNull
    public final ImageView returnedOrderDetailReturnPay;
    @NonNull
    public final ImageView returnedOrderDetailRisk;
    @NonNull
    public final TextView tvCopyN;
    @NonNull
    public final TextView tvWaybillDriverInfo;
    @NonNull
    public final TextView tvWaybillDriverInfoN;
    @NonNull
    public final TextView tvWaybillGoodsInfo;
    @NonNull
    public final TextView tvWaybillGoodsInfoFreightDifference;
    @NonNull
    public final TextView tvWaybillPlaceOfEnd;
    @NonNull
    public final TextView tvWaybillPlaceOfStart;
    @NonNull
    public final TextView waybillNo;

    /**
     * Private so that instances come only from bind, which has already checked that none of these
     * arguments is null; the assignments themselves do no checking.
     */
    private ReturnedOrderInfoViewNewBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView btnApplyForBreachOfContract, @NonNull ImageView ivLTLOrderFlag,
                                            @NonNull ImageView orderImageview2, @NonNull ImageView returnedOrderDetailBackUp,
                                            @NonNull TextView returnedOrderDetailContactDriver,
                                            @NonNull ImageView returnedOrderDetailContainer,
                                            @NonNull ImageView returnedOrderDetailOilCard,
                                            @NonNull ImageView returnedOrderDetailPrepaid,
                                            @NonNull ImageView returnedOrderDetailReturnPay,
                                            @NonNull ImageView returnedOrderDetailRisk, @NonNull TextView tvCopyN,
                                            @NonNull TextView tvWaybillDriverInfo, @NonNull TextView tvWaybillDriverInfoN,
                                            @NonNull TextView tvWaybillGoodsInfo,
                                            @NonNull TextView tvWaybillGoodsInfoFreightDifference,
                                            @NonNull TextView tvWaybillPlaceOfEnd,
                                            @NonNull TextView tvWaybillPlaceOfStart,
                                            @NonNull TextView waybillNo) {
        this.rootView = rootView;
        this.btnApplyForBreachOfContract = btnApplyForBreachOfContract;
        this.ivLTLOrderFlag = ivLTLOrderFlag;
        this.orderImageview2 = orderImageview2;
        this.returnedOrderDetailBackUp = returnedOrderDetailBackUp;
        this.returnedOrderDetailContactDriver = returnedOrderDetailContactDriver;
        this.returnedOrderDetailContainer = returnedOrderDetailContainer;
        this.returnedOrderDetailOilCard = returnedOrderDetailOilCard;
        this.returnedOrderDetailPrepaid = returnedOrderDetailPrepaid;
        this.returnedOrderDetailReturnPay = returnedOrderDetailReturnPay;
        this.returnedOrderDetailRisk = returnedOrderDetailRisk;
        this.tvCopyN = tvCopyN;
        this.tvWaybillDriverInfo = tvWaybillDriverInfo;
        this.tvWaybillDriverInfoN = tvWaybillDriverInfoN;
        this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
        this.tvWaybillGoodsInfoFreightDifference = tvWaybillGoodsInfoFreightDifference;
        this.tvWaybillPlaceOfEnd = tvWaybillPlaceOfEnd;
        this.tvWaybillPlaceOfStart = tvWaybillPlaceOfStart;
        this.waybillNo = waybillNo;
    }

    /**
     * Returns the same LinearLayout on every call, the one handed to bind; after inflate without
     * attaching, this is the view a caller must add to a container itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is attached nowhere and its own layout parameters are
     * not resolved against any container.
     */
    @NonNull
    public static ReturnedOrderInfoViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because when it is true parent.addView
     * is called on it directly.
     */
    @NonNull
    public static ReturnedOrderInfoViewNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root; passing true would
        // return parent instead, and bind would then cast and search parent. A non-null parent
        // still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.returned_order_info_view_new, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation, so on return the root is the last child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id, in the order the fields are declared, and
     * returns a binding only if all eighteen are found. The first id that resolves to null ends
     * the search and is reported in the thrown exception. Views are only looked up, never created,
     * so rootView must already contain the layout's children.
     */
    @NonNull
    public static ReturnedOrderInfoViewNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup skip past the constructor call to the error
        // path with a single break; id still holds the id being looked up when the break happened.
        missingId:
        {
            // Each step writes id before its lookup so that a failure reports exactly this view.
            // Example: if order_imageview2 is absent, id equals R.id.order_imageview2 at the
            // break, and the message names that id even though the two earlier lookups succeeded.
            id = R.id.btnApplyForBreachOfContract;
            // The assignment casts the result to TextView, so a view with this id but of another
            // type throws ClassCastException here instead of reaching the error path.
            TextView btnApplyForBreachOfContract = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyForBreachOfContract == null) {
                break missingId;
            }

            id = R.id.ivLTLOrderFlag;
            ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLTLOrderFlag == null) {
                break missingId;
            }

            id = R.id.order_imageview2;
            ImageView orderImageview2 = ViewBindings.findChildViewById(rootView, id);
            if (orderImageview2 == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailBackUp;
            ImageView returnedOrderDetailBackUp = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailBackUp == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailContactDriver;
            TextView returnedOrderDetailContactDriver = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailContactDriver == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailContainer;
            ImageView returnedOrderDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailContainer == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailOilCard;
            ImageView returnedOrderDetailOilCard = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailOilCard == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailPrepaid;
            ImageView returnedOrderDetailPrepaid = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailPrepaid == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailReturnPay;
            ImageView returnedOrderDetailReturnPay = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailReturnPay == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailRisk;
            ImageView returnedOrderDetailRisk = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailRisk == null) {
                break missingId;
            }

            id = R.id.tv_copy_n;
            TextView tvCopyN = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyN == null) {
                break missingId;
            }

            id = R.id.tvWaybillDriverInfo;
            TextView tvWaybillDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillDriverInfo == null) {
                break missingId;
            }

            id = R.id.tvWaybillDriverInfoN;
            TextView tvWaybillDriverInfoN = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillDriverInfoN == null) {
                break missingId;
            }

            id = R.id.tvWaybillGoodsInfo;
            TextView tvWaybillGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tvWaybillGoodsInfoFreightDifference;
            TextView tvWaybillGoodsInfoFreightDifference = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillGoodsInfoFreightDifference == null) {
                break missingId;
            }

            id = R.id.tvWaybillPlaceOfEnd;
            TextView tvWaybillPlaceOfEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillPlaceOfEnd == null) {
                break missingId;
            }

            id = R.id.tvWaybillPlaceOfStart;
            TextView tvWaybillPlaceOfStart = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillPlaceOfStart == null) {
                break missingId;
            }

            id = R.id.waybillNo;
            TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
            if (waybillNo == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the cast of rootView to
            // LinearLayout happens here, after every child was found.
            return new ReturnedOrderInfoViewNewBinding((LinearLayout) rootView, btnApplyForBreachOfContract,
                    ivLTLOrderFlag, orderImageview2, returnedOrderDetailBackUp,
                    returnedOrderDetailContactDriver, returnedOrderDetailContainer,
                    returnedOrderDetailOilCard, returnedOrderDetailPrepaid,
                    returnedOrderDetailReturnPay, returnedOrderDetailRisk, tvCopyN,
                    tvWaybillDriverInfo, tvWaybillDriverInfoN, tvWaybillGoodsInfo,
                    tvWaybillGoodsInfoFreightDifference, tvWaybillPlaceOfEnd, tvWaybillPlaceOfStart,
                    waybillNo);
        }
        // Turns the numeric id left from the failed lookup into its resource name, of the form
        // package:type/entry, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never receives a binding with a missing
        // view; nothing in this class catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
