/*
 * Binds the deliver_goods_container_detail_activity layout, a LinearLayout root with a close
 * ImageView, a save TextView, a RecyclerView, an AppToolber and two LinearLayout sections, to
 * typed final fields. The instance is built only through bind, which both inflate overloads call
 * after inflating. In bind, every child lookup must succeed before the constructor runs; otherwise
 * bind throws with the first missing id.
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

public final class DeliverGoodsContainerDetailActivityBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView btnClose;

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
	 * The constructor is private, so only bind creates instances, and each field is set once here.
	 */
	private DeliverGoodsContainerDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
	                                                   @NonNull TextView btnSave, @NonNull RecyclerView recyclerView,
	                                                   @NonNull AppToolber toolbar, @NonNull LinearLayout viewHint,
	                                                   @NonNull LinearLayout viewSave) {
		this.rootView = rootView;
		this.btnClose = btnClose;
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
	public static DeliverGoodsContainerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent and false leave the root detached and without parent layout params; the
		// caller must add getRoot to a window or container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DeliverGoodsContainerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
	                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches here; passing parent only supplies layout params. With
		// attachToParent true and a null parent, the addView call below fails.
		View root = inflater.inflate(R.layout.deliver_goods_container_detail_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DeliverGoodsContainerDetailActivityBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Lookups run in declaration order and record each id first, so a break reports only the
		// first absent view, even if several are missing.
		missingId: {
			id = R.id.btn_close;
			// findChildViewById searches the children of rootView and returns the type of the
			// assigned variable, so a layout view of another class fails at this assignment.
			ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
			if (btnClose == null) {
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

			// The root is cast to LinearLayout; a different root type throws ClassCastException
			// here, after all the children were found.
			return new DeliverGoodsContainerDetailActivityBinding((LinearLayout) rootView, btnClose, btnSave,
					recyclerView, toolbar, viewHint, viewSave);
		}
		// Here id holds the view that failed the lookup; getResourceName turns it into a readable
		// name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
