/*
 * Wraps the inflated order_returned_single_confirm_activity_v2 layout, whose root is a
 * DrawerLayout, in one object. That object holds a typed, final reference to each listed child
 * view and a nested binding for each included sub-layout. Both inflate overloads end in bind,
 * which walks the ids in a fixed order and looks each one up under the root. It builds the object
 * only once every lookup has succeeded; a lookup that returns null stops the walk and turns into a
 * NullPointerException naming that id. A caller therefore gets either a fully populated binding or
 * none, and its references never change afterwards.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderConfirmEvidencePhotoView;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoView;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnedSingleConfirmActivityV2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind fills it with the very view it was given,
   * cast to DrawerLayout, so the same object also backs the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnAgreeAdjust;

  @NonNull
  public final TextView btnReNegotiation;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView btnSingleConfirm;

  @NonNull
  public final TextView btnSingleConfirmRe;

  @NonNull
  public final TextView btnUploadPhoto;

  @NonNull
  public final TextView btnWaitingProcessing;

  @NonNull
  public final ConstraintLayout clIsBackUp;

  @NonNull
  public final ConstraintLayout clOrderCustomNumber;

  /**
   * Holds a binding for an included sub-layout rather than a plain view. bind finds the include's
   * root view by id and passes it to that binding's own bind, which resolves the sub-layout's
   * children.
   */
  @NonNull
  public final OrderReturnDclInfoLayoutBinding dclInfo;

  @NonNull
  public final OrderReturnDeniedInfoLayoutBinding deniedInfo;

  /**
   * Not looked up by id: bind casts the root itself, so this is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editCode;

  /**
   * Another nested binding, built from the view with id endDrawer. Its children are reached
   * through that binding's fields, not through fields of this class.
   */
  @NonNull
  public final OrderLossTonnageCalculatorDrawerBinding endDrawer;

  @NonNull
  public final ImageView ivVideoGuide;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final OrderReturnedSettlementInfoLayoutBinding layoutConfirmBillingInfo;

  @NonNull
  public final OrderConfirmReturnedHzImgInfoLayoutBinding layoutConfirmBillingInfoHzImg;

  @NonNull
  public final OrderReturnedDeliveryInfoLayoutBinding layoutConfirmDeliveryInfo;

  @NonNull
  public final OrderConfirmReturnedInfoLayoutBinding layoutConfirmReturnedInfo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView orderCustomNumber;

  @NonNull
  public final EditText orderCustomNumber1;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final OrderReturnPlatformInfoLayoutBinding platformInfo;

  @NonNull
  public final ReturnedOrderInfoView returnedOrderInfoView;

  @NonNull
  public final ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg;

  @NonNull
  public final TextView tvBottomToast;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvCodeSizeV1;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final TextView tvWeightException;

  @NonNull
  public final TextView tvWeightExceptionMsg;

  @NonNull
  public final LinearLayout viewCode;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned non-null. Each argument is stored unchanged in the field of the same name.
   */
  private OrderReturnedSingleConfirmActivityV2Binding(@NonNull DrawerLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnAgreeAdjust,
      @NonNull TextView btnReNegotiation, @NonNull TextView btnReject,
      @NonNull TextView btnSingleConfirm, @NonNull TextView btnSingleConfirmRe,
      @NonNull TextView btnUploadPhoto, @NonNull TextView btnWaitingProcessing,
      @NonNull ConstraintLayout clIsBackUp, @NonNull ConstraintLayout clOrderCustomNumber,
      @NonNull OrderReturnDclInfoLayoutBinding dclInfo,
      @NonNull OrderReturnDeniedInfoLayoutBinding deniedInfo, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText editCode, @NonNull OrderLossTonnageCalculatorDrawerBinding endDrawer,
      @NonNull ImageView ivVideoGuide, @NonNull ImageView ivWorm, @NonNull LinearLayout layoutBtn,
      @NonNull OrderReturnedSettlementInfoLayoutBinding layoutConfirmBillingInfo,
      @NonNull OrderConfirmReturnedHzImgInfoLayoutBinding layoutConfirmBillingInfoHzImg,
      @NonNull OrderReturnedDeliveryInfoLayoutBinding layoutConfirmDeliveryInfo,
      @NonNull OrderConfirmReturnedInfoLayoutBinding layoutConfirmReturnedInfo,
      @NonNull LinearLayout layoutContainer, @NonNull TextView orderCustomNumber,
      @NonNull EditText orderCustomNumber1, @NonNull View orderDivider,
      @NonNull OrderReturnPlatformInfoLayoutBinding platformInfo,
      @NonNull ReturnedOrderInfoView returnedOrderInfoView,
      @NonNull ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg,
      @NonNull TextView tvBottomToast, @NonNull TextView tvCodeSize,
      @NonNull TextView tvCodeSizeV1, @NonNull TextView tvWarningJmyl,
      @NonNull TextView tvWeightException, @NonNull TextView tvWeightExceptionMsg,
      @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnAgreeAdjust = btnAgreeAdjust;
    this.btnReNegotiation = btnReNegotiation;
    this.btnReject = btnReject;
    this.btnSingleConfirm = btnSingleConfirm;
    this.btnSingleConfirmRe = btnSingleConfirmRe;
    this.btnUploadPhoto = btnUploadPhoto;
    this.btnWaitingProcessing = btnWaitingProcessing;
    this.clIsBackUp = clIsBackUp;
    this.clOrderCustomNumber = clOrderCustomNumber;
    this.dclInfo = dclInfo;
    this.deniedInfo = deniedInfo;
    this.drawerLayout = drawerLayout;
    this.editCode = editCode;
    this.endDrawer = endDrawer;
    this.ivVideoGuide = ivVideoGuide;
    this.ivWorm = ivWorm;
    this.layoutBtn = layoutBtn;
    this.layoutConfirmBillingInfo = layoutConfirmBillingInfo;
    this.layoutConfirmBillingInfoHzImg = layoutConfirmBillingInfoHzImg;
    this.layoutConfirmDeliveryInfo = layoutConfirmDeliveryInfo;
    this.layoutConfirmReturnedInfo = layoutConfirmReturnedInfo;
    this.layoutContainer = layoutContainer;
    this.orderCustomNumber = orderCustomNumber;
    this.orderCustomNumber1 = orderCustomNumber1;
    this.orderDivider = orderDivider;
    this.platformInfo = platformInfo;
    this.returnedOrderInfoView = returnedOrderInfoView;
    this.rpEvidenceImg = rpEvidenceImg;
    this.tvBottomToast = tvBottomToast;
    this.tvCodeSize = tvCodeSize;
    this.tvCodeSizeV1 = tvCodeSizeV1;
    this.tvWarningJmyl = tvWarningJmyl;
    this.tvWeightException = tvWeightException;
    this.tvWeightExceptionMsg = tvWeightExceptionMsg;
    this.viewCode = viewCode;
  }

  /**
   * Returns the root DrawerLayout, the view a caller hands to setContentView or adds to a
   * hierarchy.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a parent and
   * the caller must add it somewhere later.
   */
  @NonNull
  public static OrderReturnedSingleConfirmActivityV2Binding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static OrderReturnedSingleConfirmActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, inflate would return parent
    // instead of the layout root, and bind would then search and cast the wrong view. Here parent
    // only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.order_returned_single_confirm_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the inflated view is already in parent before
    // any lookup is checked.
    return bind(root);
  }

  /**
   * Checks views in the fixed order below, assigning each id to id before its lookup. On failure,
   * id therefore still names the view that was missing, and views found earlier are simply
   * dropped.
   */
  @NonNull
  public static OrderReturnedSingleConfirmActivityV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Labeled block: each break jumps past the return to the code after the block. That code is
    // reached only on a failed lookup, because the normal path leaves through the return.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when none of them has the id.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btnAgreeAdjust;
      TextView btnAgreeAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeAdjust == null) {
        break missingId;
      }

      id = R.id.btnReNegotiation;
      TextView btnReNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (btnReNegotiation == null) {
        break missingId;
      }

      id = R.id.btnReject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSingleConfirm;
      TextView btnSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleConfirm == null) {
        break missingId;
      }

      id = R.id.btnSingleConfirmRe;
      TextView btnSingleConfirmRe = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleConfirmRe == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      TextView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.btnWaitingProcessing;
      TextView btnWaitingProcessing = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitingProcessing == null) {
        break missingId;
      }

      id = R.id.cl_isBackUp;
      ConstraintLayout clIsBackUp = ViewBindings.findChildViewById(rootView, id);
      if (clIsBackUp == null) {
        break missingId;
      }

      id = R.id.clOrderCustomNumber;
      ConstraintLayout clOrderCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCustomNumber == null) {
        break missingId;
      }

      id = R.id.dclInfo;
      // Typed as a plain View because only the include's root is needed here. The typed children
      // come from the nested bind on the next line rather than from lookups in this method.
      View dclInfo = ViewBindings.findChildViewById(rootView, id);
      if (dclInfo == null) {
        break missingId;
      }
      OrderReturnDclInfoLayoutBinding binding_dclInfo = OrderReturnDclInfoLayoutBinding.bind(dclInfo);

      id = R.id.deniedInfo;
      View deniedInfo = ViewBindings.findChildViewById(rootView, id);
      if (deniedInfo == null) {
        break missingId;
      }
      OrderReturnDeniedInfoLayoutBinding binding_deniedInfo = OrderReturnDeniedInfoLayoutBinding.bind(deniedInfo);

      // A cast, not a lookup, so the root must be a DrawerLayout. If the checks above pass but the
      // root has another type, this fails with ClassCastException rather than the missing-view
      // error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.endDrawer;
      View endDrawer = ViewBindings.findChildViewById(rootView, id);
      if (endDrawer == null) {
        break missingId;
      }
      OrderLossTonnageCalculatorDrawerBinding binding_endDrawer = OrderLossTonnageCalculatorDrawerBinding.bind(endDrawer);

      id = R.id.iv_video_guide;
      ImageView ivVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGuide == null) {
        break missingId;
      }

      id = R.id.iv_worm;
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutConfirmBillingInfo;
      View layoutConfirmBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmBillingInfo == null) {
        break missingId;
      }
      OrderReturnedSettlementInfoLayoutBinding binding_layoutConfirmBillingInfo = OrderReturnedSettlementInfoLayoutBinding.bind(layoutConfirmBillingInfo);

      id = R.id.layoutConfirmBillingInfoHzImg;
      View layoutConfirmBillingInfoHzImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmBillingInfoHzImg == null) {
        break missingId;
      }
      OrderConfirmReturnedHzImgInfoLayoutBinding binding_layoutConfirmBillingInfoHzImg = OrderConfirmReturnedHzImgInfoLayoutBinding.bind(layoutConfirmBillingInfoHzImg);

      id = R.id.layoutConfirmDeliveryInfo;
      View layoutConfirmDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmDeliveryInfo == null) {
        break missingId;
      }
      OrderReturnedDeliveryInfoLayoutBinding binding_layoutConfirmDeliveryInfo = OrderReturnedDeliveryInfoLayoutBinding.bind(layoutConfirmDeliveryInfo);

      id = R.id.layoutConfirmReturnedInfo;
      View layoutConfirmReturnedInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmReturnedInfo == null) {
        break missingId;
      }
      OrderConfirmReturnedInfoLayoutBinding binding_layoutConfirmReturnedInfo = OrderConfirmReturnedInfoLayoutBinding.bind(layoutConfirmReturnedInfo);

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.orderCustomNumber;
      TextView orderCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomNumber == null) {
        break missingId;
      }

      id = R.id.orderCustomNumber1;
      EditText orderCustomNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomNumber1 == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.platformInfo;
      View platformInfo = ViewBindings.findChildViewById(rootView, id);
      if (platformInfo == null) {
        break missingId;
      }
      OrderReturnPlatformInfoLayoutBinding binding_platformInfo = OrderReturnPlatformInfoLayoutBinding.bind(platformInfo);

      id = R.id.returned_order_info_view;
      ReturnedOrderInfoView returnedOrderInfoView = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderInfoView == null) {
        break missingId;
      }

      id = R.id.rp_evidence_img;
      ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg = ViewBindings.findChildViewById(rootView, id);
      if (rpEvidenceImg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_toast;
      TextView tvBottomToast = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomToast == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_code_size_v1;
      TextView tvCodeSizeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSizeV1 == null) {
        break missingId;
      }

      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      id = R.id.tvWeightException;
      TextView tvWeightException = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightException == null) {
        break missingId;
      }

      id = R.id.tvWeightExceptionMsg;
      TextView tvWeightExceptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightExceptionMsg == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // private root field, and drawerLayout passes the same object for the public one.
      return new OrderReturnedSingleConfirmActivityV2Binding((DrawerLayout) rootView, appToolber,
          btnAgreeAdjust, btnReNegotiation, btnReject, btnSingleConfirm, btnSingleConfirmRe,
          btnUploadPhoto, btnWaitingProcessing, clIsBackUp, clOrderCustomNumber, binding_dclInfo,
          binding_deniedInfo, drawerLayout, editCode, binding_endDrawer, ivVideoGuide, ivWorm,
          layoutBtn, binding_layoutConfirmBillingInfo, binding_layoutConfirmBillingInfoHzImg,
          binding_layoutConfirmDeliveryInfo, binding_layoutConfirmReturnedInfo, layoutContainer,
          orderCustomNumber, orderCustomNumber1, orderDivider, binding_platformInfo,
          returnedOrderInfoView, rpEvidenceImg, tvBottomToast, tvCodeSize, tvCodeSizeV1,
          tvWarningJmyl, tvWeightException, tvWeightExceptionMsg, viewCode);
    }
    // id still holds the value assigned just before the failed lookup. For example, if every view
    // up to tv_code_size_v1 is found but tv_code_size_v1 is not, the message ends with the
    // resource name of R.id.tv_code_size_v1. getResourceName returns that name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails here, at bind time, and never leaves a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
