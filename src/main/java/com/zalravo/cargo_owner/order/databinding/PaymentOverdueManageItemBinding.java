/*
 * Connects the payment_overdue_manage_item layout, a LinearLayout with seven InputViewClick
 * children, to public fields. inflate produces the view tree and passes its root to bind. bind
 * finds input1 to input7 in order and fails fast on the first one absent. The
 * swipeRefreshMoreLayout field needs no lookup because it is filled with the root itself. Once
 * built, each input is reachable through its own field.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class PaymentOverdueManageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick input1;

  @NonNull
  public final InputViewClick input2;

  @NonNull
  public final InputViewClick input3;

  @NonNull
  public final InputViewClick input4;

  @NonNull
  public final InputViewClick input5;

  @NonNull
  public final InputViewClick input6;

  @NonNull
  public final InputViewClick input7;

  /**
   * Not looked up by id: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout swipeRefreshMoreLayout;

  private PaymentOverdueManageItemBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick input1, @NonNull InputViewClick input2, @NonNull InputViewClick input3,
      @NonNull InputViewClick input4, @NonNull InputViewClick input5,
      @NonNull InputViewClick input6, @NonNull InputViewClick input7,
      @NonNull LinearLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOverdueManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOverdueManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own root even when a parent is given,
    // and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.payment_overdue_manage_item, parent, false);
    if (attachToParent) {
      // For a list item the flag is usually false and the parent handles attaching; a true flag
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOverdueManageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The inputs are checked in numeric order and each assignment to id happens before the
      // lookup, so a break leaves id pointing at the first absent input.
      id = R.id.input1;
      InputViewClick input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      InputViewClick input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      InputViewClick input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      InputViewClick input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      InputViewClick input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input6;
      InputViewClick input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.input7;
      InputViewClick input7 = ViewBindings.findChildViewById(rootView, id);
      // Example: if input1 to input3 are found but input4 is not, the loop of checks breaks with
      // id set to R.id.input4. The three views already found are discarded and nothing is built.
      if (input7 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the root itself is this view. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout swipeRefreshMoreLayout = (LinearLayout) rootView;

      return new PaymentOverdueManageItemBinding((LinearLayout) rootView, input1, input2, input3,
          input4, input5, input6, input7, swipeRefreshMoreLayout);
    }
    // This line is reached only through a break, so id always holds a real id from the checks
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
