/*
 * Binds the report_home_fragment layout to ten typed child views under its LinearLayout root: a
 * ConstraintLayout, two LinearLayouts, a SwipeRefreshMoreLayout and six TextViews. inflate turns
 * the layout into a view tree and passes the root to bind. bind finds each child by id and builds
 * the binding only when none is missing; otherwise it throws, naming the first absent id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ReportHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTip2;

  /**
   * The lookup in bind assigns this to a SwipeRefreshMoreLayout variable. The view carrying this
   * id must therefore be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHorizontalLine;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTheAccumulatedData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ReportHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llTip, @NonNull LinearLayout llTip2,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvEndTime,
      @NonNull TextView tvHorizontalLine, @NonNull TextView tvStartTime,
      @NonNull TextView tvTheAccumulatedData, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llTip = llTip;
    this.llTip2 = llTip2;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvEndTime = tvEndTime;
    this.tvHorizontalLine = tvHorizontalLine;
    this.tvStartTime = tvStartTime;
    this.tvTheAccumulatedData = tvTheAccumulatedData;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params for the root from parent but does not attach it. addView
    // then attaches it only on request, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.report_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that was not found. The
    // remaining lookups and the constructor are then skipped.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tip2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvHorizontalLine;
      TextView tvHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTheAccumulatedData;
      TextView tvTheAccumulatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvTheAccumulatedData == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the type getRoot
      // returns.
      return new ReportHomeFragmentBinding((LinearLayout) rootView, clTop, llTip, llTip2,
          swipeRefreshMoreLayout, tvEndTime, tvHorizontalLine, tvStartTime, tvTheAccumulatedData,
          tvTime, tvTip);
    }
    // For example, if clTop and ll_tip are found but ll_tip2 is not, id holds R.id.ll_tip2 and the
    // message names that resource. swipeRefreshMoreLayout and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
