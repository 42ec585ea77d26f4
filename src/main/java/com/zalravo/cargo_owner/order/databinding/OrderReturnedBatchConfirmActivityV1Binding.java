/*
 * Binds the child views of the order_returned_batch_confirm_activity_v1 layout to typed fields, so
 * callers look each view up only once. The inflate overloads build the view tree from that layout
 * and can attach it to a parent. Each then passes the root to bind, which looks up every child by
 * id and builds the binding through the private constructor. A layout that lacks any listed id
 * fails inside bind with an exception that names the first missing id, instead of failing later
 * when the field is used. The root view must be a LinearLayout, because bind casts it to one.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Holds one final reference for each bound child plus the root. Each is set once in the
 * constructor and never reassigned, so all of them stay non-null for the life of the binding.
 */
public final class OrderReturnedBatchConfirmActivityV1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clBenchmark;

  @NonNull
  public final ConstraintLayout clIsBackUp;

  @NonNull
  public final InputViewCheckV2 inputViewWipeZero;

  @NonNull
  public final InputViewClick inputViewWipeZeroValue;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final LinearLayout llViewWipeZero;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View orderDivider22;

  @NonNull
  public final RadioButton rbCarrierEstimate;

  @NonNull
  public final RadioButton rbShipperPrice;

  @NonNull
  public final RadioGroup rgBenchmark;

  @NonNull
  public final TextView tvBatchConfirmReturnOrder;

  @NonNull
  public final TextView tvBenchmarkTitle;

  @NonNull
  public final TextView tvBottomToast;

  @NonNull
  public final TextView tvView5;

  @NonNull
  public final TextView tvView6;

  @NonNull
  public final TextView tvView7;

  @NonNull
  public final TextView tvView8;

  @NonNull
  public final TextView tvView9;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final LinearLayout view5;

  @NonNull
  public final LinearLayout view6;

  @NonNull
  public final LinearLayout view7;

  @NonNull
  public final LinearLayout view8;

  @NonNull
  public final LinearLayout view9;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Private, so instances come only from bind, and only after all 26 child lookups have succeeded.
   * Every argument is stored in the field of the same name.
   */
  private OrderReturnedBatchConfirmActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clBenchmark,
      @NonNull ConstraintLayout clIsBackUp, @NonNull InputViewCheckV2 inputViewWipeZero,
      @NonNull InputViewClick inputViewWipeZeroValue, @NonNull ImageView ivWorm,
      @NonNull LinearLayout llViewWipeZero, @NonNull View orderDivider22,
      @NonNull RadioButton rbCarrierEstimate, @NonNull RadioButton rbShipperPrice,
      @NonNull RadioGroup rgBenchmark, @NonNull TextView tvBatchConfirmReturnOrder,
      @NonNull TextView tvBenchmarkTitle, @NonNull TextView tvBottomToast, @NonNull TextView tvView5,
      @NonNull TextView tvView6, @NonNull TextView tvView7, @NonNull TextView tvView8,
      @NonNull TextView tvView9, @NonNull TextView tvWarningJmyl, @NonNull LinearLayout view5,
      @NonNull LinearLayout view6, @NonNull LinearLayout view7, @NonNull LinearLayout view8,
      @NonNull LinearLayout view9, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clBenchmark = clBenchmark;
    this.clIsBackUp = clIsBackUp;
    this.inputViewWipeZero = inputViewWipeZero;
    this.inputViewWipeZeroValue = inputViewWipeZeroValue;
    this.ivWorm = ivWorm;
    this.llViewWipeZero = llViewWipeZero;
    this.orderDivider22 = orderDivider22;
    this.rbCarrierEstimate = rbCarrierEstimate;
    this.rbShipperPrice = rbShipperPrice;
    this.rgBenchmark = rgBenchmark;
    this.tvBatchConfirmReturnOrder = tvBatchConfirmReturnOrder;
    this.tvBenchmarkTitle = tvBenchmarkTitle;
    this.tvBottomToast = tvBottomToast;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.tvView7 = tvView7;
    this.tvView8 = tvView8;
    this.tvView9 = tvView9;
    this.tvWarningJmyl = tvWarningJmyl;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated or bound hierarchy. Callers pass this to setContentView or
    // add it to a container.
    return rootView;
  }

  @NonNull
  public static OrderReturnedBatchConfirmActivityV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedBatchConfirmActivityV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent. The parent, when present, is used only to build layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.order_returned_batch_confirm_activity_v1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after the optional attach. Lookups search only the subtree under root, so
    // attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static OrderReturnedBatchConfirmActivityV1Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    // Labeled block. Any break jumps past the return to the error path, with id still holding the
    // failing lookup. For example, if clBenchmark is absent, the appToolber lookup succeeds, id
    // becomes R.id.clBenchmark, that lookup returns null, and control breaks out to report that
    // id.
    missingId: {
      // id is assigned before each lookup, not after, so that after a break it names the view that
      // was not found.
      id = R.id.appToolber;
      // findChildViewById searches the descendants of rootView by id. The result is assigned to
      // the declared field type, so a view with the right id but an incompatible class fails with
      // ClassCastException, not with the missing-view error.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.clBenchmark;
      ConstraintLayout clBenchmark = ViewBindings.findChildViewById(rootView, id);
      if (clBenchmark == null) {
        break missingId;
      }

      // The resource id uses a snake-case name, while the field uses camel case. Renaming the id
      // in the layout requires changing this lookup.
      id = R.id.cl_isBackUp;
      ConstraintLayout clIsBackUp = ViewBindings.findChildViewById(rootView, id);
      if (clIsBackUp == null) {
        break missingId;
      }

      id = R.id.inputViewWipeZero;
      InputViewCheckV2 inputViewWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (inputViewWipeZero == null) {
        break missingId;
      }

      id = R.id.inputViewWipeZeroValue;
      InputViewClick inputViewWipeZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (inputViewWipeZeroValue == null) {
        break missingId;
      }

      id = R.id.iv_worm;
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      id = R.id.llViewWipeZero;
      LinearLayout llViewWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (llViewWipeZero == null) {
        break missingId;
      }

      id = R.id.order_divider22;
      // Only presence is checked here, because the declared type is View.
      View orderDivider22 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider22 == null) {
        break missingId;
      }

      id = R.id.rbCarrierEstimate;
      RadioButton rbCarrierEstimate = ViewBindings.findChildViewById(rootView, id);
      if (rbCarrierEstimate == null) {
        break missingId;
      }

      id = R.id.rbShipperPrice;
      RadioButton rbShipperPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbShipperPrice == null) {
        break missingId;
      }

      id = R.id.rgBenchmark;
      RadioGroup rgBenchmark = ViewBindings.findChildViewById(rootView, id);
      if (rgBenchmark == null) {
        break missingId;
      }

      id = R.id.tvBatchConfirmReturnOrder;
      TextView tvBatchConfirmReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchConfirmReturnOrder == null) {
        break missingId;
      }

      id = R.id.tvBenchmarkTitle;
      TextView tvBenchmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenchmarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_toast;
      TextView tvBottomToast = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomToast == null) {
        break missingId;
      }

      id = R.id.tvView5;
      TextView tvView5 = ViewBindings.findChildViewById(rootView, id);
      if (tvView5 == null) {
        break missingId;
      }

      id = R.id.tvView6;
      TextView tvView6 = ViewBindings.findChildViewById(rootView, id);
      if (tvView6 == null) {
        break missingId;
      }

      id = R.id.tvView7;
      TextView tvView7 = ViewBindings.findChildViewById(rootView, id);
      if (tvView7 == null) {
        break missingId;
      }

      id = R.id.tvView8;
      TextView tvView8 = ViewBindings.findChildViewById(rootView, id);
      if (tvView8 == null) {
        break missingId;
      }

      id = R.id.tvView9;
      TextView tvView9 = ViewBindings.findChildViewById(rootView, id);
      if (tvView9 == null) {
        break missingId;
      }

      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      id = R.id.view5;
      LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      LinearLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      LinearLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      LinearLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      LinearLayout view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout root
      // itself to be a LinearLayout, and any other root class throws ClassCastException here.
      return new OrderReturnedBatchConfirmActivityV1Binding((LinearLayout) rootView, appToolber,
          clBenchmark, clIsBackUp, inputViewWipeZero, inputViewWipeZeroValue, ivWorm,
          llViewWipeZero, orderDivider22, rbCarrierEstimate, rbShipperPrice, rgBenchmark,
          tvBatchConfirmReturnOrder, tvBenchmarkTitle, tvBottomToast, tvView5, tvView6, tvView7,
          tvView8, tvView9, tvWarningJmyl, view5, view6, view7, view8, view9, viewContainer);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate always get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
