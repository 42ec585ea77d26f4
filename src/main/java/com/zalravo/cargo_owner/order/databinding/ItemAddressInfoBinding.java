/*
 * Binds a row layout whose LinearLayout root holds a nested LinearLayout, address and time text
 * views, a dot view, and top and bottom line views. The inflate methods build the root and call
 * bind. bind resolves all six children by id before constructing the binding, so a caller either
 * gets every field set or an exception naming the first id that was not found.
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

public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimelineContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a TextView, so the view carrying this id must be a TextView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView viewBottomLine;

  /**
   * Typed only as View, so any view class may carry this id.
   */
  @NonNull
  public final View viewDot;

  /**
   * Same TextView requirement as viewBottomLine.
   */
  @NonNull
  public final TextView viewTopLine;

  private ItemAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimelineContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvTime, @NonNull TextView viewBottomLine, @NonNull View viewDot,
      @NonNull TextView viewTopLine) {
    this.rootView = rootView;
    this.llTimelineContainer = llTimelineContainer;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
    this.viewDot = viewDot;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent to derive its LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while false keeps the inflater from attaching
    // it; the branch below attaches only on request.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the declared order, llTimelineContainer first and viewTopLine last, and that
    // order decides which id a failure reports.
    missingId: {
      id = R.id.llTimelineContainer;
      LinearLayout llTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimelineContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      TextView viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      TextView viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemAddressInfoBinding((LinearLayout) rootView, llTimelineContainer, tvAddress,
          tvTime, viewBottomLine, viewDot, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
