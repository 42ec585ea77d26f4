/*
 * Binds one track entry row to typed fields: a RelativeLayout with a location icon, time texts, an
 * address text and top and bottom line views. The inflate overloads build the row from its layout
 * and pass its root to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. The root itself is also exposed as
 * rlRoot.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderTransportTrackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLocation;

  /**
   * bind casts the view under rl_location to LinearLayout, so the layout must use that class
   * there.
   */
  @NonNull
  public final LinearLayout rlLocation;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDetailsAdd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDay;

  private OrderTransportTrackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLocation, @NonNull LinearLayout rlLocation,
      @NonNull RelativeLayout rlRoot, @NonNull View topLine, @NonNull TextView tvDetailsAdd,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDay) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLocation = ivLocation;
    this.rlLocation = rlLocation;
    this.rlRoot = rlRoot;
    this.topLine = topLine;
    this.tvDetailsAdd = tvDetailsAdd;
    this.tvTime = tvTime;
    this.tvTimeDay = tvTimeDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTransportTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTransportTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the row's own root is returned, while a non-null parent still
    // supplies its layout parameters. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.order_transport_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTransportTrackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rl_location;
      LinearLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      // rlRoot is the root itself, so it is taken by cast, because findChildViewById only searches
      // below the root. No ID is set at this step, and a root of another class throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_details_add;
      TextView tvDetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAdd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same RelativeLayout, so getRoot() and the rlRoot
      // field return one object.
      return new OrderTransportTrackItemBinding((RelativeLayout) rootView, bottomLine, ivLocation,
          rlLocation, rlRoot, topLine, tvDetailsAdd, tvTime, tvTimeDay);
    }
    // Example: if only tv_time is missing, the lookups from bottom_line through tv_details_add
    // succeed. id ends as R.id.tv_time, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
