/*
 * Binds the order_settlement_application_list_fragment layout, whose LinearLayout root carries
 * thirteen required children: selection checkboxes and their container, count and sort labels, a
 * SwipeRefreshMoreLayout and a CouponConsignorView. Callers get an instance either from an inflate
 * overload or by passing an already inflated root to bind. bind looks up the thirteen ids one
 * after another in a labelled block and builds the binding only after every lookup has succeeded.
 * The first null result stops the search and becomes a NullPointerException naming that resource,
 * so later ids are never checked.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.settlement.view.CouponConsignorView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderSettlementApplicationListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ahFlag;

  /**
   * Two separate checkboxes are exposed, one with id cbAllSettlementApplication and one with
   * cbPageAllSettlementApplication; this class only holds them and sets no listener or checked
   * state.
   */
  @NonNull
  public final CheckBox cbAllSettlementApplication;

  @NonNull
  public final CheckBox cbPageAllSettlementApplication;

  @NonNull
  public final RelativeLayout layoutAllSettlementApplication;

  @NonNull
  public final LinearLayout layoutSelectedNumAndAllNum;

  @NonNull
  public final LinearLayout layoutSortCondition;

  /**
   * The lookup result is assigned to the SwipeRefreshMoreLayout type, so the view at this id must
   * be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final CouponConsignorView tvCouponConsignor;

  @NonNull
  public final TextView tvSelectedNumAndAllNum;

  @NonNull
  public final TextView tvSettledView;

  @NonNull
  public final TextView tvSettlementApplication;

  @NonNull
  public final TextView txtPlatform;

  @NonNull
  public final TextView txtTimeSort;

  /**
   * The constructor is private and takes every view already resolved, so an instance can only be
   * obtained through bind, which rejects any null lookup before calling it.
   */
  private OrderSettlementApplicationListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ahFlag, @NonNull CheckBox cbAllSettlementApplication,
      @NonNull CheckBox cbPageAllSettlementApplication,
      @NonNull RelativeLayout layoutAllSettlementApplication,
      @NonNull LinearLayout layoutSelectedNumAndAllNum, @NonNull LinearLayout layoutSortCondition,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull CouponConsignorView tvCouponConsignor, @NonNull TextView tvSelectedNumAndAllNum,
      @NonNull TextView tvSettledView, @NonNull TextView tvSettlementApplication,
      @NonNull TextView txtPlatform, @NonNull TextView txtTimeSort) {
    this.rootView = rootView;
    this.ahFlag = ahFlag;
    this.cbAllSettlementApplication = cbAllSettlementApplication;
    this.cbPageAllSettlementApplication = cbPageAllSettlementApplication;
    this.layoutAllSettlementApplication = layoutAllSettlementApplication;
    this.layoutSelectedNumAndAllNum = layoutSelectedNumAndAllNum;
    this.layoutSortCondition = layoutSortCondition;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvCouponConsignor = tvCouponConsignor;
    this.tvSelectedNumAndAllNum = tvSelectedNumAndAllNum;
    this.tvSettledView = tvSettledView;
    this.tvSettlementApplication = tvSettlementApplication;
    this.txtPlatform = txtPlatform;
    this.txtTimeSort = txtTimeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementApplicationListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementApplicationListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToParent true adds the
    // root to it right away, and with a null parent that addView call throws.
    View root = inflater.inflate(R.layout.order_settlement_application_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSettlementApplicationListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // For example, if ahFlag and both checkboxes are found but layoutAllSettlementApplication is
      // not, id equals R.id.layoutAllSettlementApplication when the block is left, and no later id
      // is looked up.
      id = R.id.ahFlag;
      TextView ahFlag = ViewBindings.findChildViewById(rootView, id);
      if (ahFlag == null) {
        break missingId;
      }

      id = R.id.cbAllSettlementApplication;
      CheckBox cbAllSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSettlementApplication == null) {
        break missingId;
      }

      id = R.id.cbPageAllSettlementApplication;
      CheckBox cbPageAllSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (cbPageAllSettlementApplication == null) {
        break missingId;
      }

      id = R.id.layoutAllSettlementApplication;
      RelativeLayout layoutAllSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSettlementApplication == null) {
        break missingId;
      }

      id = R.id.layoutSelectedNumAndAllNum;
      LinearLayout layoutSelectedNumAndAllNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedNumAndAllNum == null) {
        break missingId;
      }

      id = R.id.layoutSortCondition;
      LinearLayout layoutSortCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortCondition == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The resource id is tv_couponConsignor while the field is tvCouponConsignor; the exception
      // message uses the resource name, so a missing view is reported as tv_couponConsignor.
      id = R.id.tv_couponConsignor;
      CouponConsignorView tvCouponConsignor = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponConsignor == null) {
        break missingId;
      }

      id = R.id.tvSelectedNumAndAllNum;
      TextView tvSelectedNumAndAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumAndAllNum == null) {
        break missingId;
      }

      id = R.id.tvSettledView;
      TextView tvSettledView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledView == null) {
        break missingId;
      }

      id = R.id.tvSettlementApplication;
      TextView tvSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementApplication == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatform == null) {
        break missingId;
      }

      id = R.id.txtTimeSort;
      TextView txtTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSort == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Reordering one without the other would put views into the wrong fields wherever the
      // types match, as with the several TextViews.
      return new OrderSettlementApplicationListFragmentBinding((LinearLayout) rootView, ahFlag,
          cbAllSettlementApplication, cbPageAllSettlementApplication,
          layoutAllSettlementApplication, layoutSelectedNumAndAllNum, layoutSortCondition,
          swipeRefreshMoreLayout, tvCouponConsignor, tvSelectedNumAndAllNum, tvSettledView,
          tvSettlementApplication, txtPlatform, txtTimeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
