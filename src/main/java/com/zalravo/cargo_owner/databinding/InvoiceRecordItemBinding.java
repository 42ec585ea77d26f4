/*
 * Inflates invoice_record_item and gathers its root LinearLayout and thirteen descendants into
 * final fields: two LinearLayouts, one ImageView and ten TextViews. inflate only builds the view
 * tree and optionally attaches it. bind then resolves the thirteen IDs in a fixed order and builds
 * the instance only when all of them resolve; otherwise it throws with the name of the first ID
 * that failed.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class InvoiceRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailView;

  /**
   * bind assigns this lookup to a TextView variable, so the layout element with ID ivReApply must
   * be a TextView or a subclass; any other view type makes the generic lookup's implicit cast
   * throw ClassCastException.
   */
  @NonNull
  public final TextView ivReApply;

  @NonNull
  public final ImageView ivRepeal;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final LinearLayout view2;

  private InvoiceRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailView, @NonNull TextView ivReApply, @NonNull ImageView ivRepeal,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvRejectReason, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.ivReApply = ivReApply;
    this.ivRepeal = ivRepeal;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvRejectReason = tvRejectReason;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its XML layout params are not
    // resolved against any container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: with attachToRoot true it would return parent, not this
    // layout's root, and bind would then look up IDs under the wrong view. Attaching is done by
    // addView below instead.
    View root = inflater.inflate(R.layout.invoice_record_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup and left unchanged on break, so after the block it still holds
    // the ID whose lookup returned null, and the message can name it.
    missingId: {
      id = R.id.detailView;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.ivReApply;
      TextView ivReApply = ViewBindings.findChildViewById(rootView, id);
      if (ivReApply == null) {
        break missingId;
      }

      id = R.id.ivRepeal;
      ImageView ivRepeal = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeal == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // tv3 and tv4 take their IDs from com.zalravo.cargo_owner.deliver.R, not the app's R. That
      // value must match the ID the layout assigns, or the lookup returns null and bind throws.
      id = com.zalravo.cargo_owner.deliver.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException here even when all thirteen children were found.
      return new InvoiceRecordItemBinding((LinearLayout) rootView, detailView, ivReApply, ivRepeal,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvRejectReason, view2);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message;
    // for example, a missing view2 reports the resource name of R.id.view2 rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
