/*
 * Gives typed access to the children of the deliver_edit_goods_plan_view layout. The inflate
 * overloads build the layout and pass its root to bind, which checks each child in a fixed order.
 * bind then either constructs the instance with all references final and non-null, or throws
 * naming the first child it could not find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverEditGoodsPlanViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the R.id of the matching snake-case name; bind
   * constructs the binding only when all of them were found.
   */
  @NonNull
  public final EditText etPlanNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llPlanNum;

  @NonNull
  public final ProgressBar pbWeight;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlanWeight;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private; bind is the only caller and has already ruled out null for each argument.
   */
  private DeliverEditGoodsPlanViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlanNum, @NonNull ImageView ivDelete, @NonNull LinearLayout llPlanNum,
      @NonNull ProgressBar pbWeight, @NonNull TextView tvCancle, @NonNull TextView tvDay,
      @NonNull TextView tvPlanWeight, @NonNull TextView tvPostion, @NonNull TextView tvTips,
      @NonNull TextView tvView1, @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.etPlanNum = etPlanNum;
    this.ivDelete = ivDelete;
    this.llPlanNum = llPlanNum;
    this.pbWeight = pbWeight;
    this.tvCancle = tvCancle;
    this.tvDay = tvDay;
    this.tvPlanWeight = tvPlanWeight;
    this.tvPostion = tvPostion;
    this.tvTips = tvTips;
    this.tvView1 = tvView1;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static DeliverEditGoodsPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container LayoutParams until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverEditGoodsPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself, which bind expects.
    View root = inflater.inflate(R.layout.deliver_edit_goods_plan_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverEditGoodsPlanViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Because id is set before each lookup, leaving the block early keeps the id of the missing
    // child; if only tv_cancle is absent, id is R.id.tv_cancle at the throw.
    missingId: {
      id = R.id.et_plan_num;
      EditText etPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (etPlanNum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_plan_num;
      LinearLayout llPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlanNum == null) {
        break missingId;
      }

      id = R.id.pb_weight;
      ProgressBar pbWeight = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_plan_weight;
      TextView tvPlanWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeight == null) {
        break missingId;
      }

      id = R.id.tv_postion;
      TextView tvPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvPostion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_view1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // All lookups succeeded by this point; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new DeliverEditGoodsPlanViewBinding((LinearLayout) rootView, etPlanNum, ivDelete,
          llPlanNum, pbWeight, tvCancle, tvDay, tvPlanWeight, tvPostion, tvTips, tvView1, tvWeight,
          tvWeightUnit);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
