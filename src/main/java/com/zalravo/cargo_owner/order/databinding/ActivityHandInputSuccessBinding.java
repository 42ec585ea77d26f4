/*
 * Holds typed references to the activity_hand_input_success layout: a toolbar, a scan-tag image, a
 * refresh-and-load-more container and three text views under a LinearLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up each of the six children by id in
 * declaration order and throws on the first one it cannot find. A binding is therefore only
 * returned when every field can be filled.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ActivityHandInputSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivScanTag;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvScanNext;

  @NonNull
  public final TextView tvScanTag;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all six
   * lookups returned non-null.
   */
  private ActivityHandInputSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivScanTag,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvScanNext, @NonNull TextView tvScanTag) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivScanTag = ivScanTag;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvScanNext = tvScanNext;
    this.tvScanTag = tvScanTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandInputSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandInputSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the root is added by addView
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_hand_input_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandInputSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_scan_tag;
      ImageView ivScanTag = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTag == null) {
        break missingId;
      }

      // The field is typed as SwipeRefreshMoreLayout, so the view under this id must be of that
      // type or a subclass.
      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_scan_next;
      TextView tvScanNext = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNext == null) {
        break missingId;
      }

      id = R.id.tv_scan_tag;
      TextView tvScanTag = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTag == null) {
        break missingId;
      }

      return new ActivityHandInputSuccessBinding((LinearLayout) rootView, appToolber, ivScanTag,
          swipeRefreshMoreLayout, tvErrorMsg, tvScanNext, tvScanTag);
    }
    // id still holds the id whose lookup failed. Example: with tv_error_msg and tv_scan_tag both
    // absent, the search stops at tv_error_msg, the earlier of the two in order, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
