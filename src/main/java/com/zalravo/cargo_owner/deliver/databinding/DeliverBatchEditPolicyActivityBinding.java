/*
 * Binds the views of the deliver_batch_edit_policy_activity layout to typed final fields, so
 * callers can reach them without their own lookups. Both inflate overloads end in bind. bind looks
 * up ten required views by id, throws at the first one that is missing, and otherwise passes them
 * all, with the root, to the private constructor. The object holds no other state, and its fields
 * never change after construction.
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

public final class DeliverBatchEditPolicyActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView btnCancel;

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

  /**
   * Private, so bind is the only way to get an instance, and every field then refers to a view
   * that was actually found.
   */
  private DeliverBatchEditPolicyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull TextView btnCancel, @NonNull TextView btnSure,
      @NonNull InputViewClick inputDeductible, @NonNull AppToolber toolbar,
      @NonNull InputViewClick tvGuaranteeFee, @NonNull InputViewClick tvGuaranteeLeft,
      @NonNull TextView tvIllustrate, @NonNull InputViewClick tvOneGuaranteeFee,
      @NonNull InputViewClick tvRate) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btnCancel = btnCancel;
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
  public static DeliverBatchEditPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchEditPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own root, not the parent. Passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.deliver_batch_edit_policy_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchEditPolicyActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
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

      // Reached only when all ten lookups returned non-null; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DeliverBatchEditPolicyActivityBinding((LinearLayout) rootView, agreementView,
          btnCancel, btnSure, inputDeductible, toolbar, tvGuaranteeFee, tvGuaranteeLeft,
          tvIllustrate, tvOneGuaranteeFee, tvRate);
    }
    // getResourceName returns the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
