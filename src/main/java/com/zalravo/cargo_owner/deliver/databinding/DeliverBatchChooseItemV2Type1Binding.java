/*
 * Binds the views of the layout deliver_batch_choose_item_v2_type_1 to typed fields, so callers
 * can reach its 13 child views without their own id lookups. Both inflate overloads build the view
 * tree and pass it to bind. Bind finds every child by id, stops at the first one absent, and only
 * then calls the private constructor. As a result every field is set once, is never null, and
 * belongs to the single root LinearLayout that getRoot returns.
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

/**
 * Instances come only from bind, either directly or through inflate, so holding one means every
 * required view was found in the same tree.
 */
public final class DeliverBatchChooseItemV2Type1Binding implements ViewBinding {
  /**
   * The outermost view of the tree; bind casts the given root to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreditScore;

  @NonNull
  public final ImageView imgMoneyType;

  @NonNull
  public final ImageView imgNameIc;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final LinearLayout llBaoxian;

  /**
   * Declared as a plain View, so a view of any class with id ll_baoxian_divider satisfies bind.
   */
  @NonNull
  public final View llBaoxianDivider;

  @NonNull
  public final TextView tvBidder;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores views that bind has already located and checked; it does no checking of its own, which
   * is why only bind may call it.
   */
  private DeliverBatchChooseItemV2Type1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
      @NonNull ImageView imgNameIc, @NonNull ImageView imgPass, @NonNull LinearLayout llBaoxian,
      @NonNull View llBaoxianDivider, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
      @NonNull TextView tvCreditScore, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgCreditScore = imgCreditScore;
    this.imgMoneyType = imgMoneyType;
    this.imgNameIc = imgNameIc;
    this.imgPass = imgPass;
    this.llBaoxian = llBaoxian;
    this.llBaoxianDivider = llBaoxianDivider;
    this.tvBidder = tvBidder;
    this.tvCarNum = tvCarNum;
    this.tvCreditScore = tvCreditScore;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so no container
   * layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static DeliverBatchChooseItemV2Type1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseItemV2Type1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout parameters
    // and returns the layout root; with attachToRoot true it would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.deliver_batch_choose_item_v2_type_1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps the existing rootView and creates no new views; the children are checked in a fixed
   * order, so when several ids are absent only the first in that order is reported.
   */
  @NonNull
  public static DeliverBatchChooseItemV2Type1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_credit_score;
      // Each lookup's result is assigned to a declared type, so a view of another class under the
      // same id fails here with a ClassCastException rather than with the missing-view error.
      ImageView imgCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (imgCreditScore == null) {
        break missingId;
      }

      id = R.id.img_money_type;
      ImageView imgMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyType == null) {
        break missingId;
      }

      id = R.id.img_name_ic;
      ImageView imgNameIc = ViewBindings.findChildViewById(rootView, id);
      if (imgNameIc == null) {
        break missingId;
      }

      id = R.id.img_pass;
      ImageView imgPass = ViewBindings.findChildViewById(rootView, id);
      if (imgPass == null) {
        break missingId;
      }

      id = R.id.ll_baoxian;
      LinearLayout llBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (llBaoxian == null) {
        break missingId;
      }

      id = R.id.ll_baoxian_divider;
      View llBaoxianDivider = ViewBindings.findChildViewById(rootView, id);
      if (llBaoxianDivider == null) {
        break missingId;
      }

      id = R.id.tv_bidder;
      TextView tvBidder = ViewBindings.findChildViewById(rootView, id);
      if (tvBidder == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_credit_score;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new DeliverBatchChooseItemV2Type1Binding((LinearLayout) rootView, imgCreditScore,
          imgMoneyType, imgNameIc, imgPass, llBaoxian, llBaoxianDivider, tvBidder, tvCarNum,
          tvCreditScore, tvMoney, tvName, tvTime, tvWeight);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // tv_time gives a message ending in id/tv_time, which names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, before any field can be read, so dropping or renaming
    // one of these ids in the layout breaks every caller that binds it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
