/*
 * Binds one deliver_goods_container_detail_item layout, a LinearLayout root with eighteen named
 * children, to typed final fields. The children include an expandable section, a RecyclerView,
 * several input widgets, text labels and a divider. Callers get an instance from either inflate
 * overload or from bind on a view they inflated themselves; all paths pass through bind. That
 * method resolves each child in a fixed order and throws on the first one that is missing, so a
 * returned binding always holds every field as non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.InputViewCheckNew;
import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.comm.widget.InputViewEditNew;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Field names are all camelCase while the layout ids mix camelCase, such as addCargoCount, and
 * snake_case, such as input_click_attribute; search the layout by the R.id names in bind, not by
 * the field names.
 */
public final class DeliverGoodsContainerDetailItemBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView addCargoCount;

	@NonNull
	public final ConstraintLayout clContainerDetail;

	@NonNull
	public final ImageView deliverContainerOrange;

	@NonNull
	public final ExpandableLayout goodsExpandableLayout;

	@NonNull
	public final InputViewClickNew inputClickAttribute;

	/**
	 * Unlike the neighbouring inputClick fields, this one is an InputViewCheckNew; the layout view
	 * with id input_click_category must be that class, or the assignment in bind throws
	 * ClassCastException.
	 */
	@NonNull
	public final InputViewCheckNew inputClickCategory;

	@NonNull
	public final InputViewClickNew inputClickName;

	@NonNull
	public final InputViewClickNew inputClickPacking;

	@NonNull
	public final InputViewClickNew inputContainerList;

	@NonNull
	public final InputViewEditNew inputWhLocal;

	@NonNull
	public final InputViewEditNew inputWhName;

	@NonNull
	public final ImageView ivExpandableLayout;

	@NonNull
	public final RecyclerView recyclerPackType;

	@NonNull
	public final TextView tvAllWeight;

	@NonNull
	public final TextView tvDelete;

	@NonNull
	public final TextView tvSpecification;

	@NonNull
	public final TextView tvTitleNum;

	/**
	 * Typed as plain View, so any widget with id view_line in the layout satisfies the binding.
	 */
	@NonNull
	public final View viewLine;

	/**
	 * The constructor is private and takes its views in the same order as the field declarations;
	 * bind is the only caller.
	 */
	private DeliverGoodsContainerDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addCargoCount,
	                                               @NonNull ConstraintLayout clContainerDetail,
	                                               @NonNull ImageView deliverContainerOrange,
	                                               @NonNull ExpandableLayout goodsExpandableLayout,
	                                               @NonNull InputViewClickNew inputClickAttribute,
	                                               @NonNull InputViewCheckNew inputClickCategory,
	                                               @NonNull InputViewClickNew inputClickName,
	                                               @NonNull InputViewClickNew inputClickPacking,
	                                               @NonNull InputViewClickNew inputContainerList,
	                                               @NonNull InputViewEditNew inputWhLocal,
	                                               @NonNull InputViewEditNew inputWhName,
	                                               @NonNull ImageView ivExpandableLayout,
	                                               @NonNull RecyclerView recyclerPackType, @NonNull TextView tvAllWeight,
	                                               @NonNull TextView tvDelete, @NonNull TextView tvSpecification,
	                                               @NonNull TextView tvTitleNum, @NonNull View viewLine) {
		this.rootView = rootView;
		this.addCargoCount = addCargoCount;
		this.clContainerDetail = clContainerDetail;
		this.deliverContainerOrange = deliverContainerOrange;
		this.goodsExpandableLayout = goodsExpandableLayout;
		this.inputClickAttribute = inputClickAttribute;
		this.inputClickCategory = inputClickCategory;
		this.inputClickName = inputClickName;
		this.inputClickPacking = inputClickPacking;
		this.inputContainerList = inputContainerList;
		this.inputWhLocal = inputWhLocal;
		this.inputWhName = inputWhName;
		this.ivExpandableLayout = ivExpandableLayout;
		this.recyclerPackType = recyclerPackType;
		this.tvAllWeight = tvAllWeight;
		this.tvDelete = tvDelete;
		this.tvSpecification = tvSpecification;
		this.tvTitleNum = tvTitleNum;
		this.viewLine = viewLine;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DeliverGoodsContainerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent with false means the root gets no parent layout params and stays detached
		// until the caller adds getRoot somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DeliverGoodsContainerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
	                                                             @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is not handed to the inflater; the root is inflated detached, with parent
		// used only for layout params, and is then attached by the explicit addView.
		View root = inflater.inflate(R.layout.deliver_goods_container_detail_item, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null, since addView is called on it.
			parent.addView(root);
		}
		// bind runs even after attaching, so if a child is missing the root is already in the
		// parent when the exception is thrown.
		return bind(root);
	}

	@NonNull
	public static DeliverGoodsContainerDetailItemBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Eighteen lookups follow in one pattern: set id, search the children of rootView, and
		// break out of this block if nothing is found. Since id is set before each search, it
		// names the failing view after a break.
		missingId: {
			id = R.id.addCargoCount;
			// findChildViewById returns whatever type the variable declares, so a layout view of a
			// different class makes this assignment throw ClassCastException rather than break.
			TextView addCargoCount = ViewBindings.findChildViewById(rootView, id);
			if (addCargoCount == null) {
				break missingId;
			}

			id = R.id.clContainerDetail;
			ConstraintLayout clContainerDetail = ViewBindings.findChildViewById(rootView, id);
			if (clContainerDetail == null) {
				break missingId;
			}

			id = R.id.deliverContainerOrange;
			ImageView deliverContainerOrange = ViewBindings.findChildViewById(rootView, id);
			if (deliverContainerOrange == null) {
				break missingId;
			}

			id = R.id.goodsExpandableLayout;
			// ExpandableLayout comes from the net.cachapa library; the layout must use that class
			// for this id.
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
			InputViewCheckNew inputClickCategory = ViewBindings.findChildViewById(rootView, id);
			if (inputClickCategory == null) {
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

			id = R.id.input_container_list;
			InputViewClickNew inputContainerList = ViewBindings.findChildViewById(rootView, id);
			if (inputContainerList == null) {
				break missingId;
			}

			id = R.id.input_wh_local;
			InputViewEditNew inputWhLocal = ViewBindings.findChildViewById(rootView, id);
			if (inputWhLocal == null) {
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

			id = R.id.recycler_pack_type;
			// The RecyclerView is only looked up here; it has no adapter or layout manager until
			// the caller sets them.
			RecyclerView recyclerPackType = ViewBindings.findChildViewById(rootView, id);
			if (recyclerPackType == null) {
				break missingId;
			}

			id = R.id.tvAllWeight;
			TextView tvAllWeight = ViewBindings.findChildViewById(rootView, id);
			if (tvAllWeight == null) {
				break missingId;
			}

			id = R.id.tvDelete;
			TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
			if (tvDelete == null) {
				break missingId;
			}

			id = R.id.tvSpecification;
			TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
			if (tvSpecification == null) {
				break missingId;
			}

			id = R.id.tv_title_num;
			TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
			if (tvTitleNum == null) {
				break missingId;
			}

			id = R.id.view_line;
			// Because viewLine is a plain View, any view with this id passes, and only its absence
			// stops the binding.
			View viewLine = ViewBindings.findChildViewById(rootView, id);
			if (viewLine == null) {
				break missingId;
			}

			// Arguments follow the constructor's parameter order, which matches the field order;
			// adding a view means changing the field, the constructor and this call together.
			return new DeliverGoodsContainerDetailItemBinding((LinearLayout) rootView, addCargoCount,
					clContainerDetail, deliverContainerOrange, goodsExpandableLayout, inputClickAttribute,
					inputClickCategory, inputClickName, inputClickPacking, inputContainerList, inputWhLocal,
					inputWhName, ivExpandableLayout, recyclerPackType, tvAllWeight, tvDelete, tvSpecification,
					tvTitleNum, viewLine);
		}
		// For example, if input_wh_local is absent but all earlier views exist, id is
		// R.id.input_wh_local, and the message ends with its resource name; views after it are
		// never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
