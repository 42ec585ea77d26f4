/*
 * View binding for the invoice filter layout, with three click inputs and two text views. bind
 * finds the children in field order and keeps typed references. The first missing id stops the
 * lookup and throws a NullPointerException that names that id, so every field of a returned
 * binding is non-null. The root view is cast to LinearLayout.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.cargo_owner.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Binds the views of R.layout.invoice_manage_filter_activty; every bound child is required.
 */
public final class InvoiceManageFilterActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final InputViewClick inputView3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private InvoiceManageFilterActivtyBinding(@NonNull LinearLayout rootView, @NonNull InputViewClick inputView1, @NonNull InputViewClick inputView2, @NonNull InputViewClick inputView3, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceManageFilterActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceManageFilterActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching, when asked for, is done by hand below, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.invoice_manage_filter_activty, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceManageFilterActivtyBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.inputView1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.inputView3;
      InputViewClick inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new InvoiceManageFilterActivtyBinding((LinearLayout) rootView, inputView1, inputView2, inputView3, tvLeft, tvRight);
    }
    // For example, a missing tvLeft gives a name ending in ":id/tvLeft" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
