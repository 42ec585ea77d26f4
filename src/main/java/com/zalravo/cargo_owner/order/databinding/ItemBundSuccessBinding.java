/*
 * Binds a row layout with a LinearLayout root, two image views and one text view. Both inflate
 * methods end in bind, which fetches each child once by id so the public fields can be used
 * without further lookups. The ids mix naming styles, ivRepeatScan alongside iv_scan_status and
 * tv_bound_code. Each must exist under exactly that name in the layout, or bind throws naming it.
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

public final class ItemBundSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRepeatScan;

  @NonNull
  public final ImageView ivScanStatus;

  @NonNull
  public final TextView tvBoundCode;

  private ItemBundSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRepeatScan, @NonNull ImageView ivScanStatus,
      @NonNull TextView tvBoundCode) {
    this.rootView = rootView;
    this.ivRepeatScan = ivRepeatScan;
    this.ivScanStatus = ivScanStatus;
    this.tvBoundCode = tvBoundCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached row with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's LayoutParams. The root joins parent only
    // through addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundSuccessBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivRepeatScan;
      ImageView ivRepeatScan = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_status;
      ImageView ivScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScanStatus == null) {
        break missingId;
      }

      id = R.id.tv_bound_code;
      TextView tvBoundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundCode == null) {
        break missingId;
      }

      return new ItemBundSuccessBinding((LinearLayout) rootView, ivRepeatScan, ivScanStatus,
          tvBoundCode);
    }
    // The message names the resource in the form package:id/ivRepeatScan rather than giving the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
