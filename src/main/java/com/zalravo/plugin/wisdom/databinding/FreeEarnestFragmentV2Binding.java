/*
 * Inflates or wraps the free_earnest_fragment_v2 layout and exposes its root ConstraintLayout and
 * five child views as final fields. inflate always delegates to bind, and bind is the only caller
 * of the private constructor. Lookups run in a fixed order, and the first absent id stops binding
 * with a NullPointerException that names it.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class FreeEarnestFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clMoneyCon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView whetherFree;

  private FreeEarnestFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull ConstraintLayout clMoneyCon,
      @NonNull ConstraintLayout clTop,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView whetherFree) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.clMoneyCon = clMoneyCon;
    this.clTop = clTop;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.whetherFree = whetherFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeEarnestFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeEarnestFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind needs;
    // passing parent only supplies layout params.
    View root = inflater.inflate(R.layout.free_earnest_fragment_v2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeEarnestFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break lands just past this block with id unchanged. For example, if cl_money and
    // cl_money_con are found but cl_top is missing, id is R.id.cl_top and swipeRefreshMoreLayout
    // and whetherFree are not looked up.
    missingId: {
      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_money_con;
      ConstraintLayout clMoneyCon = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyCon == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.whetherFree;
      TextView whetherFree = ViewBindings.findChildViewById(rootView, id);
      if (whetherFree == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type than ConstraintLayout
      // fails the cast with ClassCastException.
      return new FreeEarnestFragmentV2Binding((ConstraintLayout) rootView, clMoney, clMoneyCon,
          clTop, swipeRefreshMoreLayout, whetherFree);
    }
    // The name comes from the resources of rootView, so the message shows the full package:id/name
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
