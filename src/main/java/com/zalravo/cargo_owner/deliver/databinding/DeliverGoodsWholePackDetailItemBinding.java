/*
 * Binds the deliver_goods_whole_pack_detail_item layout, which has sixteen required children. Most
 * are comm widget input views: five InputViewClickNew, four InputViewEditNew and one
 * InputViewCheckNew. The rest are an ExpandableLayout, two ImageViews, a RecyclerView and two
 * TextViews. inflate produces the layout and passes its root to bind, which resolves every child
 * in a fixed order and constructs the binding only when none is missing. Calling the
 * three-argument inflate with attachToParent false sizes the view against its parent without
 * adding it, which is the form a RecyclerView adapter needs, since RecyclerView attaches item
 * views itself.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.InputViewCheckNew;
import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.comm.widget.InputViewEditNew;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class DeliverGoodsWholePackDetailItemBinding implements ViewBinding {
    /**
     * The item's top view, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ExpandableLayout from the net.cachapa library; the binding only finds it, and expanding or
     * collapsing is left to whoever holds the binding.
     */
    @NonNull
    public final ExpandableLayout goodsExpandableLayout;

    @NonNull
    public final InputViewClickNew inputClickAttribute;

    /**
     * An InputViewCheckNew, unlike the InputViewClickNew fields around it; bind requires exactly
     * that class at its id.
     */
    @NonNull
    public final InputViewCheckNew inputClickCategory;

    @NonNull
    public final InputViewClickNew inputClickGuige;

    @NonNull
    public final InputViewClickNew inputClickName;

    @NonNull
    public final InputViewClickNew inputClickPacking;

    @NonNull
    public final InputViewEditNew inputEditModel;

    @NonNull
    public final InputViewEditNew inputEditTotal;

    @NonNull
    public final InputViewClickNew inputLotNumber;

    @NonNull
    public final InputViewEditNew inputNumber;

    @NonNull
    public final InputViewEditNew inputWhName;

    @NonNull
    public final ImageView ivExpandableLayout;

    @NonNull
    public final ImageView ivSelectModel;

    /**
     * A nested RecyclerView inside the item; like every other field, it is only located here, with
     * no adapter set.
     */
    @NonNull
    public final RecyclerView recyclerPackType;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTitleNum;

    /**
     * Private; reached only from bind once all sixteen children are known to exist.
     */
    private DeliverGoodsWholePackDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableLayout goodsExpandableLayout, @NonNull InputViewClickNew inputClickAttribute,
            @NonNull InputViewCheckNew inputClickCategory, @NonNull InputViewClickNew inputClickGuige,
            @NonNull InputViewClickNew inputClickName, @NonNull InputViewClickNew inputClickPacking,
            @NonNull InputViewEditNew inputEditModel, @NonNull InputViewEditNew inputEditTotal,
            @NonNull InputViewClickNew inputLotNumber, @NonNull InputViewEditNew inputNumber,
            @NonNull InputViewEditNew inputWhName, @NonNull ImageView ivExpandableLayout,
            @NonNull ImageView ivSelectModel, @NonNull RecyclerView recyclerPackType, @NonNull TextView tvDelete,
            @NonNull TextView tvTitleNum) {
        // Every field is final and assigned once here, so a binding's view references never change
        // after bind returns.
        this.rootView = rootView;
        this.goodsExpandableLayout = goodsExpandableLayout;
        this.inputClickAttribute = inputClickAttribute;
        this.inputClickCategory = inputClickCategory;
        this.inputClickGuige = inputClickGuige;
        this.inputClickName = inputClickName;
        this.inputClickPacking = inputClickPacking;
        this.inputEditModel = inputEditModel;
        this.inputEditTotal = inputEditTotal;
        this.inputLotNumber = inputLotNumber;
        this.inputNumber = inputNumber;
        this.inputWhName = inputWhName;
        this.ivExpandableLayout = ivExpandableLayout;
        this.ivSelectModel = ivSelectModel;
        this.recyclerPackType = recyclerPackType;
        this.tvDelete = tvDelete;
        this.tvTitleNum = tvTitleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliverGoodsWholePackDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's XML layout attributes are not applied as
        // LayoutParams, and the caller must add getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverGoodsWholePackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view the item root, which
        // bind casts to LinearLayout; asking the inflater to attach would return parent instead.
        View root = inflater.inflate(R.layout.deliver_goods_whole_pack_detail_item, parent, false);
        // Requires a non-null parent when true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliverGoodsWholePackDetailItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Assigning id first means that when a later check breaks out, id holds the view not
            // found; for example, it holds R.id.input_number if the nine views before it were
            // present.
            id = R.id.goodsExpandableLayout;
            ExpandableLayout goodsExpandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsExpandableLayout == null) {
                break missingId;
            }

            id = R.id.input_click_attribute;
            InputViewClickNew inputClickAttribute = ViewBindings.findChildViewById(rootView, id);
            if (inputClickAttribute == null) {
                break missingId;
            }

            id = R.id.input_click_category;
            // The local's type sets the lookup's result type, so a view of another class under
            // R.id.input_click_category fails with ClassCastException, not with the missing-view
            // error.
            InputViewCheckNew inputClickCategory = ViewBindings.findChildViewById(rootView, id);
            if (inputClickCategory == null) {
                break missingId;
            }

            id = R.id.input_click_guige;
            InputViewClickNew inputClickGuige = ViewBindings.findChildViewById(rootView, id);
            if (inputClickGuige == null) {
                break missingId;
            }

            id = R.id.input_click_name;
            InputViewClickNew inputClickName = ViewBindings.findChildViewById(rootView, id);
            if (inputClickName == null) {
                break missingId;
            }

            id = R.id.input_click_packing;
            InputViewClickNew inputClickPacking = ViewBindings.findChildViewById(rootView, id);
            if (inputClickPacking == null) {
                break missingId;
            }

            id = R.id.input_edit_model;
            InputViewEditNew inputEditModel = ViewBindings.findChildViewById(rootView, id);
            if (inputEditModel == null) {
                break missingId;
            }

            id = R.id.input_edit_total;
            InputViewEditNew inputEditTotal = ViewBindings.findChildViewById(rootView, id);
            if (inputEditTotal == null) {
                break missingId;
            }

            id = R.id.inputLotNumber;
            InputViewClickNew inputLotNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputLotNumber == null) {
                break missingId;
            }

            id = R.id.input_number;
            InputViewEditNew inputNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputNumber == null) {
                break missingId;
            }

            id = R.id.input_wh_name;
            InputViewEditNew inputWhName = ViewBindings.findChildViewById(rootView, id);
            if (inputWhName == null) {
                break missingId;
            }

            id = R.id.ivExpandableLayout;
            ImageView ivExpandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandableLayout == null) {
                break missingId;
            }

            id = R.id.iv_select_model;
            ImageView ivSelectModel = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectModel == null) {
                break missingId;
            }

            id = R.id.recycler_pack_type;
            RecyclerView recyclerPackType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPackType == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_title_num;
            // Last check; passing it means all sixteen views exist.
            TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNum == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout top view; any other root type fails here with
            // ClassCastException even though every lookup succeeded.
            return new DeliverGoodsWholePackDetailItemBinding((LinearLayout) rootView, goodsExpandableLayout,
                    inputClickAttribute, inputClickCategory, inputClickGuige, inputClickName, inputClickPacking,
                    inputEditModel, inputEditTotal, inputLotNumber, inputNumber, inputWhName, ivExpandableLayout,
                    ivSelectModel, recyclerPackType, tvDelete, tvTitleNum);
        }
        // getResourceName maps the int id to its full package:type/entry name; in the example
        // above, the message would end in id/input_number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any required id fails at bind time instead of leaving a null field in a
        // returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
