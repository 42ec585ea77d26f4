/*
 * Binds an item of the overdue_order_appeal_item layout: a LinearLayout root with three required
 * TextViews, tvName, tvOrderId and tvPlateNumber. bind fetches them in that order and builds the
 * binding only when all three are found. The first one missing ends the search with a
 * NullPointerException naming its id.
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

public final class OverdueOrderAppealItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPlateNumber;

  private OverdueOrderAppealItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvOrderId, @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueOrderAppealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverdueOrderAppealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does, when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.overdue_order_appeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverdueOrderAppealItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: tvName is found but tvOrderId is absent, so id equals R.id.tvOrderId at the break
    // and tvPlateNumber is never looked up.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new OverdueOrderAppealItemBinding((LinearLayout) rootView, tvName, tvOrderId,
          tvPlateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
