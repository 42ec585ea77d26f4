/*
 * Binds the returned_order_info_view_v1 layout by inflating it into a caller-supplied parent and
 * then looking up fifteen child views inside that parent. The binding's root is the parent itself:
 * inflate attaches the layout's content to parent and passes parent to bind, so getRoot returns
 * the caller's container. bind resolves every child by id in declaration order and reaches the
 * private constructor only if none is missing. Otherwise it throws a NullPointerException naming
 * the first missing id. Every field is final and set once.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ReturnedOrderInfoViewV1Binding implements ViewBinding {
    /**
     * Plain View with no cast in bind, because it is whatever view bind received; after inflate
     * this is the caller's parent, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnApplyForBreachOfContract;
    @NonNull
    public final LinearLayout llWaybillDriverInfo;
    @NonNull
    public final LinearLayout ly;
    /**
     * Held as a plain View, so bind accepts a view of any type under this id.
     */
    @NonNull
    public final View orderDivider;
    @NonNull
    public final ImageView orderImageview2;
    @NonNull
    public final TextView orderTextview;
    @NonNull
    public final TextView orderTextview2;
    @NonNull
    public final TextView returnedOrderDetailContactDriver;
    @NonNull
    public final TextView tvCopyN;
    @NonNull
    public final TextView tvWaybillDriverInfo;
    @NonNull
    public final TextView tvWaybillDriverInfoN;
    @NonNull
    public final TextView tvWaybillGoodsInfo;
    @NonNull
    public final TextView tvWaybillPlaceOfEnd;
    @NonNull
    public final TextView tvWaybillPlaceOfStart;
    @NonNull
    public final TextView waybillNo;

    /**
     * Private so that only bind creates instances, after it has checked every argument for null.
     */
    private ReturnedOrderInfoViewV1Binding(@NonNull View rootView,
                                           @NonNull Button btnApplyForBreachOfContract,
                                           @NonNull LinearLayout llWaybillDriverInfo,
                                           @NonNull LinearLayout ly, @NonNull View orderDivider,
                                           @NonNull ImageView orderImageview2,
                                           @NonNull TextView orderTextview,
                                           @NonNull TextView orderTextview2,
                                           @NonNull TextView returnedOrderDetailContactDriver,
                                           @NonNull TextView tvCopyN,
                                           @NonNull TextView tvWaybillDriverInfo,
                                           @NonNull TextView tvWaybillDriverInfoN,
                                           @NonNull TextView tvWaybillGoodsInfo,
                                           @NonNull TextView tvWaybillPlaceOfEnd,
                                           @NonNull TextView tvWaybillPlaceOfStart,
                                           @NonNull TextView waybillNo) {
        this.rootView = rootView;
        this.btnApplyForBreachOfContract = btnApplyForBreachOfContract;
        this.llWaybillDriverInfo = llWaybillDriverInfo;
        this.ly = ly;
        this.orderDivider = orderDivider;
        this.orderImageview2 = orderImageview2;
        this.orderTextview = orderTextview;
        this.orderTextview2 = orderTextview2;
        this.returnedOrderDetailContactDriver = returnedOrderDetailContactDriver;
        this.tvCopyN = tvCopyN;
        this.tvWaybillDriverInfo = tvWaybillDriverInfo;
        this.tvWaybillDriverInfoN = tvWaybillDriverInfoN;
        this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
        this.tvWaybillPlaceOfEnd = tvWaybillPlaceOfEnd;
        this.tvWaybillPlaceOfStart = tvWaybillPlaceOfStart;
        this.waybillNo = waybillNo;
    }

    /**
     * When the binding came from inflate, this returns the parent that was passed in rather than a
     * view owned by this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the binding uses parent as its root; parent
     * is required.
     */
    @NonNull
    public static ReturnedOrderInfoViewV1Binding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so this explicit test makes a null parent fail at
        // once with the message "parent" instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, because attachToRoot
        // defaults to true when a root is given, so nothing has to be added afterwards.
        inflater.inflate(R.layout.returned_order_info_view_v1, parent);
        // Binds against parent rather than a new root, so the lookups cover all of parent's
        // children, including any that were added before this call.
        return bind(parent);
    }

    /**
     * Resolves each required child by id in declaration order and builds the binding only when all
     * fifteen are present. rootView itself is stored without a cast, so any view type is accepted
     * as the root.
     */
    @NonNull
    public static ReturnedOrderInfoViewV1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // id is written before each lookup so that a failed lookup leaves it naming this view.
            // Example: if ly is absent, id equals R.id.ly at the break, and the message reports ly
            // although btnApplyForBreachOfContract and llWaybillDriverInfo were found.
            id = R.id.btnApplyForBreachOfContract;
            // The assignment casts the result to Button, so a view with this id but of another
            // type throws ClassCastException here instead of breaking to the error path.
            Button btnApplyForBreachOfContract = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyForBreachOfContract == null) {
                break missingId;
            }

            id = R.id.llWaybillDriverInfo;
            LinearLayout llWaybillDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (llWaybillDriverInfo == null) {
                break missingId;
            }

            id = R.id.ly;
            LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
            if (ly == null) {
                break missingId;
            }

            id = R.id.order_divider;
            View orderDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider == null) {
                break missingId;
            }

            id = R.id.order_imageview2;
            ImageView orderImageview2 = ViewBindings.findChildViewById(rootView, id);
            if (orderImageview2 == null) {
                break missingId;
            }

            id = R.id.order_textview;
            TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview == null) {
                break missingId;
            }

            id = R.id.order_textview2;
            TextView orderTextview2 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview2 == null) {
                break missingId;
            }

            id = R.id.returnedOrderDetailContactDriver;
            TextView returnedOrderDetailContactDriver = ViewBindings.findChildViewById(rootView, id);
            if (returnedOrderDetailContactDriver == null) {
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

            // Reached only when all fifteen lookups returned non-null.
            return new ReturnedOrderInfoViewV1Binding(rootView, btnApplyForBreachOfContract,
                    llWaybillDriverInfo, ly, orderDivider, orderImageview2, orderTextview,
                    orderTextview2, returnedOrderDetailContactDriver, tvCopyN, tvWaybillDriverInfo,
                    tvWaybillDriverInfoN, tvWaybillGoodsInfo, tvWaybillPlaceOfEnd,
                    tvWaybillPlaceOfStart, waybillNo);
        }
        // Converts the id left from the failed lookup into its package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no binding exists with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
