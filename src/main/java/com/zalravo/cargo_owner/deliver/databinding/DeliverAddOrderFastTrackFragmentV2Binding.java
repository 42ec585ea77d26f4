/*
 * Binds the deliver_add_order_fast_track_fragment_v2 layout to nineteen typed child fields under a
 * LinearLayout root. The fields mix platform views (TextView, ImageView, LinearLayout,
 * NestedScrollView) with the app's own input and order widgets. A caller gets an instance either
 * from inflate, which creates the layout and may add it to a parent, or from bind on a root
 * inflated elsewhere. bind checks the ids in a fixed sequence and stops at the first one absent,
 * so its exception names the earliest missing view in that sequence even when several are missing.
 * Every field is final and non-null once construction succeeds.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchInvoiceTypeChoiceView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDriverMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSafeMobileView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddOrderFastTrackFragmentV2Binding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class. getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Names follow the ids with underscores turned to camel case, as address_view becomes
   * addressView. Searching the layout for a field therefore needs the underscored id form.
   */
  @NonNull
  public final AddBatchInvoiceTypeChoiceView addBatchInvoiceTypeChoiceView;

  @NonNull
  public final AddOrderDriverMoneyView addOrderDriverMoneyView;

  @NonNull
  public final AddOrderTimeView addOrderTimeView;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final InputViewCheckV2 checkFreightType;

  @NonNull
  public final InputViewCheckV2 checkOrderMode;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  @NonNull
  public final InputViewEdit inputSjdsj;

  @NonNull
  public final InputViewClick inputVehicleType;

  /**
   * Unlike its input neighbours, this one is a plain LinearLayout, so only LinearLayout methods
   * are available on it.
   */
  @NonNull
  public final LinearLayout inputZdCyf;

  @NonNull
  public final InputViewEditV2 inputZdzxdh;

  @NonNull
  public final InputViewClick inputZxhyq;

  @NonNull
  public final ImageView ivClearZd;

  @NonNull
  public final AddOrderSafeMobileView mAddOrderSafeMobileView;

  /**
   * Found by id like every other field, so it is a view under the root and not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRecommendedCarModels;

  @NonNull
  public final TextView tvZdCyf;

  /**
   * Private so only bind can construct it, after checking each of the nineteen views for null.
   */
  private DeliverAddOrderFastTrackFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddBatchInvoiceTypeChoiceView addBatchInvoiceTypeChoiceView,
      @NonNull AddOrderDriverMoneyView addOrderDriverMoneyView,
      @NonNull AddOrderTimeView addOrderTimeView, @NonNull AddOrderAddressView addressView,
      @NonNull AgreementView agreementView, @NonNull TextView btnCommit,
      @NonNull InputViewCheckV2 checkFreightType, @NonNull InputViewCheckV2 checkOrderMode,
      @NonNull InputViewClick inputGoodsDetail, @NonNull InputViewEdit inputSjdsj,
      @NonNull InputViewClick inputVehicleType, @NonNull LinearLayout inputZdCyf,
      @NonNull InputViewEditV2 inputZdzxdh, @NonNull InputViewClick inputZxhyq,
      @NonNull ImageView ivClearZd, @NonNull AddOrderSafeMobileView mAddOrderSafeMobileView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRecommendedCarModels,
      @NonNull TextView tvZdCyf) {
    this.rootView = rootView;
    this.addBatchInvoiceTypeChoiceView = addBatchInvoiceTypeChoiceView;
    this.addOrderDriverMoneyView = addOrderDriverMoneyView;
    this.addOrderTimeView = addOrderTimeView;
    this.addressView = addressView;
    this.agreementView = agreementView;
    this.btnCommit = btnCommit;
    this.checkFreightType = checkFreightType;
    this.checkOrderMode = checkOrderMode;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputSjdsj = inputSjdsj;
    this.inputVehicleType = inputVehicleType;
    this.inputZdCyf = inputZdCyf;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
    this.ivClearZd = ivClearZd;
    this.mAddOrderSafeMobileView = mAddOrderSafeMobileView;
    this.scrollView = scrollView;
    this.tvRecommendedCarModels = tvRecommendedCarModels;
    this.tvZdCyf = tvZdCyf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is also the view created by inflate.
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderFastTrackFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderFastTrackFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be resolved against that parent
    // without attaching it. The manual addView below then decides attachment.
    View root = inflater.inflate(R.layout.deliver_add_order_fast_track_fragment_v2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderFastTrackFragmentV2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labelled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.addBatchInvoiceTypeChoiceView;
      // The first lookup. A view with this id but of a different class fails here with
      // ClassCastException, not with the missing-view exception.
      AddBatchInvoiceTypeChoiceView addBatchInvoiceTypeChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (addBatchInvoiceTypeChoiceView == null) {
        break missingId;
      }

      id = R.id.addOrderDriverMoneyView;
      AddOrderDriverMoneyView addOrderDriverMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderDriverMoneyView == null) {
        break missingId;
      }

      // The R.id constant uses the underscored spelling while the field is addOrderTimeView. The
      // id is what must match the layout.
      id = R.id.add_order_time_view;
      AddOrderTimeView addOrderTimeView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTimeView == null) {
        break missingId;
      }

      id = R.id.address_view;
      AddOrderAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_freight_type;
      InputViewCheckV2 checkFreightType = ViewBindings.findChildViewById(rootView, id);
      if (checkFreightType == null) {
        break missingId;
      }

      id = R.id.check_order_mode;
      InputViewCheckV2 checkOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderMode == null) {
        break missingId;
      }

      id = R.id.input_goods_detail;
      InputViewClick inputGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsDetail == null) {
        break missingId;
      }

      id = R.id.input_sjdsj;
      InputViewEdit inputSjdsj = ViewBindings.findChildViewById(rootView, id);
      if (inputSjdsj == null) {
        break missingId;
      }

      id = R.id.input_vehicle_type;
      InputViewClick inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break missingId;
      }

      id = R.id.input_zd_cyf;
      LinearLayout inputZdCyf = ViewBindings.findChildViewById(rootView, id);
      if (inputZdCyf == null) {
        break missingId;
      }

      id = R.id.input_zdzxdh;
      InputViewEditV2 inputZdzxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputZdzxdh == null) {
        break missingId;
      }

      id = R.id.input_zxhyq;
      InputViewClick inputZxhyq = ViewBindings.findChildViewById(rootView, id);
      if (inputZxhyq == null) {
        break missingId;
      }

      id = R.id.ivClearZd;
      ImageView ivClearZd = ViewBindings.findChildViewById(rootView, id);
      if (ivClearZd == null) {
        break missingId;
      }

      id = R.id.mAddOrderSafeMobileView;
      AddOrderSafeMobileView mAddOrderSafeMobileView = ViewBindings.findChildViewById(rootView, id);
      if (mAddOrderSafeMobileView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // NestedScrollView comes from androidx.core and is looked up the same way as the app
      // widgets.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvRecommendedCarModels;
      TextView tvRecommendedCarModels = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCarModels == null) {
        break missingId;
      }

      id = R.id.tv_zd_cyf;
      TextView tvZdCyf = ViewBindings.findChildViewById(rootView, id);
      if (tvZdCyf == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups found a view. The cast is the last check, so a root
      // that is not a LinearLayout fails here rather than earlier.
      return new DeliverAddOrderFastTrackFragmentV2Binding((LinearLayout) rootView,
          addBatchInvoiceTypeChoiceView, addOrderDriverMoneyView, addOrderTimeView, addressView,
          agreementView, btnCommit, checkFreightType, checkOrderMode, inputGoodsDetail, inputSjdsj,
          inputVehicleType, inputZdCyf, inputZdzxdh, inputZxhyq, ivClearZd,
          mAddOrderSafeMobileView, scrollView, tvRecommendedCarModels, tvZdCyf);
    }
    // Example: if both ivClearZd and tv_zd_cyf are missing, the block breaks at ivClearZd and the
    // later id is never checked. Only ivClearZd's resource name appears after "Missing required
    // view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
