/*
 * Holds typed references to the eighteen child views of the order_express_unline_detail_activity
 * layout, so an activity can fill and wire them without its own id lookups. inflate creates the
 * view tree and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves the children one by one in declaration order and either returns a fully populated
 * instance or throws, naming the first absent id. The instance keeps no other state and never
 * queries the tree again, so views swapped in later are not reflected in its fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderExpressUnlineDetailActivityBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final Guideline guide;

  /**
   * Declared as a plain View, so a view of any class with id line_1 satisfies bind. Only View
   * methods are available through this field without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout lySignReason;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressCompanyValue;

  @NonNull
  public final TextView tvFreightOrder;

  @NonNull
  public final TextView tvFreightOrderValue;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberValue;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnReasonDetail;

  @NonNull
  public final TextView tvSignReason;

  @NonNull
  public final TextView tvSignReasonValue;

  @NonNull
  public final TextView tvStatesCompany;

  @NonNull
  public final TextView tvStatesCompanyValue;

  /**
   * The parameters follow the field order, and bind passes them by position. Most are TextViews,
   * so two of them reordered here or in bind would compile cleanly and silently swap which view
   * each field names.
   */
  private OrderExpressUnlineDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCall, @NonNull TextView btnCopy,
      @NonNull Guideline guide, @NonNull View line1, @NonNull LinearLayout lySignReason,
      @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressCompanyValue,
      @NonNull TextView tvFreightOrder, @NonNull TextView tvFreightOrderValue,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvPlateNumberValue,
      @NonNull TextView tvReturnReason, @NonNull TextView tvReturnReasonDetail,
      @NonNull TextView tvSignReason, @NonNull TextView tvSignReasonValue,
      @NonNull TextView tvStatesCompany, @NonNull TextView tvStatesCompanyValue) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.guide = guide;
    this.line1 = line1;
    this.lySignReason = lySignReason;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressCompanyValue = tvExpressCompanyValue;
    this.tvFreightOrder = tvFreightOrder;
    this.tvFreightOrderValue = tvFreightOrderValue;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberValue = tvPlateNumberValue;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnReasonDetail = tvReturnReasonDetail;
    this.tvSignReason = tvSignReason;
    this.tvSignReasonValue = tvSignReasonValue;
    this.tvStatesCompany = tvStatesCompany;
    this.tvStatesCompanyValue = tvStatesCompanyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressUnlineDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The root's own layout attributes from the XML then get no
    // parent to apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressUnlineDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so that bind receives the layout root rather than
    // the parent the inflater returns when asked to attach. A true flag requires a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_express_unline_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressUnlineDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup that returns null ends the block with id still set. For example, a
      // missing tv_plate_number leaves id equal to R.id.tv_plate_number, and the seven lookups
      // after it never run.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.guide;
      // The result of findChildViewById is cast to the local's type on assignment. If the view
      // with id guide were some other class, this line would throw a ClassCastException rather
      // than take the missing-id path. The same holds for every typed lookup here.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ly_sign_reason;
      LinearLayout lySignReason = ViewBindings.findChildViewById(rootView, id);
      if (lySignReason == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_company_value;
      TextView tvExpressCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_freight_order;
      TextView tvFreightOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightOrder == null) {
        break missingId;
      }

      id = R.id.tv_freight_order_value;
      TextView tvFreightOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_value;
      TextView tvPlateNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_return_reason;
      TextView tvReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_reason_detail;
      TextView tvReturnReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReasonDetail == null) {
        break missingId;
      }

      id = R.id.tv_sign_reason;
      TextView tvSignReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSignReason == null) {
        break missingId;
      }

      id = R.id.tv_sign_reason_value;
      TextView tvSignReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_states_company;
      TextView tvStatesCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesCompany == null) {
        break missingId;
      }

      id = R.id.tv_states_company_value;
      TextView tvStatesCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesCompanyValue == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout. Otherwise it throws
      // a ClassCastException after all eighteen lookups have succeeded.
      return new OrderExpressUnlineDetailActivityBinding((LinearLayout) rootView, appToolber,
          btnCall, btnCopy, guide, line1, lySignReason, tvExpressCompany, tvExpressCompanyValue,
          tvFreightOrder, tvFreightOrderValue, tvPlateNumber, tvPlateNumberValue, tvReturnReason,
          tvReturnReasonDetail, tvSignReason, tvSignReasonValue, tvStatesCompany,
          tvStatesCompanyValue);
    }
    // Only reached through a break. The id left from the failing lookup becomes its full resource
    // name, so the message points at the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
