/*
 * Binds the offline_item layout to twenty view fields under a LinearLayout root: one ImageView,
 * three LinearLayouts, one RelativeLayout, fourteen TextViews and one plain View. Either inflate
 * overload produces the root and passes it to bind, which resolves every id in alphabetical order
 * and only then calls the private constructor, so a returned holder has all twenty views. A layout
 * lacking any id makes bind throw, naming the first absent id in that order.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

/**
 * Instances hold only view references set once at construction, so the holder has no state beyond
 * the inflated views.
 */
public final class OfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrap;

  @NonNull
  public final LinearLayout llButtonList;

  @NonNull
  public final LinearLayout llOrderDescinfo;

  @NonNull
  public final LinearLayout lyLbPrice;

  @NonNull
  public final RelativeLayout rlOrderBaseinfo;

  @NonNull
  public final TextView tvCarrierContact;

  @NonNull
  public final TextView tvChooseDriver;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLbPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPulishAgain;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvTriceType;

  /**
   * Declared as plain View, so the layout may use any view class at view_line without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Twenty-one positional parameters, fourteen of them TextView: swapping two TextView arguments
   * in the call from bind still compiles but binds fields to the wrong views, so the argument list
   * must follow the field order.
   */
  private OfflineItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrap,
      @NonNull LinearLayout llButtonList, @NonNull LinearLayout llOrderDescinfo,
      @NonNull LinearLayout lyLbPrice, @NonNull RelativeLayout rlOrderBaseinfo,
      @NonNull TextView tvCarrierContact, @NonNull TextView tvChooseDriver,
      @NonNull TextView tvCopyId, @NonNull TextView tvEndCity, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLbPrice, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPulishAgain, @NonNull TextView tvStartCity, @NonNull TextView tvTriceType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivQrap = ivQrap;
    this.llButtonList = llButtonList;
    this.llOrderDescinfo = llOrderDescinfo;
    this.lyLbPrice = lyLbPrice;
    this.rlOrderBaseinfo = rlOrderBaseinfo;
    this.tvCarrierContact = tvCarrierContact;
    this.tvChooseDriver = tvChooseDriver;
    this.tvCopyId = tvCopyId;
    this.tvEndCity = tvEndCity;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLbPrice = tvLbPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvPulishAgain = tvPulishAgain;
    this.tvStartCity = tvStartCity;
    this.tvTriceType = tvTriceType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, narrowed from View.
    return rootView;
  }

  @NonNull
  public static OfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so inflation generates no layout params for the root from the
    // layout's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params for that parent type,
    // while attachToRoot false keeps the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.offline_item, parent, false);
    // With attachToParent true the root is added at the end of parent's children; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, matching the constructor's parameter order; a new
      // view needs a field, a parameter, an assignment and a lookup placed consistently.
      id = R.id.iv_qrap;
      // All ids here come from the app's own R, unlike some other bindings in this package that
      // use com.zalravo.rn.R.
      ImageView ivQrap = ViewBindings.findChildViewById(rootView, id);
      if (ivQrap == null) {
        break missingId;
      }

      id = R.id.ll_button_list;
      LinearLayout llButtonList = ViewBindings.findChildViewById(rootView, id);
      if (llButtonList == null) {
        break missingId;
      }

      id = R.id.ll_order_descinfo;
      LinearLayout llOrderDescinfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDescinfo == null) {
        break missingId;
      }

      id = R.id.ly_lb_price;
      LinearLayout lyLbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyLbPrice == null) {
        break missingId;
      }

      id = R.id.rl_order_baseinfo;
      // If the view at rl_order_baseinfo is not a RelativeLayout, the generic lookup's implicit
      // cast throws ClassCastException here rather than breaking to the missing-id report.
      RelativeLayout rlOrderBaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderBaseinfo == null) {
        break missingId;
      }

      id = R.id.tv_carrier_contact;
      TextView tvCarrierContact = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierContact == null) {
        break missingId;
      }

      id = R.id.tv_choose_driver;
      TextView tvChooseDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDriver == null) {
        break missingId;
      }

      id = R.id.tv_copy_id;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_lb_price;
      TextView tvLbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLbPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_pulish_again;
      TextView tvPulishAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPulishAgain == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_trice_type;
      TextView tvTriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvTriceType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine needs no cast beyond View, so this lookup can fail only by absence.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the LinearLayout cast is the last
      // check and throws ClassCastException for any other root class.
      return new OfflineItemBinding((LinearLayout) rootView, ivQrap, llButtonList, llOrderDescinfo,
          lyLbPrice, rlOrderBaseinfo, tvCarrierContact, tvChooseDriver, tvCopyId, tvEndCity,
          tvGoodsInfo, tvGoodsPrice, tvLbPrice, tvOrderId, tvOrderStatus, tvPrice, tvPriceTag,
          tvPulishAgain, tvStartCity, tvTriceType, viewLine);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; for
    // example an absent tv_copy_id with everything before it present reports tv_copy_id, and views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
