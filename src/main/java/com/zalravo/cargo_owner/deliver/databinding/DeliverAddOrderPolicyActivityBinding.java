/*
 * Holds typed references to the eleven required children of the deliver_add_order_policy_activity
 * layout: a LinearLayout root holding an AgreementView, an AppToolber, five InputViewClick views
 * and four TextView views. An instance comes from inflate or from bind on a root the caller
 * already has, and the children are then reached through the public final fields instead of
 * repeated lookups. Because bind checks every field, an instance that exists always has all eleven
 * views.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverAddOrderPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final InputViewClick inputDeductible;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final InputViewClick tvGuaranteeFee;

  @NonNull
  public final InputViewClick tvGuaranteeLeft;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final InputViewClick tvOneGuaranteeFee;

  @NonNull
  public final InputViewClick tvRate;

  private DeliverAddOrderPolicyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull TextView btnCancel, @NonNull TextView btnKnow,
      @NonNull TextView btnSure, @NonNull InputViewClick inputDeductible,
      @NonNull AppToolber toolbar, @NonNull InputViewClick tvGuaranteeFee,
      @NonNull InputViewClick tvGuaranteeLeft, @NonNull TextView tvIllustrate,
      @NonNull InputViewClick tvOneGuaranteeFee, @NonNull InputViewClick tvRate) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btnCancel = btnCancel;
    this.btnKnow = btnKnow;
    this.btnSure = btnSure;
    this.inputDeductible = inputDeductible;
    this.toolbar = toolbar;
    this.tvGuaranteeFee = tvGuaranteeFee;
    this.tvGuaranteeLeft = tvGuaranteeLeft;
    this.tvIllustrate = tvIllustrate;
    this.tvOneGuaranteeFee = tvOneGuaranteeFee;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no parent-derived layout params and is not
    // placed anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_add_order_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderPolicyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from agreementView to tvRate, and the first null breaks out with
    // id left at that view, so when both btn_know and tv_rate are missing only btn_know is
    // reported.
    missingId: {
      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.inputDeductible;
      InputViewClick inputDeductible = ViewBindings.findChildViewById(rootView, id);
      if (inputDeductible == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_fee;
      InputViewClick tvGuaranteeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeFee == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_left;
      InputViewClick tvGuaranteeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeLeft == null) {
        break missingId;
      }

      id = R.id.tvIllustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_one_guarantee_fee;
      InputViewClick tvOneGuaranteeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOneGuaranteeFee == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      InputViewClick tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the layout root to
      // be a LinearLayout.
      return new DeliverAddOrderPolicyActivityBinding((LinearLayout) rootView, agreementView,
          btnCancel, btnKnow, btnSure, inputDeductible, toolbar, tvGuaranteeFee, tvGuaranteeLeft,
          tvIllustrate, tvOneGuaranteeFee, tvRate);
    }
    // getResourceName gives the full package:id/entry name, so a missing btn_sure yields a message
    // ending in :id/btn_sure; an exception is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
