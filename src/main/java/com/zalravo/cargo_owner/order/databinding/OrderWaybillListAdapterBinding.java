/*
 * Holds direct, typed references to the views of the order_waybill_list_adapter layout, so list
 * code can fill one waybill row without repeated id lookups. Callers get an instance through an
 * inflate method, which inflates the layout and passes its root to bind, or by calling bind on a
 * root that is already inflated. bind looks up each required id under the root in a fixed sequence
 * and stops at the first one that is absent. Otherwise it hands all the views to the private
 * constructor, which stores them in final fields. The root must be a ConstraintLayout, and it is
 * kept both as the private root returned by getRoot and as the public layoutReturnedOrderItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.WaybillButtonLayout;
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout;
import com.zalravo.cargo_owner.order.view.WaybillAdapterExceptionView;
import com.zalravo.cargo_owner.order.view.WaybillAdapterIconView;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot. Every public
 * field is final and marked NonNull because bind refuses to build an instance when any looked-up
 * view is missing, so a caller never has to null-check a field.
 */
public final class OrderWaybillListAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so a root of any other type throws ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnQr;

  @NonNull
  public final ImageView cbChosenReturnedOrder;

  @NonNull
  public final ConstraintLayout clCb;

  @NonNull
  public final ConstraintLayout clDriverQuoting;

  @NonNull
  public final ConstraintLayout clOrderTime;

  @NonNull
  public final ConstraintLayout clSpecialOffer;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * One of four CountdownView fields, with tvOrderTime, tvPriceTime and validityTimeCountdownView.
   * None of them is a TextView field, so code that fills the row must use CountdownView's own API
   * on them.
   */
  @NonNull
  public final CountdownView cvBondMoneyPayCountDown;

  @NonNull
  public final WaybillAdapterExceptionView exceptionView;

  @NonNull
  public final WaybillAdapterIconView iconView;

  /**
   * Declared as plain View, so only View methods, such as visibility changes, are reachable
   * through it without a cast. Any widget class the layout uses under this id passes bind's cast.
   */
  @NonNull
  public final View ivDashLine;

  @NonNull
  public final ImageView ivDriverQuoting;

  @NonNull
  public final ImageView ivSpecialOfferV1;

  @NonNull
  public final ImageView ivSpecialOfferV2;

  @NonNull
  public final ImageView ivType;

  /**
   * Not found by id. bind assigns the root itself here, so this field and getRoot always return
   * the same object, and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout layoutReturnedOrderItem;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBondMoneyPayCountDown;

  @NonNull
  public final LinearLayout llCanceledReason;

  /**
   * Typed as the project's FlexboxLayout, not LinearLayout. bind casts the view under
   * ll_cargo_eye_info to that class.
   */
  @NonNull
  public final FlexboxLayout llCargoEyeInfo;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final LinearLayout llPickInfo;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final TextView paymentDueDate;

  @NonNull
  public final TextView tvBondMoneyPayCancelReason;

  @NonNull
  public final TextView tvCanceledReason;

  @NonNull
  public final TextView tvCanceledReasonExpand;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCargoCar;

  @NonNull
  public final TextView tvCargoEye;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyN;

  @NonNull
  public final TextView tvCountDownHead;

  @NonNull
  public final TextView tvCustomizeNum;

  @NonNull
  public final TextView tvDriverQuoting;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDesc;

  @NonNull
  public final TextView tvEntity;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final CountdownView tvOrderTime;

  @NonNull
  public final TextView tvPickPerson;

  @NonNull
  public final TextView tvPickPlateNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final CountdownView tvPriceTime;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDesc;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvUrgeFreightFlag;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleMatchTipsFlag;

  @NonNull
  public final TextView tvViewDriverQuote;

  @NonNull
  public final TextView tvViewValidityTime;

  @NonNull
  public final TextView tvViewVehicleProgress;

  @NonNull
  public final CountdownView validityTimeCountdownView;

  @NonNull
  public final LinearLayout viewCustomizeNum;

  @NonNull
  public final LinearLayout viewMark;

  @NonNull
  public final LinearLayout viewValidityTime;

  @NonNull
  public final WaybillButtonLayout waybillButtonLayout;

  /**
   * Private, so bind is the only way to get an instance. It only stores the views it is given. The
   * parameters are positional and many share a type, so a reordering here that is not mirrored in
   * the call in bind still compiles but points fields at the wrong views.
   */
  private OrderWaybillListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnQr, @NonNull ImageView cbChosenReturnedOrder,
      @NonNull ConstraintLayout clCb, @NonNull ConstraintLayout clDriverQuoting,
      @NonNull ConstraintLayout clOrderTime, @NonNull ConstraintLayout clSpecialOffer,
      @NonNull ConstraintLayout clTime, @NonNull CountdownView cvBondMoneyPayCountDown,
      @NonNull WaybillAdapterExceptionView exceptionView, @NonNull WaybillAdapterIconView iconView,
      @NonNull View ivDashLine, @NonNull ImageView ivDriverQuoting,
      @NonNull ImageView ivSpecialOfferV1, @NonNull ImageView ivSpecialOfferV2,
      @NonNull ImageView ivType, @NonNull ConstraintLayout layoutReturnedOrderItem,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBondMoneyPayCountDown,
      @NonNull LinearLayout llCanceledReason, @NonNull FlexboxLayout llCargoEyeInfo,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout llLable,
      @NonNull LinearLayout llPickInfo, @NonNull TextView locationDesc,
      @NonNull TextView paymentDueDate, @NonNull TextView tvBondMoneyPayCancelReason,
      @NonNull TextView tvCanceledReason, @NonNull TextView tvCanceledReasonExpand,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCargoCar, @NonNull TextView tvCargoEye,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyN, @NonNull TextView tvCountDownHead,
      @NonNull TextView tvCustomizeNum, @NonNull TextView tvDriverQuoting,
      @NonNull TextView tvEnd, @NonNull TextView tvEndDesc, @NonNull TextView tvEntity,
      @NonNull TextView tvJl, @NonNull TextView tvMark, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvOrder, @NonNull CountdownView tvOrderTime,
      @NonNull TextView tvPickPerson, @NonNull TextView tvPickPlateNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOld, @NonNull CountdownView tvPriceTime,
      @NonNull TextView tvPrompt, @NonNull TextView tvRejectReason,
      @NonNull TextView tvSpecialOffer, @NonNull TextView tvStart, @NonNull TextView tvStartDesc,
      @NonNull TextView tvToast, @NonNull TextView tvUrgeFreightFlag,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleMatchTipsFlag,
      @NonNull TextView tvViewDriverQuote, @NonNull TextView tvViewValidityTime,
      @NonNull TextView tvViewVehicleProgress, @NonNull CountdownView validityTimeCountdownView,
      @NonNull LinearLayout viewCustomizeNum, @NonNull LinearLayout viewMark,
      @NonNull LinearLayout viewValidityTime, @NonNull WaybillButtonLayout waybillButtonLayout) {
    this.rootView = rootView;
    this.btnQr = btnQr;
    this.cbChosenReturnedOrder = cbChosenReturnedOrder;
    this.clCb = clCb;
    this.clDriverQuoting = clDriverQuoting;
    this.clOrderTime = clOrderTime;
    this.clSpecialOffer = clSpecialOffer;
    this.clTime = clTime;
    this.cvBondMoneyPayCountDown = cvBondMoneyPayCountDown;
    this.exceptionView = exceptionView;
    this.iconView = iconView;
    this.ivDashLine = ivDashLine;
    this.ivDriverQuoting = ivDriverQuoting;
    this.ivSpecialOfferV1 = ivSpecialOfferV1;
    this.ivSpecialOfferV2 = ivSpecialOfferV2;
    this.ivType = ivType;
    this.layoutReturnedOrderItem = layoutReturnedOrderItem;
    this.llAddress = llAddress;
    this.llBondMoneyPayCountDown = llBondMoneyPayCountDown;
    this.llCanceledReason = llCanceledReason;
    this.llCargoEyeInfo = llCargoEyeInfo;
    this.llIcon = llIcon;
    this.llLable = llLable;
    this.llPickInfo = llPickInfo;
    this.locationDesc = locationDesc;
    this.paymentDueDate = paymentDueDate;
    this.tvBondMoneyPayCancelReason = tvBondMoneyPayCancelReason;
    this.tvCanceledReason = tvCanceledReason;
    this.tvCanceledReasonExpand = tvCanceledReasonExpand;
    this.tvCarNumber = tvCarNumber;
    this.tvCargoCar = tvCargoCar;
    this.tvCargoEye = tvCargoEye;
    this.tvCopy = tvCopy;
    this.tvCopyN = tvCopyN;
    this.tvCountDownHead = tvCountDownHead;
    this.tvCustomizeNum = tvCustomizeNum;
    this.tvDriverQuoting = tvDriverQuoting;
    this.tvEnd = tvEnd;
    this.tvEndDesc = tvEndDesc;
    this.tvEntity = tvEntity;
    this.tvJl = tvJl;
    this.tvMark = tvMark;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrder = tvOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvPickPerson = tvPickPerson;
    this.tvPickPlateNumber = tvPickPlateNumber;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceTime = tvPriceTime;
    this.tvPrompt = tvPrompt;
    this.tvRejectReason = tvRejectReason;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvStart = tvStart;
    this.tvStartDesc = tvStartDesc;
    this.tvToast = tvToast;
    this.tvUrgeFreightFlag = tvUrgeFreightFlag;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleMatchTipsFlag = tvVehicleMatchTipsFlag;
    this.tvViewDriverQuote = tvViewDriverQuote;
    this.tvViewValidityTime = tvViewValidityTime;
    this.tvViewVehicleProgress = tvViewVehicleProgress;
    this.validityTimeCountdownView = validityTimeCountdownView;
    this.viewCustomizeNum = viewCustomizeNum;
    this.viewMark = viewMark;
    this.viewValidityTime = viewValidityTime;
    this.waybillButtonLayout = waybillButtonLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view a caller places on screen
   * or hands to a list holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container to
   * build layout params from, so the layout attributes on the XML root are not turned into params
   * until the caller adds the view somewhere with its own.
   */
  @NonNull
  public static OrderWaybillListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from the XML even when
   * attachment is deferred. With attachToParent true, parent must be non-null, because addView is
   * then called on it. With false, parent may be null and the caller decides when to add the
   * returned root.
   */
  @NonNull
  public static OrderWaybillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than
    // parent. bind must receive that root, since it casts it to ConstraintLayout and searches
    // beneath it.
    View root = inflater.inflate(R.layout.order_waybill_list_adapter, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, before bind runs, so the row is already in parent's
      // hierarchy when its view references are taken. If bind then throws, the root stays
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids, not only on one built by inflate.
   * Lookups run in the order below. The first id that resolves to null ends the labeled block, and
   * the method then throws instead of returning a partly filled binding.
   */
  @NonNull
  public static OrderWaybillListAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The labeled block ends either by returning the finished binding or through break missingId.
    // Falling out of it therefore always means a lookup failed, and id still holds that lookup's
    // id.
    missingId: {
      // id is assigned before each lookup rather than after it, so a break leaves it naming the
      // view that was not found. Moving an assignment below its lookup would make the error report
      // the previous id instead.
      id = R.id.btn_qr;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is cast to the declared local type, so a view of another class under
      // this id makes bind throw ClassCastException rather than the missing-view error.
      ImageView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.cbChosenReturnedOrder;
      ImageView cbChosenReturnedOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbChosenReturnedOrder == null) {
        break missingId;
      }

      id = R.id.cl_cb;
      ConstraintLayout clCb = ViewBindings.findChildViewById(rootView, id);
      if (clCb == null) {
        break missingId;
      }

      id = R.id.clDriverQuoting;
      ConstraintLayout clDriverQuoting = ViewBindings.findChildViewById(rootView, id);
      if (clDriverQuoting == null) {
        break missingId;
      }

      id = R.id.cl_order_time;
      ConstraintLayout clOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTime == null) {
        break missingId;
      }

      id = R.id.clSpecialOffer;
      ConstraintLayout clSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialOffer == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // The first of the four CountdownView lookups. Like the others, it fails with
      // ClassCastException, not the missing-view message, if the layout puts a different widget
      // class under this id.
      id = R.id.cvBondMoneyPayCountDown;
      CountdownView cvBondMoneyPayCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cvBondMoneyPayCountDown == null) {
        break missingId;
      }

      // exceptionView and the iconView below are project view classes from the order.view package.
      // The layout must declare exactly these classes or a subclass under their ids, or the cast
      // fails here.
      id = R.id.exception_view;
      WaybillAdapterExceptionView exceptionView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      WaybillAdapterIconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Because the local is a plain View, no class of widget under iv_dash_line can fail the
      // cast. Only a missing id stops bind at this step.
      id = R.id.iv_dash_line;
      View ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.ivDriverQuoting;
      ImageView ivDriverQuoting = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverQuoting == null) {
        break missingId;
      }

      id = R.id.ivSpecialOfferV1;
      ImageView ivSpecialOfferV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOfferV1 == null) {
        break missingId;
      }

      id = R.id.ivSpecialOfferV2;
      ImageView ivSpecialOfferV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOfferV2 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup and no null check happen here. The root is cast directly, so a root that is not
      // a ConstraintLayout throws ClassCastException at this point, after all the lookups above
      // have succeeded and before any below have run.
      ConstraintLayout layoutReturnedOrderItem = (ConstraintLayout) rootView;

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBondMoneyPayCountDown;
      LinearLayout llBondMoneyPayCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llBondMoneyPayCountDown == null) {
        break missingId;
      }

      id = R.id.ll_canceledReason;
      LinearLayout llCanceledReason = ViewBindings.findChildViewById(rootView, id);
      if (llCanceledReason == null) {
        break missingId;
      }

      // Cast to the project's FlexboxLayout. A LinearLayout or any other class under
      // ll_cargo_eye_info would end bind with ClassCastException here.
      id = R.id.ll_cargo_eye_info;
      FlexboxLayout llCargoEyeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCargoEyeInfo == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.llLable;
      LinearLayout llLable = ViewBindings.findChildViewById(rootView, id);
      if (llLable == null) {
        break missingId;
      }

      id = R.id.ll_pick_info;
      LinearLayout llPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPickInfo == null) {
        break missingId;
      }

      id = R.id.locationDesc;
      TextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.payment_due_date;
      TextView paymentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueDate == null) {
        break missingId;
      }

      id = R.id.tvBondMoneyPayCancelReason;
      TextView tvBondMoneyPayCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBondMoneyPayCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_canceledReason;
      TextView tvCanceledReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledReason == null) {
        break missingId;
      }

      id = R.id.tv_canceledReason_expand;
      TextView tvCanceledReasonExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledReasonExpand == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_cargo_car;
      TextView tvCargoCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoCar == null) {
        break missingId;
      }

      id = R.id.tv_cargo_eye;
      TextView tvCargoEye = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoEye == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copy_n;
      TextView tvCopyN = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyN == null) {
        break missingId;
      }

      id = R.id.tv_count_down_head;
      TextView tvCountDownHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHead == null) {
        break missingId;
      }

      id = R.id.tv_customize_num;
      TextView tvCustomizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeNum == null) {
        break missingId;
      }

      id = R.id.tvDriverQuoting;
      TextView tvDriverQuoting = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverQuoting == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      TextView tvEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_entity;
      TextView tvEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvEntity == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Although it sits among the text view lookups, this one expects a CountdownView, as do
      // tv_price_time and validityTimeCountdownView further down. Replacing that widget in the
      // layout with a TextView would make bind throw.
      id = R.id.tv_order_time;
      CountdownView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_person;
      TextView tvPickPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPerson == null) {
        break missingId;
      }

      id = R.id.tv_pick_plate_number;
      TextView tvPickPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPlateNumber == null) {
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

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_rejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      TextView tvSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_desc;
      TextView tvStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_urgeFreightFlag;
      TextView tvUrgeFreightFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeFreightFlag == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleMatchTipsFlag;
      TextView tvVehicleMatchTipsFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMatchTipsFlag == null) {
        break missingId;
      }

      id = R.id.tvViewDriverQuote;
      TextView tvViewDriverQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDriverQuote == null) {
        break missingId;
      }

      id = R.id.tvViewValidityTime;
      TextView tvViewValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewValidityTime == null) {
        break missingId;
      }

      id = R.id.tv_view_vehicle_progress;
      TextView tvViewVehicleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVehicleProgress == null) {
        break missingId;
      }

      id = R.id.validityTimeCountdownView;
      CountdownView validityTimeCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (validityTimeCountdownView == null) {
        break missingId;
      }

      id = R.id.view_customize_num;
      LinearLayout viewCustomizeNum = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomizeNum == null) {
        break missingId;
      }

      id = R.id.view_mark;
      LinearLayout viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.viewValidityTime;
      LinearLayout viewValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (viewValidityTime == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id above resolved, so every field
      // the constructor sets is non-null.
      id = R.id.waybillButtonLayout;
      WaybillButtonLayout waybillButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (waybillButtonLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root travels twice, once
      // cast here as rootView and once as layoutReturnedOrderItem, and both hold the same object.
      return new OrderWaybillListAdapterBinding((ConstraintLayout) rootView, btnQr,
          cbChosenReturnedOrder, clCb, clDriverQuoting, clOrderTime, clSpecialOffer, clTime,
          cvBondMoneyPayCountDown, exceptionView, iconView, ivDashLine, ivDriverQuoting,
          ivSpecialOfferV1, ivSpecialOfferV2, ivType, layoutReturnedOrderItem, llAddress,
          llBondMoneyPayCountDown, llCanceledReason, llCargoEyeInfo, llIcon, llLable, llPickInfo,
          locationDesc, paymentDueDate, tvBondMoneyPayCancelReason, tvCanceledReason,
          tvCanceledReasonExpand, tvCarNumber, tvCargoCar, tvCargoEye, tvCopy, tvCopyN,
          tvCountDownHead, tvCustomizeNum, tvDriverQuoting, tvEnd, tvEndDesc, tvEntity, tvJl, tvMark,
          tvMoneyTitle, tvOrder, tvOrderTime, tvPickPerson, tvPickPlateNumber, tvPrice, tvPriceOld,
          tvPriceTime, tvPrompt, tvRejectReason, tvSpecialOffer, tvStart, tvStartDesc, tvToast,
          tvUrgeFreightFlag, tvVehicleInfo, tvVehicleMatchTipsFlag, tvViewDriverQuote,
          tvViewValidityTime, tvViewVehicleProgress, validityTimeCountdownView, viewCustomizeNum,
          viewMark, viewValidityTime, waybillButtonLayout);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message names the missing entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing makes a layout that lacks a required view fail when bind runs, reporting the first
    // missing id in the order above, rather than later when code would otherwise dereference a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
