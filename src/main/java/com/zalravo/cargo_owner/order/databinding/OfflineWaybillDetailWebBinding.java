/*
 * Wraps the offline_waybill_detail_web layout, whose whole tree is a single X5WebView, so the root
 * and webLayout are the same view. bind looks nothing up by id; it only casts the root. Apart from
 * a null argument, the only way bind fails is a root of another type.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.x5.X5WebView;

public final class OfflineWaybillDetailWebBinding implements ViewBinding {
  @NonNull
  private final X5WebView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final X5WebView webLayout;

  private OfflineWaybillDetailWebBinding(@NonNull X5WebView rootView,
      @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public X5WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineWaybillDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineWaybillDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_waybill_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineWaybillDetailWebBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would build an instance holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so it is cast instead of searched for; a root of another
    // type throws ClassCastException.
    X5WebView webLayout = (X5WebView) rootView;

    return new OfflineWaybillDetailWebBinding((X5WebView) rootView, webLayout);
  }
}
