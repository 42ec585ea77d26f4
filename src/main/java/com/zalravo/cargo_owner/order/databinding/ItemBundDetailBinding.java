/*
 * Binds a list item with a LinearLayout root that holds an index text, a bound code text, a scan
 * status text and a scan status image. Creation goes through inflate, which hands the new root to
 * bind, or through bind on an existing root. bind finds each of the four children by its
 * snake_case id and keeps them in public fields. If any of them is absent, bind throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class ItemBundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanStatus;

  @NonNull
  public final TextView tvBoundCode;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvScanStatus;

  private ItemBundDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanStatus,
      @NonNull TextView tvBoundCode, @NonNull TextView tvIndex, @NonNull TextView tvScanStatus) {
    this.rootView = rootView;
    this.ivScanStatus = ivScanStatus;
    this.tvBoundCode = tvBoundCode;
    this.tvIndex = tvIndex;
    this.tvScanStatus = tvScanStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Given no parent, no parent LayoutParams are applied to the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's LayoutParams
    // type; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // iv_scan_status is checked first, so when it is missing no other id is examined and it alone
    // is reported.
    missingId: {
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

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_scan_status;
      TextView tvScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStatus == null) {
        break missingId;
      }

      return new ItemBundDetailBinding((LinearLayout) rootView, ivScanStatus, tvBoundCode, tvIndex,
          tvScanStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
