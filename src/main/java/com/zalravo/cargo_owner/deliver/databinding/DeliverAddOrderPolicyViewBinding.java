/*
 * Binds the fourteen required children of the deliver_add_order_policy_view layout, which is
 * inflated straight into a ViewGroup the caller supplies instead of into a root of its own. The
 * only inflate overload therefore takes a parent, attaches the inflated layout to it and binds
 * that parent, so getRoot returns the caller's ViewGroup rather than a view this class created.
 * bind works on any view whose descendants include all fourteen ids, and it throws on the first id
 * it cannot find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

public final class DeliverAddOrderPolicyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout automaticSupportService;

  @NonNull
  public final ImageView ivAutomaticSupportService;

  @NonNull
  public final ConstraintLayout jmylWarning;

  @NonNull
  public final TextView tvAutomaticSupportService;

  @NonNull
  public final TextView tvLookPolicyDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final RelativeLayout viewBtn0;

  @NonNull
  public final RelativeLayout viewBtn1;

  @NonNull
  public final RelativeLayout viewBtn2;

  @NonNull
  public final InputViewCheckV2 viewInputTitleV1;

  @NonNull
  public final LinearLayout viewNoPolicy;

  @NonNull
  public final LinearLayout viewTiaoyue;

  private DeliverAddOrderPolicyViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout automaticSupportService,
      @NonNull ImageView ivAutomaticSupportService, @NonNull ConstraintLayout jmylWarning,
      @NonNull TextView tvAutomaticSupportService, @NonNull TextView tvLookPolicyDetail,
      @NonNull TextView tvMessage, @NonNull TextView tvMoney, @NonNull TextView tvWarningJmyl,
      @NonNull RelativeLayout viewBtn0, @NonNull RelativeLayout viewBtn1,
      @NonNull RelativeLayout viewBtn2, @NonNull InputViewCheckV2 viewInputTitleV1,
      @NonNull LinearLayout viewNoPolicy, @NonNull LinearLayout viewTiaoyue) {
    this.rootView = rootView;
    this.automaticSupportService = automaticSupportService;
    this.ivAutomaticSupportService = ivAutomaticSupportService;
    this.jmylWarning = jmylWarning;
    this.tvAutomaticSupportService = tvAutomaticSupportService;
    this.tvLookPolicyDetail = tvLookPolicyDetail;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvWarningJmyl = tvWarningJmyl;
    this.viewBtn0 = viewBtn0;
    this.viewBtn1 = viewBtn1;
    this.viewBtn2 = viewBtn2;
    this.viewInputTitleV1 = viewInputTitleV1;
    this.viewNoPolicy = viewNoPolicy;
    this.viewTiaoyue = viewTiaoyue;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent, so removing this
   * root removes the whole parent and not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced, so a null parent fails at once with the
    // message "parent" instead of deeper in inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views land inside
    // parent and the return value is not needed; calling this twice on one parent adds the views
    // twice.
    inflater.inflate(R.layout.deliver_add_order_policy_view, parent);
    // Binding parent rather than the inflated result means the lookups search all of parent's
    // children, including views it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderPolicyViewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order from automaticSupportService to viewTiaoyue; if view_btn_1
    // and view_no_policy are both absent, the break happens at view_btn_1 and only that id is
    // reported.
    missingId: {
      id = R.id.automaticSupportService;
      ConstraintLayout automaticSupportService = ViewBindings.findChildViewById(rootView, id);
      if (automaticSupportService == null) {
        break missingId;
      }

      id = R.id.ivAutomaticSupportService;
      ImageView ivAutomaticSupportService = ViewBindings.findChildViewById(rootView, id);
      if (ivAutomaticSupportService == null) {
        break missingId;
      }

      id = R.id.jmyl_warning;
      ConstraintLayout jmylWarning = ViewBindings.findChildViewById(rootView, id);
      if (jmylWarning == null) {
        break missingId;
      }

      id = R.id.tvAutomaticSupportService;
      TextView tvAutomaticSupportService = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticSupportService == null) {
        break missingId;
      }

      id = R.id.tvLookPolicyDetail;
      TextView tvLookPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPolicyDetail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      id = R.id.view_btn_0;
      RelativeLayout viewBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn0 == null) {
        break missingId;
      }

      id = R.id.view_btn_1;
      RelativeLayout viewBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn1 == null) {
        break missingId;
      }

      id = R.id.view_btn_2;
      RelativeLayout viewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn2 == null) {
        break missingId;
      }

      id = R.id.view_input_title_v1;
      InputViewCheckV2 viewInputTitleV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTitleV1 == null) {
        break missingId;
      }

      id = R.id.view_no_policy;
      LinearLayout viewNoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPolicy == null) {
        break missingId;
      }

      id = R.id.view_tiaoyue;
      LinearLayout viewTiaoyue = ViewBindings.findChildViewById(rootView, id);
      if (viewTiaoyue == null) {
        break missingId;
      }

      // Every field is non-null here, and rootView is passed through uncast because this class
      // stores a plain View.
      return new DeliverAddOrderPolicyViewBinding(rootView, automaticSupportService,
          ivAutomaticSupportService, jmylWarning, tvAutomaticSupportService, tvLookPolicyDetail,
          tvMessage, tvMoney, tvWarningJmyl, viewBtn0, viewBtn1, viewBtn2, viewInputTitleV1,
          viewNoPolicy, viewTiaoyue);
    }
    // Turns the stored id into its package:id/entry name for the message, e.g. one ending in
    // :id/jmyl_warning when jmyl_warning is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
