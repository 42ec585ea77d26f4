/*
 * Holds typed references to the LinearLayout root of the order_waybill_shipments_activity layout
 * and its four child views. Each inflate overload ends in bind. bind finds the toolbar, the
 * ImageSelectProgressView and two TextViews in that order and builds the binding through the
 * private constructor. The first view it cannot find ends the search with a NullPointerException
 * naming that id.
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
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;

public final class OrderWaybillShipmentsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private OrderWaybillShipmentsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView imageSelectView,
      @NonNull TextView tvCancle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imageSelectView = imageSelectView;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillShipmentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, because the inflater never attaches. When
   * attachToParent is true, addView runs on parent, which must then be non-null.
   */
  @NonNull
  public static OrderWaybillShipmentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_waybill_shipments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillShipmentsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both tv_cancle and tv_ok are absent, the break happens at
    // tv_cancle, the first one reached, and that is the name in the message.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderWaybillShipmentsActivityBinding((LinearLayout) rootView, appToolber,
          imageSelectView, tvCancle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
