/*
 * Binds the views of the order_waybill_search_jidong_activity layout to typed final fields, so
 * callers do not need to look views up by id. Both inflate overloads end in bind. bind finds
 * fourteen child views in a fixed order and passes them, with the LinearLayout root, to the
 * private constructor. getRoot later returns that root. If any lookup returns null, bind stops at
 * that view and throws a NullPointerException naming its resource, so a binding object exists only
 * when every view is present.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class OrderWaybillSearchJidongActivityBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is private and reachable only through getRoot, and
   * bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout fyLayout;

  @NonNull
  public final InputViewEdit inputCarNum;

  @NonNull
  public final InputViewEdit inputEndAddress;

  @NonNull
  public final InputViewEdit inputGoodsName;

  @NonNull
  public final InputViewEdit inputOrderFlag;

  @NonNull
  public final InputViewEdit inputOrderNum;

  @NonNull
  public final InputViewEdit inputStartAddress;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite the tv prefix, this field holds an InputViewClick, because bind looks up
   * R.id.tv_select_type as that type.
   */
  @NonNull
  public final InputViewClick tvSelectType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check, so
   * the constructor just stores the references.
   */
  private OrderWaybillSearchJidongActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout fyLayout,
      @NonNull InputViewEdit inputCarNum, @NonNull InputViewEdit inputEndAddress,
      @NonNull InputViewEdit inputGoodsName, @NonNull InputViewEdit inputOrderFlag,
      @NonNull InputViewEdit inputOrderNum, @NonNull InputViewEdit inputStartAddress,
      @NonNull LinearLayout lySearch, @NonNull TextView tvEndTime, @NonNull TextView tvSearch,
      @NonNull InputViewClick tvSelectType, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.fyLayout = fyLayout;
    this.inputCarNum = inputCarNum;
    this.inputEndAddress = inputEndAddress;
    this.inputGoodsName = inputGoodsName;
    this.inputOrderFlag = inputOrderFlag;
    this.inputOrderNum = inputOrderNum;
    this.inputStartAddress = inputStartAddress;
    this.lySearch = lySearch;
    this.tvEndTime = tvEndTime;
    this.tvSearch = tvSearch;
    this.tvSelectType = tvSelectType;
    this.tvStartTime = tvStartTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout attributes have no
   * container to be read against; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static OrderWaybillSearchJidongActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout
   * parameters. Attaching happens through addView when attachToParent is true, and in that case
   * parent must be non-null.
   */
  @NonNull
  public static OrderWaybillSearchJidongActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_waybill_search_jidong_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillSearchJidongActivityBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the most recent lookup, so after a break it names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below, and
    // the return is reached only if all lookups succeed. Example: appToolber is found but
    // fy_layout is not, so id equals R.id.fy_layout at the break, the message names fy_layout, and
    // the later ids are never checked.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.fy_layout;
      FrameLayout fyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fyLayout == null) {
        break missingId;
      }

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

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      InputViewClick tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; a root of any other type
      // would throw ClassCastException here.
      return new OrderWaybillSearchJidongActivityBinding((LinearLayout) rootView, appToolber,
          fyLayout, inputCarNum, inputEndAddress, inputGoodsName, inputOrderFlag, inputOrderNum,
          inputStartAddress, lySearch, tvEndTime, tvSearch, tvSelectType, tvStartTime, tvTimeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
