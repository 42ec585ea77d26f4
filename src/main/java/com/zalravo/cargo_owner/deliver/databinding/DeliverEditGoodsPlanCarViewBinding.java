/*
 * Holds typed references to the views of the deliver_edit_goods_plan_car_view layout, so callers
 * reach each child through a field instead of repeated lookups. Both inflate overloads create the
 * layout and hand its root to bind, and a caller with an already inflated root can call bind
 * directly. bind looks up every child in a fixed order. If all are found it builds the instance
 * through the private constructor; otherwise it throws with the resource name of the first absent
 * id. All references are final, so an instance keeps the same views for its whole life.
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

public final class DeliverEditGoodsPlanCarViewBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to LinearLayout, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child that bind found under the R.id of the matching snake-case name;
   * the constructor is only reached after every lookup succeeded, so none of these fields is ever
   * null.
   */
  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llPlanCar;

  @NonNull
  public final LinearLayout llPlanNum;

  @NonNull
  public final ProgressBar pbWeight;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlanWeight;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final TextView tvSubtractionNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DeliverEditGoodsPlanCarViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCarNum, @NonNull EditText etWeight, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llPlanCar, @NonNull LinearLayout llPlanNum,
      @NonNull ProgressBar pbWeight, @NonNull TextView tvAddNum, @NonNull TextView tvCancle,
      @NonNull TextView tvCarNum, @NonNull TextView tvDay, @NonNull TextView tvPlanWeight,
      @NonNull TextView tvPostion, @NonNull TextView tvSubtractionNum, @NonNull TextView tvTips,
      @NonNull TextView tvView1, @NonNull TextView tvView3, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.etCarNum = etCarNum;
    this.etWeight = etWeight;
    this.ivDelete = ivDelete;
    this.llPlanCar = llPlanCar;
    this.llPlanNum = llPlanNum;
    this.pbWeight = pbWeight;
    this.tvAddNum = tvAddNum;
    this.tvCancle = tvCancle;
    this.tvCarNum = tvCarNum;
    this.tvDay = tvDay;
    this.tvPlanWeight = tvPlanWeight;
    this.tvPostion = tvPostion;
    this.tvSubtractionNum = tvSubtractionNum;
    this.tvTips = tvTips;
    this.tvView1 = tvView1;
    this.tvView3 = tvView3;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Returns the same view that bind received, not a new or copied view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DeliverEditGoodsPlanCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverEditGoodsPlanCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still lets the inflater build
    // LayoutParams for the root, and because nothing is attached, inflate returns the layout's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.deliver_edit_goods_plan_car_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DeliverEditGoodsPlanCarViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the id that was not
    // found; for example, if et_car_num and et_weight exist but iv_delete does not, id is
    // R.id.iv_delete when control reaches the throw.
    missingId: {
      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_plan_car;
      LinearLayout llPlanCar = ViewBindings.findChildViewById(rootView, id);
      if (llPlanCar == null) {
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

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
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

      id = R.id.tv_subtraction_num;
      TextView tvSubtractionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractionNum == null) {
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

      id = R.id.tv_view3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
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

      // Reached only when every lookup returned a view; the cast is the last check on the root.
      return new DeliverEditGoodsPlanCarViewBinding((LinearLayout) rootView, etCarNum, etWeight,
          ivDelete, llPlanCar, llPlanNum, pbWeight, tvAddNum, tvCancle, tvCarNum, tvDay,
          tvPlanWeight, tvPostion, tvSubtractionNum, tvTips, tvView1, tvView3, tvWeight,
          tvWeightUnit);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child therefore surfaces at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
