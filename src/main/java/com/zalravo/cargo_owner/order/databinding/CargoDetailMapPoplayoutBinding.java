/*
 * Binds the views of the cargo_detail_map_poplayout layout, a LinearLayout root holding three
 * TextView children, to typed final fields. Callers inflate it through either inflate method, both
 * of which end in bind, or hand an inflated root to bind; bind checks the three ids in order and
 * throws a NullPointerException naming the first one missing.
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

public final class CargoDetailMapPoplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baiduBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView gaodeBtn;

  /**
   * Private so instances come only from bind after all three views are found.
   */
  private CargoDetailMapPoplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baiduBtn, @NonNull TextView cancelBtn, @NonNull TextView gaodeBtn) {
    this.rootView = rootView;
    this.baiduBtn = baiduBtn;
    this.cancelBtn = cancelBtn;
    this.gaodeBtn = gaodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static CargoDetailMapPoplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoDetailMapPoplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent;
    // the addView below does the attaching, so bind always gets the inflated layout itself.
    View root = inflater.inflate(R.layout.cargo_detail_map_poplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoDetailMapPoplayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the view just searched, so the message names
    // the first missing one of the three.
    missingId: {
      id = R.id.baidu_btn;
      TextView baiduBtn = ViewBindings.findChildViewById(rootView, id);
      if (baiduBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gaode_btn;
      TextView gaodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gaodeBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise ClassCastException is thrown
      // here.
      return new CargoDetailMapPoplayoutBinding((LinearLayout) rootView, baiduBtn, cancelBtn,
          gaodeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
