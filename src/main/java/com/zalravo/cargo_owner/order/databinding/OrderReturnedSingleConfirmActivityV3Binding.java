/*
 * Wraps the inflated order_returned_single_confirm_activity_v3 layout, whose root is a
 * LinearLayout, in an object of final typed references to its listed child views. Both inflate
 * overloads end in bind, which looks up every id under the root in a fixed order and builds the
 * object only if none is missing. Otherwise bind throws a NullPointerException naming the first
 * missing id, so no instance ever has a null field.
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
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV1;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV2;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV3;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoViewV4;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnedSingleConfirmActivityV3Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind stores the view it was given here, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ReturnedOrderInfoViewV1 returnedOrderInfoView1;

  @NonNull
  public final ReturnedOrderInfoViewV2 returnedOrderInfoView2;

  @NonNull
  public final ReturnedOrderInfoViewV3 returnedOrderInfoView3;

  @NonNull
  public final ReturnedOrderInfoViewV4 returnedOrderInfoView4;

  @NonNull
  public final TextView tvWeightExceptionMsg;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so only bind calls it, and only after all lookups have succeeded. Each argument is
   * stored in its same-named field.
   */
  private OrderReturnedSingleConfirmActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutContainer,
      @NonNull ReturnedOrderInfoViewV1 returnedOrderInfoView1,
      @NonNull ReturnedOrderInfoViewV2 returnedOrderInfoView2,
      @NonNull ReturnedOrderInfoViewV3 returnedOrderInfoView3,
      @NonNull ReturnedOrderInfoViewV4 returnedOrderInfoView4,
      @NonNull TextView tvWeightExceptionMsg, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.layoutBtn = layoutBtn;
    this.layoutContainer = layoutContainer;
    this.returnedOrderInfoView1 = returnedOrderInfoView1;
    this.returnedOrderInfoView2 = returnedOrderInfoView2;
    this.returnedOrderInfoView3 = returnedOrderInfoView3;
    this.returnedOrderInfoView4 = returnedOrderInfoView4;
    this.tvWeightExceptionMsg = tvWeightExceptionMsg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root gets no parent layout parameters, and the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  public static OrderReturnedSingleConfirmActivityV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedSingleConfirmActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent, not
    // the layout root, and bind would then search and cast the wrong view. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_returned_single_confirm_activity_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. A root that is not a LinearLayout passes every
   * lookup and then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static OrderReturnedSingleConfirmActivityV3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that was just tried, which is
      // what the error after the block reports.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Each of the four info views is required. If any one is missing, the walk ends there and
      // the remaining ids are not looked up.
      id = R.id.returned_order_info_view1;
      ReturnedOrderInfoViewV1 returnedOrderInfoView1 = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderInfoView1 == null) {
        break missingId;
      }

      id = R.id.returned_order_info_view2;
      ReturnedOrderInfoViewV2 returnedOrderInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderInfoView2 == null) {
        break missingId;
      }

      id = R.id.returned_order_info_view3;
      ReturnedOrderInfoViewV3 returnedOrderInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderInfoView3 == null) {
        break missingId;
      }

      id = R.id.returned_order_info_view4;
      ReturnedOrderInfoViewV4 returnedOrderInfoView4 = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderInfoView4 == null) {
        break missingId;
      }

      id = R.id.tvWeightExceptionMsg;
      TextView tvWeightExceptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightExceptionMsg == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new OrderReturnedSingleConfirmActivityV3Binding((LinearLayout) rootView, appToolbar,
          btn1, btn2, layoutBtn, layoutContainer, returnedOrderInfoView1, returnedOrderInfoView2,
          returnedOrderInfoView3, returnedOrderInfoView4, tvWeightExceptionMsg, viewLine1, viewLine2,
          viewLine3);
    }
    // For example, if viewLine2 is missing, id still holds R.id.viewLine2 and the message ends
    // with that id's resource name in package:id/entry form. Views later in the order, such as
    // viewLine3, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
