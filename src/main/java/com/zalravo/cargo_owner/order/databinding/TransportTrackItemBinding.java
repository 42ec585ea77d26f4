/*
 * Holds the nine views of one transport_track_item row: a RelativeLayout root with top and bottom
 * lines, a location icon and block, and three text views. Views come either from inflate, which
 * creates the layout and passes its root to bind, or from a direct call to bind on a root that
 * already exists. bind resolves the children in a fixed order, ends the lookup at the first absent
 * id and throws with that id's resource name.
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

public final class TransportTrackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout rlLocation;

  /**
   * Refers to the same object as rootView, since bind fills it from the root instead of from a
   * child lookup.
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

  private TransportTrackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLocation,
      @NonNull LinearLayout rlLocation, @NonNull RelativeLayout rlRoot, @NonNull View topLine,
      @NonNull TextView tvDetailsAdd, @NonNull TextView tvTime, @NonNull TextView tvTimeDay) {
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
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own RelativeLayout root; attaching
    // happens afterwards by hand and only when asked.
    View root = inflater.inflate(R.layout.transport_track_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportTrackItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported,
      // bottom_line ahead of iv_location and so on.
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

      // rlRoot is not looked up: it is the root view itself cast to RelativeLayout, so this step
      // never takes the missing-view exit.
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

      return new TransportTrackItemBinding((RelativeLayout) rootView, bottomLine, ivLocation,
          rlLocation, rlRoot, topLine, tvDetailsAdd, tvTime, tvTimeDay);
    }
    // With bottom_line, iv_location and rl_location present but top_line absent, the block is left
    // with id set to R.id.top_line, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
