/*
 * Binds the goods-plan section, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's views to parent and then runs
 * bind on parent itself, so the binding's root is that parent. bind looks up the eight required
 * children in a fixed order and either returns a holder with all of them or throws naming the
 * first one not found.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderGoodsPlanViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnAddPlan;

  @NonNull
  public final ImageView ivGoodsPlanExpand;

  @NonNull
  public final LinearLayout layoutGoodsPlanExpand;

  @NonNull
  public final LinearLayout layoutGoodsPlanSummary;

  @NonNull
  public final RecyclerView rvGoodsPlanList;

  @NonNull
  public final TextView tvGoodsPlanExpand;

  @NonNull
  public final TextView tvGoodsPlanModify;

  @NonNull
  public final TextView tvGoodsPlanSummary;

  private DeliverAddOrderGoodsPlanViewBinding(@NonNull View rootView, @NonNull TextView btnAddPlan,
      @NonNull ImageView ivGoodsPlanExpand, @NonNull LinearLayout layoutGoodsPlanExpand,
      @NonNull LinearLayout layoutGoodsPlanSummary, @NonNull RecyclerView rvGoodsPlanList,
      @NonNull TextView tvGoodsPlanExpand, @NonNull TextView tvGoodsPlanModify,
      @NonNull TextView tvGoodsPlanSummary) {
    this.rootView = rootView;
    this.btnAddPlan = btnAddPlan;
    this.ivGoodsPlanExpand = ivGoodsPlanExpand;
    this.layoutGoodsPlanExpand = layoutGoodsPlanExpand;
    this.layoutGoodsPlanSummary = layoutGoodsPlanSummary;
    this.rvGoodsPlanList = rvGoodsPlanList;
    this.tvGoodsPlanExpand = tvGoodsPlanExpand;
    this.tvGoodsPlanModify = tvGoodsPlanModify;
    this.tvGoodsPlanSummary = tvGoodsPlanSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderGoodsPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with the parameter name, before inflate is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes the inflater attach the inflated views to it immediately.
    inflater.inflate(R.layout.deliver_add_order_goods_plan_view, parent);
    // Binds against parent because the inflated views are now among its descendants.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderGoodsPlanViewBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor call; only when all
    // eight are found does the method return from inside it.
    missingId: {
      id = R.id.btn_add_plan;
      TextView btnAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlan == null) {
        break missingId;
      }

      id = R.id.iv_goods_plan_expand;
      ImageView ivGoodsPlanExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPlanExpand == null) {
        break missingId;
      }

      id = R.id.layout_goods_plan_expand;
      LinearLayout layoutGoodsPlanExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsPlanExpand == null) {
        break missingId;
      }

      id = R.id.layout_goods_plan_summary;
      LinearLayout layoutGoodsPlanSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsPlanSummary == null) {
        break missingId;
      }

      id = R.id.rv_goods_plan_list;
      // Example: if the list view were absent, id would be rv_goods_plan_list here, the later
      // three lookups would not run, and the exception would name that id.
      RecyclerView rvGoodsPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsPlanList == null) {
        break missingId;
      }

      id = R.id.tv_goods_plan_expand;
      TextView tvGoodsPlanExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPlanExpand == null) {
        break missingId;
      }

      id = R.id.tv_goods_plan_modify;
      TextView tvGoodsPlanModify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPlanModify == null) {
        break missingId;
      }

      id = R.id.tv_goods_plan_summary;
      TextView tvGoodsPlanSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPlanSummary == null) {
        break missingId;
      }

      return new DeliverAddOrderGoodsPlanViewBinding(rootView, btnAddPlan, ivGoodsPlanExpand,
          layoutGoodsPlanExpand, layoutGoodsPlanSummary, rvGoodsPlanList, tvGoodsPlanExpand,
          tvGoodsPlanModify, tvGoodsPlanSummary);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
