/*
 * Holds the four text views of one way_bill_track_stop_detail_item row in a LinearLayout root: end
 * time, location description, start time and stop time. inflate builds the row and routes its root
 * to bind, and bind may also be called on an existing row root. bind checks each of the four ids
 * in turn and throws on the first that is absent.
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

public final class WayBillTrackStopDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocationDescribe;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStopTime;

  private WayBillTrackStopDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndTime, @NonNull TextView tvLocationDescribe,
      @NonNull TextView tvStartTime, @NonNull TextView tvStopTime) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvLocationDescribe = tvLocationDescribe;
    this.tvStartTime = tvStartTime;
    this.tvStopTime = tvStopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WayBillTrackStopDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent, so no parent layout params are applied; the
    // three-argument overload accepts a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WayBillTrackStopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the row's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.way_bill_track_stop_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WayBillTrackStopDetailItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids are checked in the order end time, location, start time, stop time. If tv_end_time
      // exists but tv_location_describe does not, the exception names tv_location_describe, and
      // the later two are never looked up.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location_describe;
      TextView tvLocationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      return new WayBillTrackStopDetailItemBinding((LinearLayout) rootView, tvEndTime,
          tvLocationDescribe, tvStartTime, tvStopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
