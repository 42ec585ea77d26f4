/*
 * Binds the three TextViews of the order_load_fee_prompt_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up tvFooter,
 * tvOrderList and tvSummary in that order. bind throws if any of them is missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderLoadFeePromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvOrderList;

  @NonNull
  public final TextView tvSummary;

  private OrderLoadFeePromptDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFooter,
      @NonNull TextView tvOrderList, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
    this.tvOrderList = tvOrderList;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLoadFeePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no parent to apply to. A
    // caller that needs them should use the three-argument overload with its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLoadFeePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root. If attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_load_fee_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLoadFeePromptDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only three lookups, the check order decides which id the message reports. If both
    // tvOrderList and tvSummary are absent, the message names tvOrderList.
    missingId: {
      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvOrderList;
      TextView tvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderList == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root element is not a LinearLayout, even
      // when all three children exist.
      return new OrderLoadFeePromptDialogBinding((LinearLayout) rootView, tvFooter, tvOrderList,
          tvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
