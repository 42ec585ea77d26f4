/*
 * Binds eight views of the deliver_goods_plan_activity layout under a LinearLayout root: two
 * ImageViews, two nested LinearLayouts, an AppToolber and three TextViews. Either inflate overload
 * produces the tree and hands the root to bind, which resolves every child id in declaration
 * order. Any missing view stops the lookups and raises a NullPointerException that names it, so a
 * built binding always holds all eight views.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverGoodsPlanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDayPlan;

  @NonNull
  public final ImageView ivDayPlanCar;

  /**
   * llBottomBar and lyPlan are LinearLayouts inside the tree, separate from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout lyPlan;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTopRemark;

  /**
   * Several parameters share a type: two ImageViews, two LinearLayouts and three TextViews. The
   * argument order in bind must follow this signature, because the compiler will not catch a swap.
   */
  private DeliverGoodsPlanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDayPlan, @NonNull ImageView ivDayPlanCar,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout lyPlan,
      @NonNull AppToolber toolbar, @NonNull TextView tvAdd, @NonNull TextView tvSave,
      @NonNull TextView tvTopRemark) {
    this.rootView = rootView;
    this.ivDayPlan = ivDayPlan;
    this.ivDayPlanCar = ivDayPlanCar;
    this.llBottomBar = llBottomBar;
    this.lyPlan = lyPlan;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.tvTopRemark = tvTopRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root LayoutParams from parent without adding it.
    // The addView below attaches it only when attachToParent is true, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.deliver_goods_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsPlanActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go iv_day_plan, iv_day_plan_car, ll_bottom_bar, ly_plan, toolbar, tv_add, tv_save,
    // tv_top_remark. id is set before each one, so a break keeps the id that failed.
    missingId: {
      id = R.id.iv_day_plan;
      ImageView ivDayPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPlan == null) {
        break missingId;
      }

      id = R.id.iv_day_plan_car;
      ImageView ivDayPlanCar = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPlanCar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ly_plan;
      LinearLayout lyPlan = ViewBindings.findChildViewById(rootView, id);
      if (lyPlan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_top_remark;
      TextView tvTopRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRemark == null) {
        break missingId;
      }

      return new DeliverGoodsPlanActivityBinding((LinearLayout) rootView, ivDayPlan, ivDayPlanCar,
          llBottomBar, lyPlan, toolbar, tvAdd, tvSave, tvTopRemark);
    }
    // Example: a root with every view but tv_save stops at the seventh lookup, so the message
    // carries the name of R.id.tv_save and tv_top_remark is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
