/*
 * Binds one inflated deliver_batch_manage_item layout to typed, non-null references to its child
 * views, so callers reach each button, label, progress bar and container through a field instead
 * of repeated findViewById calls. Control runs one way: either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by resource id in a fixed
 * order and only then calls the private constructor. If any lookup comes back null, bind stops at
 * that id and throws, so a binding object exists only when the whole set of views was found. The
 * object holds no state beyond these final references.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so code that handles any binding can fetch the root through getRoot;
 * every other view is exposed as a public final field that stays fixed for the life of the object.
 */
public final class DeliverBatchManageItemBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the view it receives to this type, so
   * the layout root must be a ConstraintLayout or bind fails with a ClassCastException instead of
   * returning a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button-named fields from here to btnUploadInvoice are all TextView except btnQr; nothing in
   * this class registers listeners, so click handling is attached by whoever holds the binding.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChangeCarr;

  @NonNull
  public final TextView btnChangeRange;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnConvertNonPrior;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final TextView btnGoodsPlan;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnMoreOrder;

  @NonNull
  public final TextView btnPause;

  /**
   * Typed as ImageView although it shares the btn prefix, so it offers image methods such as
   * setImageResource rather than setText.
   */
  @NonNull
  public final ImageView btnQr;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnTimeEdit;

  @NonNull
  public final TextView btnUploadInvoice;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDriverQuoting;

  /**
   * div1 and div2 are typed as plain View, so only generic View calls such as setVisibility apply
   * to them without a further cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * Declared as a TextView, so callers see only TextView methods here; bind checks this type when
   * it assigns the looked-up view.
   */
  @NonNull
  public final TextView etEdit;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivBatchWaybillIcon;

  @NonNull
  public final ImageView ivDriverQuoting;

  @NonNull
  public final LinearLayout llBatchWaybillLink;

  @NonNull
  public final LinearLayout llCanceledReason;

  /**
   * Typed as the FlexboxLayout from the order module's flexbox package, not a LinearLayout,
   * despite the ll prefix; the same holds for llLable below.
   */
  @NonNull
  public final FlexboxLayout llCargoEyeInfo;

  @NonNull
  public final FlexboxLayout llLable;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout lyZidingyi;

  /**
   * pbWeight through pbWeight4 are four separate ProgressBar references, each found by its own id
   * in bind.
   */
  @NonNull
  public final ProgressBar pbWeight;

  @NonNull
  public final ProgressBar pbWeight2;

  @NonNull
  public final ProgressBar pbWeight3;

  @NonNull
  public final ProgressBar pbWeight4;

  @NonNull
  public final TextView selfEditBtn;

  @NonNull
  public final TextView tvBatchWaybillTitle;

  @NonNull
  public final TextView tvBatchWaybillView;

  @NonNull
  public final TextView tvBondAdjustRemark;

  @NonNull
  public final TextView tvCanceledReason;

  @NonNull
  public final TextView tvCanceledReasonExpand;

  @NonNull
  public final TextView tvCargoCar;

  @NonNull
  public final TextView tvCargoEye;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDriverQuoting;

  @NonNull
  public final TextView tvEarlyWarning;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEntity;

  @NonNull
  public final TextView tvLanbiaojia;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  /**
   * Despite the tv prefix this is a CountdownView from the cn.iwgang countdownview library, not a
   * TextView, so TextView setters do not apply to it.
   */
  @NonNull
  public final CountdownView tvPriceTime;

  @NonNull
  public final TextView tvSpecialAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvViewDriverQuote;

  @NonNull
  public final TextView tvViewVehicleProgress;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeight2;

  @NonNull
  public final TextView tvZidingyi;

  /**
   * Last field; the constructor parameters and the lookups in bind follow this same order, so
   * adding a view means updating all three places at the matching position.
   */
  @NonNull
  public final ConstraintLayout viewCard;

  /**
   * Private, so instances come only from bind; parameters arrive by position in field order, and
   * since most share the TextView type, two swapped arguments would still compile yet leave fields
   * pointing at each other's views.
   */
  private DeliverBatchManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull TextView btnCancel, @NonNull TextView btnChangeCarr,
      @NonNull TextView btnChangeRange, @NonNull TextView btnChoose,
      @NonNull TextView btnConvertNonPrior, @NonNull TextView btnEdit, @NonNull TextView btnEnd,
      @NonNull TextView btnGoodsPlan, @NonNull TextView btnMore, @NonNull TextView btnMoreOrder,
      @NonNull TextView btnPause, @NonNull ImageView btnQr, @NonNull TextView btnSetting,
      @NonNull TextView btnStart, @NonNull TextView btnTimeEdit, @NonNull TextView btnUploadInvoice,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDriverQuoting, @NonNull View div1,
      @NonNull View div2, @NonNull TextView etEdit, @NonNull FrameLayout fl,
      @NonNull ImageView imgArrow, @NonNull ImageView imgType,
      @NonNull ImageView ivBatchWaybillIcon, @NonNull ImageView ivDriverQuoting,
      @NonNull LinearLayout llBatchWaybillLink, @NonNull LinearLayout llCanceledReason,
      @NonNull FlexboxLayout llCargoEyeInfo, @NonNull FlexboxLayout llLable,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout lyZidingyi,
      @NonNull ProgressBar pbWeight, @NonNull ProgressBar pbWeight2,
      @NonNull ProgressBar pbWeight3, @NonNull ProgressBar pbWeight4,
      @NonNull TextView selfEditBtn, @NonNull TextView tvBatchWaybillTitle,
      @NonNull TextView tvBatchWaybillView, @NonNull TextView tvBondAdjustRemark,
      @NonNull TextView tvCanceledReason, @NonNull TextView tvCanceledReasonExpand,
      @NonNull TextView tvCargoCar, @NonNull TextView tvCargoEye, @NonNull TextView tvCompany,
      @NonNull TextView tvCopy, @NonNull TextView tvDriverQuoting,
      @NonNull TextView tvEarlyWarning, @NonNull TextView tvEnd, @NonNull TextView tvEntity,
      @NonNull TextView tvLanbiaojia, @NonNull TextView tvMark, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvOrigin, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull CountdownView tvPriceTime, @NonNull TextView tvSpecialAmount,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvV,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvViewDriverQuote,
      @NonNull TextView tvViewVehicleProgress, @NonNull TextView tvWeight,
      @NonNull TextView tvWeight2, @NonNull TextView tvZidingyi,
      @NonNull ConstraintLayout viewCard) {
    // Plain reference assignments with no null checks; the values are non-null only because bind
    // tests each lookup before calling here.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnChangeCarr = btnChangeCarr;
    this.btnChangeRange = btnChangeRange;
    this.btnChoose = btnChoose;
    this.btnConvertNonPrior = btnConvertNonPrior;
    this.btnEdit = btnEdit;
    this.btnEnd = btnEnd;
    this.btnGoodsPlan = btnGoodsPlan;
    this.btnMore = btnMore;
    this.btnMoreOrder = btnMoreOrder;
    this.btnPause = btnPause;
    this.btnQr = btnQr;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.btnTimeEdit = btnTimeEdit;
    this.btnUploadInvoice = btnUploadInvoice;
    this.cl = cl;
    this.clDriverQuoting = clDriverQuoting;
    this.div1 = div1;
    this.div2 = div2;
    this.etEdit = etEdit;
    this.fl = fl;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.ivBatchWaybillIcon = ivBatchWaybillIcon;
    this.ivDriverQuoting = ivDriverQuoting;
    this.llBatchWaybillLink = llBatchWaybillLink;
    this.llCanceledReason = llCanceledReason;
    this.llCargoEyeInfo = llCargoEyeInfo;
    this.llLable = llLable;
    this.llMoney = llMoney;
    this.lyZidingyi = lyZidingyi;
    this.pbWeight = pbWeight;
    this.pbWeight2 = pbWeight2;
    this.pbWeight3 = pbWeight3;
    this.pbWeight4 = pbWeight4;
    this.selfEditBtn = selfEditBtn;
    this.tvBatchWaybillTitle = tvBatchWaybillTitle;
    this.tvBatchWaybillView = tvBatchWaybillView;
    this.tvBondAdjustRemark = tvBondAdjustRemark;
    this.tvCanceledReason = tvCanceledReason;
    this.tvCanceledReasonExpand = tvCanceledReasonExpand;
    this.tvCargoCar = tvCargoCar;
    this.tvCargoEye = tvCargoEye;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvDriverQuoting = tvDriverQuoting;
    this.tvEarlyWarning = tvEarlyWarning;
    this.tvEnd = tvEnd;
    this.tvEntity = tvEntity;
    this.tvLanbiaojia = tvLanbiaojia;
    this.tvMark = tvMark;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceTime = tvPriceTime;
    this.tvSpecialAmount = tvSpecialAmount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvV = tvV;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvViewDriverQuote = tvViewDriverQuote;
    this.tvViewVehicleProgress = tvViewVehicleProgress;
    this.tvWeight = tvWeight;
    this.tvWeight2 = tvWeight2;
    this.tvZidingyi = tvZidingyi;
    this.viewCard = viewCard;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so the root's static type is
   * narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static DeliverBatchManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and returns its binding; with attachToParent true the parent must be
   * non-null, because the new root is added to it directly.
   */
  @NonNull
  public static DeliverBatchManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // still returning the layout's own root; with true, inflate would return the parent instead,
    // which bind could not use as the item root.
    View root = inflater.inflate(R.layout.deliver_batch_manage_item, parent, false);
    // Attaching by hand after inflation keeps the returned root and the attached view the same
    // object, so the binding still points at the item and not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root; a missing child at this point throws the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView, narrowing it to the declared field type, and returns
   * a binding only if all are found; rootView must already hold this item layout, whether it came
   * from inflate or was inflated elsewhere.
   */
  @NonNull
  public static DeliverBatchManageItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it with one
    // break, while a full set of views returns from inside the block and never reaches that path.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the earliest missing id is
      // reported; with btn_add present and btn_cancel absent, id still holds R.id.btn_cancel when
      // the break fires.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_carr;
      TextView btnChangeCarr = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCarr == null) {
        break missingId;
      }

      id = R.id.btn_change_range;
      TextView btnChangeRange = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRange == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_convert_non_prior;
      TextView btnConvertNonPrior = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertNonPrior == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_end;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_goods_plan;
      TextView btnGoodsPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsPlan == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_more_order;
      TextView btnMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOrder == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      TextView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      // findChildViewById takes its return type from the variable, so a view with this id that is
      // not an ImageView fails here with a ClassCastException rather than returning null.
      ImageView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_time_edit;
      TextView btnTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeEdit == null) {
        break missingId;
      }

      id = R.id.btn_upload_invoice;
      TextView btnUploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadInvoice == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Resource ids mix naming styles (clDriverQuoting here, btn_change_range above); each lookup
      // must use the id exactly as the layout names it, not one derived from the field name.
      id = R.id.clDriverQuoting;
      ConstraintLayout clDriverQuoting = ViewBindings.findChildViewById(rootView, id);
      if (clDriverQuoting == null) {
        break missingId;
      }

      id = R.id.div_1;
      // Here the target type is View itself, so any view carrying the div_1 id satisfies the
      // lookup with no narrowing cast.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.et_edit;
      TextView etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.iv_batch_waybill_icon;
      ImageView ivBatchWaybillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchWaybillIcon == null) {
        break missingId;
      }

      id = R.id.ivDriverQuoting;
      ImageView ivDriverQuoting = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverQuoting == null) {
        break missingId;
      }

      id = R.id.ll_batch_waybill_link;
      LinearLayout llBatchWaybillLink = ViewBindings.findChildViewById(rootView, id);
      if (llBatchWaybillLink == null) {
        break missingId;
      }

      id = R.id.ll_canceledReason;
      LinearLayout llCanceledReason = ViewBindings.findChildViewById(rootView, id);
      if (llCanceledReason == null) {
        break missingId;
      }

      id = R.id.ll_cargo_eye_info;
      // The view with this id must be the FlexboxLayout class from the order flexbox package or a
      // subclass of it; a different flexbox class in the layout would fail the cast.
      FlexboxLayout llCargoEyeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCargoEyeInfo == null) {
        break missingId;
      }

      id = R.id.llLable;
      FlexboxLayout llLable = ViewBindings.findChildViewById(rootView, id);
      if (llLable == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ly_zidingyi;
      LinearLayout lyZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (lyZidingyi == null) {
        break missingId;
      }

      id = R.id.pb_weight;
      ProgressBar pbWeight = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight == null) {
        break missingId;
      }

      id = R.id.pb_weight2;
      ProgressBar pbWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight2 == null) {
        break missingId;
      }

      id = R.id.pb_weight3;
      ProgressBar pbWeight3 = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight3 == null) {
        break missingId;
      }

      id = R.id.pb_weight4;
      ProgressBar pbWeight4 = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight4 == null) {
        break missingId;
      }

      id = R.id.selfEditBtn;
      TextView selfEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (selfEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_batch_waybill_title;
      TextView tvBatchWaybillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchWaybillTitle == null) {
        break missingId;
      }

      id = R.id.tv_batch_waybill_view;
      TextView tvBatchWaybillView = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchWaybillView == null) {
        break missingId;
      }

      id = R.id.tvBondAdjustRemark;
      TextView tvBondAdjustRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBondAdjustRemark == null) {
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

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDriverQuoting;
      TextView tvDriverQuoting = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverQuoting == null) {
        break missingId;
      }

      id = R.id.tvEarlyWarning;
      TextView tvEarlyWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyWarning == null) {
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

      id = R.id.tv_lanbiaojia;
      TextView tvLanbiaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvLanbiaojia == null) {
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

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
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
      // Same narrowing rule for the countdown view: the view with tv_price_time must be a
      // CountdownView, or the assignment throws before the null check runs.
      CountdownView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tvSpecialAmount;
      TextView tvSpecialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialAmount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvViewDriverQuote;
      TextView tvViewDriverQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDriverQuote == null) {
        break missingId;
      }

      id = R.id.tv_view_vehicle_progress;
      TextView tvViewVehicleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVehicleProgress == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight2;
      TextView tvWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight2 == null) {
        break missingId;
      }

      id = R.id.tv_zidingyi;
      TextView tvZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZidingyi == null) {
        break missingId;
      }

      id = R.id.view_card;
      // Final lookup; once it succeeds every local is non-null and control falls through to
      // building the binding.
      ConstraintLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all child lookups, and the argument
      // list repeats the constructor's order exactly, so a name moved in either place would bind
      // fields silently to the wrong views.
      return new DeliverBatchManageItemBinding((ConstraintLayout) rootView, btnAdd, btnCancel,
          btnChangeCarr, btnChangeRange, btnChoose, btnConvertNonPrior, btnEdit, btnEnd,
          btnGoodsPlan, btnMore, btnMoreOrder, btnPause, btnQr, btnSetting, btnStart, btnTimeEdit,
          btnUploadInvoice, cl, clDriverQuoting, div1, div2, etEdit, fl, imgArrow, imgType,
          ivBatchWaybillIcon, ivDriverQuoting, llBatchWaybillLink, llCanceledReason, llCargoEyeInfo,
          llLable, llMoney, lyZidingyi, pbWeight, pbWeight2, pbWeight3, pbWeight4, selfEditBtn,
          tvBatchWaybillTitle, tvBatchWaybillView, tvBondAdjustRemark, tvCanceledReason,
          tvCanceledReasonExpand, tvCargoCar, tvCargoEye, tvCompany, tvCopy, tvDriverQuoting,
          tvEarlyWarning, tvEnd, tvEntity, tvLanbiaojia, tvMark, tvMoneyTitle, tvOrigin, tvPrice,
          tvPriceOld, tvPriceTime, tvSpecialAmount, tvState, tvTime, tvV, tvVehicleInfo,
          tvViewDriverQuote, tvViewVehicleProgress, tvWeight, tvWeight2, tvZidingyi, viewCard);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing btn_cancel is reported by a name ending in
    // id/btn_cancel rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch around bind or
    // inflate see the layout mismatch as a null-reference failure with the id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
