/*
 * Wraps the inflated deliver_good_name_empty_view layout, a ConstraintLayout root with one
 * ImageView and two TextViews, and exposes those children as final fields. Both inflate overloads
 * end in bind, which finds every child before building the object, so an instance never exists
 * with a missing view.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodNameEmptyViewBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imgIc;

	@NonNull
	public final TextView tvMessage;

	@NonNull
	public final TextView tvTitle;

	private DeliverGoodNameEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIc,
	                                        @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.imgIc = imgIc;
		this.tvMessage = tvMessage;
		this.tvTitle = tvTitle;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DeliverGoodNameEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DeliverGoodNameEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the root gets layout params from it; attaching is left to
		// the addView below, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.deliver_good_name_empty_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DeliverGoodNameEmptyViewBinding bind(@NonNull View rootView) {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each id is stored before its lookup, so breaking on the first null leaves id naming that
		// view; later views are not checked.
		missingId: {
			id = R.id.img_ic;
			ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
			if (imgIc == null) {
				break missingId;
			}

			id = R.id.tv_message;
			TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
			if (tvMessage == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// If the root view is not a ConstraintLayout, this cast throws ClassCastException.
			return new DeliverGoodNameEmptyViewBinding((ConstraintLayout) rootView, imgIc, tvMessage, tvTitle);
		}
		// For example, if tv_message is absent, id still holds R.id.tv_message, and the message
		// ends with its resource name in package:id/tv_message form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
