/*
 * Holds typed references to the views with IDs in the order_returned_confirm_detail_activity
 * layout, plus bindings for the layouts it includes, so a screen can reach them without repeated
 * lookups. Either inflate method creates the layout and passes its root to bind. bind looks up
 * each ID in a fixed order, wraps each included layout in that layout's own binding, and calls the
 * private constructor only after every lookup succeeds. A missing ID stops the lookup at once with
 * an exception naming it, so a partly filled binding is never returned. All fields are final and
 * set once.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderConfirmEvidencePhotoView;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoView;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnedConfirmDetailActivityBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; drawerLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btnAgreeAdjust;

  @NonNull
  public final TextView btnSingleConfirm;

  @NonNull
  public final ConstraintLayout clIsBackUp;

  @NonNull
  public final ConstraintLayout clOrderCustomNumber;

  /**
   * A binding of an included layout rather than a view: bind finds the include's root under the
   * dclInfo ID and binds it, so the included layout's own views are reached through this object.
   */
  @NonNull
  public final OrderReturnDclInfoLayoutBinding dclInfo;

  @NonNull
  public final OrderReturnDeniedInfoLayoutBinding deniedInfo;

  /**
   * Not looked up by ID: bind casts the root itself to LinearLayout and stores it here, so this
   * field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivVideoGuide;

  @NonNull
  public final ImageView ivWorm;

  /**
   * Like dclInfo, this and the next four fields are bindings of included layouts, each built from
   * the view found under its own ID.
   */
  @NonNull
  public final OrderReturnedSettlementInfoLayoutBinding layoutConfirmBillingInfo;

  @NonNull
  public final OrderConfirmReturnedHzImgInfoLayoutBinding layoutConfirmBillingInfoHzImg;

  @NonNull
  public final OrderReturnedDeliveryInfoLayoutBinding layoutConfirmDeliveryInfo;

  @NonNull
  public final OrderReturnedJixkouInfoLayoutV2Binding layoutConfirmJiaKouInfo;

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

  /**
   * Included-layout binding built from the view under the platformInfo ID.
   */
  @NonNull
  public final OrderReturnPlatformInfoLayoutBinding platformInfo;

  /**
   * This and rpEvidenceImg are custom view types; the layout must declare views of these classes
   * or their subclasses under these IDs, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ReturnedOrderInfoView returnedOrderInfoView;

  @NonNull
  public final ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottomToast;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvCodeSizeV1;

  @NonNull
  public final TextView tvWarningJmyl1;

  @NonNull
  public final TextView tvWeightExceptionMsg;

  @NonNull
  public final LinearLayout viewCode;

  /**
   * Private so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private OrderReturnedConfirmDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnAgreeAdjust,
      @NonNull TextView btnSingleConfirm, @NonNull ConstraintLayout clIsBackUp,
      @NonNull ConstraintLayout clOrderCustomNumber, @NonNull OrderReturnDclInfoLayoutBinding dclInfo,
      @NonNull OrderReturnDeniedInfoLayoutBinding deniedInfo,
      @NonNull LinearLayout drawerLayout, @NonNull EditText editCode,
      @NonNull ImageView ivVideoGuide, @NonNull ImageView ivWorm,
      @NonNull OrderReturnedSettlementInfoLayoutBinding layoutConfirmBillingInfo,
      @NonNull OrderConfirmReturnedHzImgInfoLayoutBinding layoutConfirmBillingInfoHzImg,
      @NonNull OrderReturnedDeliveryInfoLayoutBinding layoutConfirmDeliveryInfo,
      @NonNull OrderReturnedJixkouInfoLayoutV2Binding layoutConfirmJiaKouInfo,
      @NonNull OrderConfirmReturnedInfoLayoutBinding layoutConfirmReturnedInfo,
      @NonNull LinearLayout layoutContainer, @NonNull TextView orderCustomNumber,
      @NonNull EditText orderCustomNumber1, @NonNull View orderDivider,
      @NonNull OrderReturnPlatformInfoLayoutBinding platformInfo,
      @NonNull ReturnedOrderInfoView returnedOrderInfoView,
      @NonNull ReturnedOrderConfirmEvidencePhotoView rpEvidenceImg, @NonNull ScrollView scrollView,
      @NonNull TextView tvBottomToast, @NonNull TextView tvCodeSize,
      @NonNull TextView tvCodeSizeV1, @NonNull TextView tvWarningJmyl1,
      @NonNull TextView tvWeightExceptionMsg, @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnAgreeAdjust = btnAgreeAdjust;
    this.btnSingleConfirm = btnSingleConfirm;
    this.clIsBackUp = clIsBackUp;
    this.clOrderCustomNumber = clOrderCustomNumber;
    this.dclInfo = dclInfo;
    this.deniedInfo = deniedInfo;
    this.drawerLayout = drawerLayout;
    this.editCode = editCode;
    this.ivVideoGuide = ivVideoGuide;
    this.ivWorm = ivWorm;
    this.layoutConfirmBillingInfo = layoutConfirmBillingInfo;
    this.layoutConfirmBillingInfoHzImg = layoutConfirmBillingInfoHzImg;
    this.layoutConfirmDeliveryInfo = layoutConfirmDeliveryInfo;
    this.layoutConfirmJiaKouInfo = layoutConfirmJiaKouInfo;
    this.layoutConfirmReturnedInfo = layoutConfirmReturnedInfo;
    this.layoutContainer = layoutContainer;
    this.orderCustomNumber = orderCustomNumber;
    this.orderCustomNumber1 = orderCustomNumber1;
    this.orderDivider = orderDivider;
    this.platformInfo = platformInfo;
    this.returnedOrderInfoView = returnedOrderInfoView;
    this.rpEvidenceImg = rpEvidenceImg;
    this.scrollView = scrollView;
    this.tvBottomToast = tvBottomToast;
    this.tvCodeSize = tvCodeSize;
    this.tvCodeSizeV1 = tvCodeSizeV1;
    this.tvWarningJmyl1 = tvWarningJmyl1;
    this.tvWeightExceptionMsg = tvWeightExceptionMsg;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would make it return the parent instead of
    // the layout root; parent only supplies layout params, and the root is added below when
    // requested.
    View root = inflater.inflate(R.layout.order_returned_confirm_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedConfirmDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and kept on break, so after the block it names the first
    // required view not found: if appToolbar and btnAgreeAdjust are found but btnSingleConfirm is
    // not, the message names R.id.btnSingleConfirm and no later ID is checked.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the ID is absent.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnAgreeAdjust;
      TextView btnAgreeAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeAdjust == null) {
        break missingId;
      }

      id = R.id.btnSingleConfirm;
      TextView btnSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleConfirm == null) {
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
      // The include's root is fetched as a plain View, because the included layout's binding, not
      // this class, knows its inner view types.
      View dclInfo = ViewBindings.findChildViewById(rootView, id);
      if (dclInfo == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found; that binding's own bind throws
      // if the included layout lacks one of its required views, before any later ID here is
      // checked.
      OrderReturnDclInfoLayoutBinding binding_dclInfo = OrderReturnDclInfoLayoutBinding.bind(dclInfo);

      id = R.id.deniedInfo;
      View deniedInfo = ViewBindings.findChildViewById(rootView, id);
      if (deniedInfo == null) {
        break missingId;
      }
      OrderReturnDeniedInfoLayoutBinding binding_deniedInfo = OrderReturnDeniedInfoLayoutBinding.bind(deniedInfo);

      // No lookup here: the root itself is used, since findChildViewById only searches below the
      // root; the cast fails if the root is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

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

      id = R.id.layoutConfirmBillingInfo;
      View layoutConfirmBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmBillingInfo == null) {
        break missingId;
      }
      // Same two steps as dclInfo: find the include's root, then bind it with the included
      // layout's binding class.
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

      id = R.id.layoutConfirmJiaKouInfo;
      View layoutConfirmJiaKouInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmJiaKouInfo == null) {
        break missingId;
      }
      OrderReturnedJixkouInfoLayoutV2Binding binding_layoutConfirmJiaKouInfo = OrderReturnedJixkouInfoLayoutV2Binding.bind(layoutConfirmJiaKouInfo);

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
      // Declared as a plain View, so only the presence of a view under order_divider is checked
      // and any view type is accepted there.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_warning_jmyl_1;
      TextView tvWarningJmyl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl1 == null) {
        break missingId;
      }

      id = R.id.tvWeightExceptionMsg;
      TextView tvWeightExceptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightExceptionMsg == null) {
        break missingId;
      }

      id = R.id.view_code;
      // Last required lookup; once it succeeds every local is non-null and the instance can be
      // built.
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, giving the same object that was stored
      // in drawerLayout.
      return new OrderReturnedConfirmDetailActivityBinding((LinearLayout) rootView, appToolbar,
          btnAgreeAdjust, btnSingleConfirm, clIsBackUp, clOrderCustomNumber, binding_dclInfo,
          binding_deniedInfo, drawerLayout, editCode, ivVideoGuide, ivWorm,
          binding_layoutConfirmBillingInfo, binding_layoutConfirmBillingInfoHzImg,
          binding_layoutConfirmDeliveryInfo, binding_layoutConfirmJiaKouInfo,
          binding_layoutConfirmReturnedInfo, layoutContainer, orderCustomNumber, orderCustomNumber1,
          orderDivider, binding_platformInfo, returnedOrderInfoView, rpEvidenceImg, scrollView,
          tvBottomToast, tvCodeSize, tvCodeSizeV1, tvWarningJmyl1, tvWeightExceptionMsg, viewCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
