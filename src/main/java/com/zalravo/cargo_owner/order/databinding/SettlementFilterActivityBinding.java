/*
 * Binds settlement_filter_activity, a LinearLayout root holding twelve required views: six
 * InputViewEdit and three InputViewClick inputs, an AppToolber and two TextViews. Both inflate
 * overloads produce the tree and pass its root to bind. bind looks up each view by id in field
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. Each lookup's declared type must match the
 * class the layout uses for that id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class SettlementFilterActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout rather than finding
   * it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewEdit inputCarNum;

  @NonNull
  public final InputViewEdit inputEndAddress;

  @NonNull
  public final InputViewEdit inputGoodsName;

  @NonNull
  public final InputViewEdit inputOrderCarrier;

  /**
   * One of the three InputViewClick fields among the InputViewEdit ones; changing a widget's class
   * in the layout requires changing both this field type and the local in bind.
   */
  @NonNull
  public final InputViewClick inputOrderFastSettle;

  @NonNull
  public final InputViewEdit inputOrderNum;

  @NonNull
  public final InputViewClick inputOrderTime;

  @NonNull
  public final InputViewClick inputOrderUser;

  @NonNull
  public final InputViewEdit inputStartAddress;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that only bind, after checking all twelve lookups, can create an instance.
   */
  private SettlementFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEdit inputCarNum, @NonNull InputViewEdit inputEndAddress,
      @NonNull InputViewEdit inputGoodsName, @NonNull InputViewEdit inputOrderCarrier,
      @NonNull InputViewClick inputOrderFastSettle, @NonNull InputViewEdit inputOrderNum,
      @NonNull InputViewClick inputOrderTime, @NonNull InputViewClick inputOrderUser,
      @NonNull InputViewEdit inputStartAddress, @NonNull AppToolber toolbar,
      @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.inputCarNum = inputCarNum;
    this.inputEndAddress = inputEndAddress;
    this.inputGoodsName = inputGoodsName;
    this.inputOrderCarrier = inputOrderCarrier;
    this.inputOrderFastSettle = inputOrderFastSettle;
    this.inputOrderNum = inputOrderNum;
    this.inputOrderTime = inputOrderTime;
    this.inputOrderUser = inputOrderUser;
    this.inputStartAddress = inputStartAddress;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is deferred so the inflater returns the
    // LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.settlement_filter_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementFilterActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of these lookups decides which id the exception names when more than one view is
    // absent.
    missingId: {
      id = R.id.input_car_num;
      InputViewEdit inputCarNum = ViewBindings.findChildViewById(rootView, id);
      if (inputCarNum == null) {
        break missingId;
      }

      id = R.id.input_end_address;
      InputViewEdit inputEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEndAddress == null) {
        break missingId;
      }

      id = R.id.input_goods_name;
      InputViewEdit inputGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsName == null) {
        break missingId;
      }

      id = R.id.input_order_carrier;
      InputViewEdit inputOrderCarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderCarrier == null) {
        break missingId;
      }

      id = R.id.input_order_fast_settle;
      // Declared InputViewClick unlike the InputViewEdit lookups around it, so the view with
      // input_order_fast_settle must be of that class or the implicit cast throws.
      InputViewClick inputOrderFastSettle = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderFastSettle == null) {
        break missingId;
      }

      id = R.id.input_order_num;
      InputViewEdit inputOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderNum == null) {
        break missingId;
      }

      id = R.id.input_order_time;
      InputViewClick inputOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderTime == null) {
        break missingId;
      }

      id = R.id.input_order_user;
      InputViewClick inputOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderUser == null) {
        break missingId;
      }

      id = R.id.input_start_address;
      InputViewEdit inputStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputStartAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses the same generic lookup, so a layout that places a different toolbar class under this
      // id fails with ClassCastException here.
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast requires the layout's
      // root element to be a LinearLayout.
      return new SettlementFilterActivityBinding((LinearLayout) rootView, inputCarNum,
          inputEndAddress, inputGoodsName, inputOrderCarrier, inputOrderFastSettle, inputOrderNum,
          inputOrderTime, inputOrderUser, inputStartAddress, toolbar, tvClear, tvSure);
    }
    // If input_order_time is missing, every earlier lookup has succeeded and id is still
    // R.id.input_order_time, so the message ends with id/input_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
