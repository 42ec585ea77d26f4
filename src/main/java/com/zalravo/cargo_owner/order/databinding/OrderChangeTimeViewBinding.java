/*
 * Gives typed access to the three click-input rows of the order_change_time_view layout, whose
 * root must be a LinearLayout. inflate builds the layout and passes its root to bind. bind looks
 * up inputEffectiveTime, input_receive_time and input_start_time in that order. It either returns
 * a binding with all three set or throws a NullPointerException naming the first one not found.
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

public final class OrderChangeTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputEffectiveTime;

  @NonNull
  public final InputViewClick inputReceiveTime;

  @NonNull
  public final InputViewClick inputStartTime;

  private OrderChangeTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick inputEffectiveTime, @NonNull InputViewClick inputReceiveTime,
      @NonNull InputViewClick inputStartTime) {
    this.rootView = rootView;
    this.inputEffectiveTime = inputEffectiveTime;
    this.inputReceiveTime = inputReceiveTime;
    this.inputStartTime = inputStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens below, so the returned root
    // is always the layout's own view. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.order_change_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeTimeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // names that view. For example, if only input_receive_time is missing, the first check
      // passes and the message names input_receive_time.
      id = R.id.inputEffectiveTime;
      InputViewClick inputEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEffectiveTime == null) {
        break missingId;
      }

      id = R.id.input_receive_time;
      InputViewClick inputReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveTime == null) {
        break missingId;
      }

      id = R.id.input_start_time;
      InputViewClick inputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (inputStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new OrderChangeTimeViewBinding((LinearLayout) rootView, inputEffectiveTime,
          inputReceiveTime, inputStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
