/*
 * Wraps a view tree built from the return_order_reason_choose_item layout and exposes its
 * LinearLayout root plus three typed child views, so callers need no id lookups of their own. Both
 * inflate overloads end in bind, which resolves every child once and then either returns a binding
 * with all fields set or throws.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;

public final class ReturnOrderReasonChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView1;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ReturnOrderReasonChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView1, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemView1 = itemView1;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderReasonChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderReasonChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false keeps it detached; the addView below is the only attach step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.return_order_reason_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderReasonChooseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order itemView1, ivCheck, tvName; if ivCheck is absent, id still holds
    // R.id.ivCheck at the break, tvName is never searched, and the message names ivCheck's
    // resource.
    missingId: {
      id = R.id.itemView1;
      LinearLayout itemView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with a ClassCastException even though every child was found.
      return new ReturnOrderReasonChooseItemBinding((LinearLayout) rootView, itemView1, ivCheck,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
