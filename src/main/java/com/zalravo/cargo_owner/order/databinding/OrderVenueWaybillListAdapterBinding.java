/*
 * Binds a layout whose root is a ConstraintLayout to final references for 44 required child views:
 * ConstraintLayout sections, a Guideline, ImageViews, one LinearLayout, TextViews, two
 * CountdownView widgets from the cn.iwgang library and one plain View. Either inflate overload
 * builds the view tree and passes its root to bind, which is the only caller of the private
 * constructor. bind looks up each child by ID beneath the root, in the order the fields are
 * declared, and stops at the first missing one by throwing a NullPointerException that names it.
 * An instance therefore exists only when all 44 children were found, so callers can use any field
 * without null checks.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.order.R;

public final class OrderVenueWaybillListAdapterBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root it receives to ConstraintLayout, so a layout with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is a camel-case form of its layout ID; for example, btn_qr becomes btnQr and
   * iv_1 becomes iv1. bind searches for the ID, not the field name.
   */
  @NonNull
  public final ImageView btnQr;

  /**
   * clException, clOrderTime, clTime and clWarning are ConstraintLayout containers. Their own
   * children can still be bound here, because findChildViewById searches the whole subtree beneath
   * the root, not just its direct children.
   */
  @NonNull
  public final ConstraintLayout clException;

  @NonNull
  public final ConstraintLayout clOrderTime;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * A Guideline is a View, so findChildViewById returns it like the others. It is required as
   * well, and removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivCar, guideline3 and vLine2 use their IDs unchanged as field names, because those IDs contain
   * no underscores.
   */
  @NonNull
  public final ImageView ivCar;

  /**
   * ivPalyOil, ivPalyOrderPreset and ivPalyReceipt are separate ImageViews bound to iv_paly_oil,
   * iv_paly_orderPreset and iv_paly_receipt. The middle ID mixes camel case into a snake-case name
   * and must be referenced exactly as written.
   */
  @NonNull
  public final ImageView ivPalyOil;

  @NonNull
  public final ImageView ivPalyOrderPreset;

  @NonNull
  public final ImageView ivPalyReceipt;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivType;

  /**
   * The only LinearLayout child; the root and the other sections are ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llIcon;

  /**
   * Declared as ConstraintLayout despite its ll prefix, so code that treats it as a LinearLayout
   * will not compile.
   */
  @NonNull
  public final ConstraintLayout llJl;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCountDownHead;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEntity;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHandleException;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrder;

  /**
   * Typed CountdownView rather than TextView despite its tv prefix, so callers reach the
   * CountdownView API through it. The same applies to tvPriceTime.
   */
  @NonNull
  public final CountdownView tvOrderTime;

  @NonNull
  public final TextView tvPalyPrepay;

  @NonNull
  public final TextView tvPickPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final CountdownView tvPriceTime;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvTwon;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvWarning;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine2;

  /**
   * Parameters come in the same order that bind looks them up and the fields are declared. All 45
   * are assigned once here, and because the constructor is private, bind is the only way to obtain
   * an instance.
   */
  private OrderVenueWaybillListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnQr, @NonNull ConstraintLayout clException,
      @NonNull ConstraintLayout clOrderTime, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clWarning, @NonNull Guideline guideline3, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView ivArrow, @NonNull ImageView ivCar,
      @NonNull ImageView ivPalyOil, @NonNull ImageView ivPalyOrderPreset,
      @NonNull ImageView ivPalyReceipt, @NonNull ImageView ivRisk, @NonNull ImageView ivType,
      @NonNull LinearLayout llIcon, @NonNull ConstraintLayout llJl, @NonNull TextView tv3,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCopy, @NonNull TextView tvCountDownHead,
      @NonNull TextView tvDay, @NonNull TextView tvEnd, @NonNull TextView tvEntity,
      @NonNull TextView tvException, @NonNull TextView tvHandle,
      @NonNull TextView tvHandleException, @NonNull TextView tvJl, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvOne, @NonNull TextView tvOrder, @NonNull CountdownView tvOrderTime,
      @NonNull TextView tvPalyPrepay, @NonNull TextView tvPickPerson, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull CountdownView tvPriceTime,
      @NonNull TextView tvSeeDetails, @NonNull TextView tvStart, @NonNull TextView tvToast,
      @NonNull TextView tvTwon, @NonNull TextView tvVehicleInfo, @NonNull TextView tvWarning,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnQr = btnQr;
    this.clException = clException;
    this.clOrderTime = clOrderTime;
    this.clTime = clTime;
    this.clWarning = clWarning;
    this.guideline3 = guideline3;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivArrow = ivArrow;
    this.ivCar = ivCar;
    this.ivPalyOil = ivPalyOil;
    this.ivPalyOrderPreset = ivPalyOrderPreset;
    this.ivPalyReceipt = ivPalyReceipt;
    this.ivRisk = ivRisk;
    this.ivType = ivType;
    this.llIcon = llIcon;
    this.llJl = llJl;
    this.tv3 = tv3;
    this.tvCarNumber = tvCarNumber;
    this.tvCopy = tvCopy;
    this.tvCountDownHead = tvCountDownHead;
    this.tvDay = tvDay;
    this.tvEnd = tvEnd;
    this.tvEntity = tvEntity;
    this.tvException = tvException;
    this.tvHandle = tvHandle;
    this.tvHandleException = tvHandleException;
    this.tvJl = tvJl;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOne = tvOne;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvPalyPrepay = tvPalyPrepay;
    this.tvPickPerson = tvPickPerson;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceTime = tvPriceTime;
    this.tvSeeDetails = tvSeeDetails;
    this.tvStart = tvStart;
    this.tvToast = tvToast;
    this.tvTwon = tvTwon;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvWarning = tvWarning;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no LayoutParams from the inflater
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OrderVenueWaybillListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Because addView runs before bind, if bind then
   * throws, parent already holds the unbound view.
   */
  @NonNull
  public static OrderVenueWaybillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns this layout's own root, which
    // bind expects, rather than returning parent.
    View root = inflater.inflate(R.layout.order_venue_waybill_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout. rootView must be the layout's root, not
   * a child of it, because only its descendants are searched and the root itself is cast.
   */
  @NonNull
  public static OrderVenueWaybillListAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of the labeled block skips the constructor call and falls through to the error
    // path, with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_qr;
      ImageView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.cl_exception;
      ConstraintLayout clException = ViewBindings.findChildViewById(rootView, id);
      if (clException == null) {
        break missingId;
      }

      id = R.id.cl_order_time;
      ConstraintLayout clOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTime == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_paly_oil;
      ImageView ivPalyOil = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyOil == null) {
        break missingId;
      }

      id = R.id.iv_paly_orderPreset;
      ImageView ivPalyOrderPreset = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyOrderPreset == null) {
        break missingId;
      }

      id = R.id.iv_paly_receipt;
      ImageView ivPalyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyReceipt == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_jl;
      ConstraintLayout llJl = ViewBindings.findChildViewById(rootView, id);
      if (llJl == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count_down_head;
      TextView tvCountDownHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHead == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_entity;
      TextView tvEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvEntity == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_handle_exception;
      TextView tvHandleException = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleException == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      // The generic findChildViewById takes CountdownView from the assignment. If the view with
      // this ID is of another class, the result is a ClassCastException rather than a report of a
      // missing view; the same holds for every typed lookup here.
      CountdownView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_paly_prepay;
      TextView tvPalyPrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyPrepay == null) {
        break missingId;
      }

      id = R.id.tv_pick_person;
      TextView tvPickPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPerson == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_time;
      CountdownView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_see_details;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Worked case: if tv_toast is the only absent ID, the first 39 lookups succeed, id becomes
      // R.id.tv_toast at this step, the break follows, and the message names tv_toast.
      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_twon;
      TextView tvTwon = ViewBindings.findChildViewById(rootView, id);
      if (tvTwon == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // This is the final lookup, so reaching the return below means all 44 children were found.
      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup, so a wrong root type
      // is reported as ClassCastException only when no child is missing.
      return new OrderVenueWaybillListAdapterBinding((ConstraintLayout) rootView, btnQr,
          clException, clOrderTime, clTime, clWarning, guideline3, iv, iv1, ivArrow, ivCar,
          ivPalyOil, ivPalyOrderPreset, ivPalyReceipt, ivRisk, ivType, llIcon, llJl, tv3,
          tvCarNumber, tvCopy, tvCountDownHead, tvDay, tvEnd, tvEntity, tvException, tvHandle,
          tvHandleException, tvJl, tvMoneyTitle, tvOne, tvOrder, tvOrderTime, tvPalyPrepay,
          tvPickPerson, tvPrice, tvPriceOld, tvPriceTime, tvSeeDetails, tvStart, tvToast, tvTwon,
          tvVehicleInfo, tvWarning, vLine2);
    }
    // Only a missing child reaches this point. The message is "Missing required view with ID: "
    // followed by a name such as package:id/tv_toast, giving the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
