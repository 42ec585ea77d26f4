/*
 * Binds a LinearLayout-rooted layout with two erase-type inputs, a check input and a clickable
 * one. inflate creates a standalone root, adds it to the parent only when asked, and passes it to
 * bind. bind finds both children and casts the root. A missing child aborts binding with an
 * exception naming its id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverAddOrderWipeMoneyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewCheckV2 inputEraseType;

  @NonNull
  public final InputViewClick inputEraseType1;

  private DeliverAddOrderWipeMoneyViewBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewCheckV2 inputEraseType, @NonNull InputViewClick inputEraseType1) {
    this.rootView = rootView;
    this.inputEraseType = inputEraseType;
    this.inputEraseType1 = inputEraseType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderWipeMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderWipeMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the explicit addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_add_order_wipe_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderWipeMoneyViewBinding bind(@NonNull View rootView) {
    int id;
    // inputEraseType is checked first, so if both children are missing only inputEraseType is
    // named in the exception.
    missingId: {
      id = R.id.inputEraseType;
      InputViewCheckV2 inputEraseType = ViewBindings.findChildViewById(rootView, id);
      if (inputEraseType == null) {
        break missingId;
      }

      id = R.id.inputEraseType1;
      InputViewClick inputEraseType1 = ViewBindings.findChildViewById(rootView, id);
      if (inputEraseType1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the getRoot return
      // type.
      return new DeliverAddOrderWipeMoneyViewBinding((LinearLayout) rootView, inputEraseType,
          inputEraseType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
