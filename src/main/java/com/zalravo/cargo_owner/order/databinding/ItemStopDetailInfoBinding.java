/*
 * Binds the item_stop_detail_info layout, whose root is a LinearLayout, to typed references for
 * three text views and two plain views. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind looks up every required child by id and stops at the
 * first one that is absent. bind can also be called directly on a tree that was inflated
 * elsewhere. The resulting object only holds references, so callers read and change the views
 * through its fields.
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

public final class ItemStopDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStopAddress;

  @NonNull
  public final TextView tvStopDuration;

  @NonNull
  public final TextView tvStopTimeRange;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemStopDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStopAddress, @NonNull TextView tvStopDuration,
      @NonNull TextView tvStopTimeRange, @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvStopAddress = tvStopAddress;
    this.tvStopDuration = tvStopDuration;
    this.tvStopTimeRange = tvStopTimeRange;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_stop_detail_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvStopAddress;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no child carries the id.
      TextView tvStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStopAddress == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      TextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      id = R.id.tvStopTimeRange;
      TextView tvStopTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimeRange == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new ItemStopDetailInfoBinding((LinearLayout) rootView, tvStopAddress, tvStopDuration,
          tvStopTimeRange, viewBottomLine, viewTopLine);
    }
    // Example: if tvStopAddress and tvStopDuration are found but tvStopTimeRange is not, id still
    // holds R.id.tvStopTimeRange, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
