/*
 * Binds the deliver_goods_detail_activity layout, a LinearLayout root with a close ImageView, new
 * and save TextViews, a RecyclerView, an AppToolber and two LinearLayout sections, to typed final
 * fields. Both inflate overloads inflate the layout, then call bind, which finds every child and
 * builds the instance only when all seven exist. Otherwise bind throws NullPointerException naming
 * the first missing id.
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
import com.zalravo.comm.widget.AppToolber;

public final class DeliverGoodsDetailActivityBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView btnClose;

	@NonNull
	public final TextView btnNew;

	@NonNull
	public final TextView btnSave;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppToolber toolbar;

	@NonNull
	public final LinearLayout viewHint;

	@NonNull
	public final LinearLayout viewSave;

	/**
	 * Only bind calls this private constructor, and each final field is assigned once here.
	 */
	private DeliverGoodsDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
	                                          @NonNull TextView btnNew, @NonNull TextView btnSave,
	                                          @NonNull RecyclerView recyclerView, @NonNull AppToolber toolbar,
	                                          @NonNull LinearLayout viewHint, @NonNull LinearLayout viewSave) {
		this.rootView = rootView;
		this.btnClose = btnClose;
		this.btnNew = btnNew;
		this.btnSave = btnSave;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.viewHint = viewHint;
		this.viewSave = viewSave;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DeliverGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent and false, the root is detached and has no parent layout params; the
		// caller must add getRoot itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DeliverGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is never passed to the inflater; parent only supplies layout params, and
		// attaching happens below with addView, which needs a non-null parent when attachToParent
		// is true.
		View root = inflater.inflate(R.layout.deliver_goods_detail_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attach, so a missing child throws while the root is already inside
		// the parent.
		return bind(root);
	}

	@NonNull
	public static DeliverGoodsDetailActivityBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each id is recorded before its lookup, so a break out of this block leaves id naming the
		// first missing view in this order: btn_close, btn_new, btn_save, recycler_view, toolbar,
		// view_hint, view_save.
		missingId: {
			id = R.id.btn_close;
			ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
			if (btnClose == null) {
				break missingId;
			}

			id = R.id.btn_new;
			// findChildViewById searches only the children of rootView and returns the declared
			// variable type; a btn_new that is not a TextView throws ClassCastException here.
			TextView btnNew = ViewBindings.findChildViewById(rootView, id);
			if (btnNew == null) {
				break missingId;
			}

			id = R.id.btn_save;
			TextView btnSave = ViewBindings.findChildViewById(rootView, id);
			if (btnSave == null) {
				break missingId;
			}

			id = R.id.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.toolbar;
			AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.view_hint;
			LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
			if (viewHint == null) {
				break missingId;
			}

			id = R.id.view_save;
			LinearLayout viewSave = ViewBindings.findChildViewById(rootView, id);
			if (viewSave == null) {
				break missingId;
			}

			// A root that is not a LinearLayout throws ClassCastException at this cast, after all
			// the children were found.
			return new DeliverGoodsDetailActivityBinding((LinearLayout) rootView, btnClose, btnNew, btnSave,
					recyclerView, toolbar, viewHint, viewSave);
		}
		// For example, if btn_save is missing, id holds R.id.btn_save and the message ends with
		// its resource name; the later lookups never run.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
