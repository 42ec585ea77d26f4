/*
 * Gives typed access to order_returned_agree_adjust_dialog, a ConstraintLayout root holding six
 * TextViews and one Button. The inflate methods build the tree and call bind, which resolves the
 * seven required ids in a fixed order. bind throws on the first one that is absent, so the private
 * constructor only ever receives non-null views.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * A view binding for the layout file order_returned_agree_adjust_dialog.xml.
 */
public final class OrderReturnedAgreeAdjustDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderTextview15;

  @NonNull
  public final Button returnedOrderGotIt;

  @NonNull
  public final TextView tvAdjustedAmount;

  @NonNull
  public final TextView tvAdjustedReason;

  @NonNull
  public final TextView tvOriginalPlannedAmount;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillPlaceOfStart;

  /**
   * Parameters follow the same order as the call in bind; most share the type TextView, so a swap
   * would compile yet bind the wrong text fields.
   */
  private OrderReturnedAgreeAdjustDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderTextview15, @NonNull Button returnedOrderGotIt,
      @NonNull TextView tvAdjustedAmount, @NonNull TextView tvAdjustedReason,
      @NonNull TextView tvOriginalPlannedAmount, @NonNull TextView tvWaybillGoodsInfo,
      @NonNull TextView tvWaybillPlaceOfStart) {
    this.rootView = rootView;
    this.orderTextview15 = orderTextview15;
    this.returnedOrderGotIt = returnedOrderGotIt;
    this.tvAdjustedAmount = tvAdjustedAmount;
    this.tvAdjustedReason = tvAdjustedReason;
    this.tvOriginalPlannedAmount = tvOriginalPlannedAmount;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillPlaceOfStart = tvWaybillPlaceOfStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static OrderReturnedAgreeAdjustDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedAgreeAdjustDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root; attaching is done
    // below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_returned_agree_adjust_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedAgreeAdjustDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.order_textview15;
      TextView orderTextview15 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview15 == null) {
        break missingId;
      }

      id = R.id.returnedOrderGotIt;
      // returnedOrderGotIt is the only view typed as Button; a view with this id of another class
      // throws ClassCastException here.
      Button returnedOrderGotIt = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderGotIt == null) {
        break missingId;
      }

      id = R.id.tvAdjustedAmount;
      TextView tvAdjustedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedAmount == null) {
        break missingId;
      }

      id = R.id.tvAdjustedReason;
      TextView tvAdjustedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedReason == null) {
        break missingId;
      }

      id = R.id.tvOriginalPlannedAmount;
      TextView tvOriginalPlannedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPlannedAmount == null) {
        break missingId;
      }

      id = R.id.tvWaybillGoodsInfo;
      TextView tvWaybillGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tvWaybillPlaceOfStart;
      TextView tvWaybillPlaceOfStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillPlaceOfStart == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must itself be a ConstraintLayout
      // for the cast to work.
      return new OrderReturnedAgreeAdjustDialogBinding((ConstraintLayout) rootView,
          orderTextview15, returnedOrderGotIt, tvAdjustedAmount, tvAdjustedReason,
          tvOriginalPlannedAmount, tvWaybillGoodsInfo, tvWaybillPlaceOfStart);
    }
    // The id becomes a package:type/name string, so the message shows, for example,
    // id/tvAdjustedAmount rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
