/*
 * Gives typed, final references to the eleven child views of the waybill_filter_activity layout
 * under a LinearLayout root: eight InputViewEdit fields, one InputViewClick, an AppToolber and a
 * TextView. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which looks up all eleven children and only then
 * builds the instance. A missing child stops the binding with an exception naming that id, so no
 * instance ever holds a null field.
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

public final class WaybillFilterActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object that bind received, cast to
   * LinearLayout.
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
  public final InputViewEdit inputOrderFlag;

  @NonNull
  public final InputViewEdit inputOrderLabel;

  @NonNull
  public final InputViewEdit inputOrderNum;

  @NonNull
  public final InputViewEdit inputStartAddress;

  @NonNull
  public final InputViewEdit inputYardId;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final InputViewClick tvSelectType;

  @NonNull
  public final TextView tvSure;

  private WaybillFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEdit inputCarNum, @NonNull InputViewEdit inputEndAddress,
      @NonNull InputViewEdit inputGoodsName, @NonNull InputViewEdit inputOrderFlag,
      @NonNull InputViewEdit inputOrderLabel, @NonNull InputViewEdit inputOrderNum,
      @NonNull InputViewEdit inputStartAddress, @NonNull InputViewEdit inputYardId,
      @NonNull AppToolber toolbar, @NonNull InputViewClick tvSelectType, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.inputCarNum = inputCarNum;
    this.inputEndAddress = inputEndAddress;
    this.inputGoodsName = inputGoodsName;
    this.inputOrderFlag = inputOrderFlag;
    this.inputOrderLabel = inputOrderLabel;
    this.inputOrderNum = inputOrderNum;
    this.inputStartAddress = inputStartAddress;
    this.inputYardId = inputYardId;
    this.toolbar = toolbar;
    this.tvSelectType = tvSelectType;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout's own root rather than the
    // parent, and attaching is done separately with addView. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.waybill_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and each writes its id into id before the search. The first
    // one that returns null breaks out of the block with id still holding that id, and later views
    // are not searched. If the first four are found but input_order_label is absent, the exception
    // below names input_order_label.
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

      id = R.id.input_order_flag;
      InputViewEdit inputOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderFlag == null) {
        break missingId;
      }

      id = R.id.input_order_label;
      InputViewEdit inputOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderLabel == null) {
        break missingId;
      }

      id = R.id.input_order_num;
      InputViewEdit inputOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderNum == null) {
        break missingId;
      }

      id = R.id.input_start_address;
      InputViewEdit inputStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputStartAddress == null) {
        break missingId;
      }

      id = R.id.input_yard_id;
      InputViewEdit inputYardId = ViewBindings.findChildViewById(rootView, id);
      if (inputYardId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      InputViewClick tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new WaybillFilterActivityBinding((LinearLayout) rootView, inputCarNum, inputEndAddress,
          inputGoodsName, inputOrderFlag, inputOrderLabel, inputOrderNum, inputStartAddress,
          inputYardId, toolbar, tvSelectType, tvSure);
    }
    // Reached only through a break; getResourceName turns the numeric id into the
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
