/*
 * Gives typed access to the deliver_receipt_location_select_activity layout: a LinearLayout root
 * holding an InputViewClick, an InputViewEdit, an AppToolber and a TextView. Both inflate
 * overloads call bind, and an existing root can also be passed to bind directly. bind resolves the
 * four ids in order and builds the object only when all four are found, so its fields are never
 * null; otherwise it throws an exception that names the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverReceiptLocationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick chooseArea;

  @NonNull
  public final InputViewEdit inputAddress;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvSelect;

  private DeliverReceiptLocationSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick chooseArea, @NonNull InputViewEdit inputAddress,
      @NonNull AppToolber toolbar, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.chooseArea = chooseArea;
    this.inputAddress = inputAddress;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptLocationSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params; pass
    // the container to the other overload when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptLocationSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself; the parent only shapes layout params, and
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_receipt_location_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptLocationSelectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id gets reported. Example: with chooseArea present and both
      // inputAddress and tvSelect missing, id stops at R.id.inputAddress.
      id = R.id.chooseArea;
      InputViewClick chooseArea = ViewBindings.findChildViewById(rootView, id);
      if (chooseArea == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      InputViewEdit inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      // The toolbar id resolves through com.zalravo.rn.R, while the other ids come from this module's
      // R.
      id = com.zalravo.rn.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new DeliverReceiptLocationSelectActivityBinding((LinearLayout) rootView, chooseArea,
          inputAddress, toolbar, tvSelect);
    }
    // The message carries the resource name of the id saved before the break, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
