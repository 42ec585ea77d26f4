/*
 * Gives typed access to the views of the default_exception_activity layout, whose root is a
 * ConstraintLayout. The inflate overloads create that tree and delegate to bind. bind looks up ten
 * required child views, four of them ConstraintLayout containers and one a SwipeRefreshMoreLayout,
 * then builds the instance through the private constructor. The first lookup that fails stops
 * binding with an exception naming that id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DefaultExceptionActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout once every
   * child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clMoneyCon;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvTitle;

  private DefaultExceptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull ConstraintLayout clMoneyCon,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTop, @NonNull ImageView ivStatus,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvApply,
      @NonNull TextView tvFinish, @NonNull TextView tvMoneyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.clMoneyCon = clMoneyCon;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.ivStatus = ivStatus;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvApply = tvApply;
    this.tvFinish = tvFinish;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultExceptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultExceptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so attachment happens at most once, through the
    // addView below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.default_exception_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultExceptionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so a binding exists only when all ten lookups
    // found a view.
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

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      // The result is cast to SwipeRefreshMoreLayout on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-view path.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // tv_apply comes from com.zalravo.cargo_owner.deliver.R and tv_title from com.zalravo.rn.R, so
      // those ids in the layout must match these packages.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Trace: if tv_apply resolves but tv_finish and tv_title are both absent, the block breaks
      // here at tv_finish and the message names only that id.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DefaultExceptionActivityBinding((ConstraintLayout) rootView, clMoney, clMoneyCon,
          clTitle, clTop, ivStatus, swipeRefreshMoreLayout, tvApply, tvFinish, tvMoneyTitle,
          tvTitle);
    }
    // getResourceName turns the id kept from the failed lookup into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
