/*
 * Gives typed access to the freight_with_draw_dialog_5_item layout, which has an ImageView and a
 * TextView under a LinearLayout root. inflate builds the tree and hands it to bind, which finds
 * both views and returns the binding, or throws a NullPointerException naming the missing id.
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

public final class FreightWithDrawDialog5ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: ivCheck comes from R.id.iv_check and tvWaybillNumber
   * from R.id.tv_waybill_number. Search for the underscore form when editing the layout.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvWaybillNumber;

  private FreightWithDrawDialog5ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvWaybillNumber) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightWithDrawDialog5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then adds the root to parent only when asked, so a true flag
   * needs a non-null parent.
   */
  @NonNull
  public static FreightWithDrawDialog5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_with_draw_dialog_5_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_check before tv_waybill_number, so if both are missing the error names iv_check.
   */
  @NonNull
  public static FreightWithDrawDialog5ItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FreightWithDrawDialog5ItemBinding((LinearLayout) rootView, ivCheck,
          tvWaybillNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
