/*
 * Binds the twelve views of the deliver_order_preferred_service_dialog layout, a checkbox, an
 * image, ten text views and two plain views, under a LinearLayout root. The inflate overloads
 * create the layout and pass its root to bind, the single place where lookups happen. bind fetches
 * each child by id in a fixed order and constructs the holder only after all twelve are found. A
 * missing child throws a NullPointerException naming the first absent id, so callers never see a
 * partly filled holder.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverOrderPreferredServiceDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A root of another type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CheckBox, so the view with this id must be a CheckBox or a subclass of it.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbNotShowAgain;

  @NonNull
  public final ImageView ivRuleDesc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRule1Content;

  @NonNull
  public final TextView tvRule1Num;

  @NonNull
  public final TextView tvRule2Content;

  @NonNull
  public final TextView tvRule2Num;

  @NonNull
  public final TextView tvRule3Content;

  @NonNull
  public final TextView tvRule3Num;

  /**
   * Kept as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vRuleLine1;

  @NonNull
  public final View vRuleLine2;

  private DeliverOrderPreferredServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNotShowAgain, @NonNull ImageView ivRuleDesc, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvRule1Content, @NonNull TextView tvRule1Num,
      @NonNull TextView tvRule2Content, @NonNull TextView tvRule2Num,
      @NonNull TextView tvRule3Content, @NonNull TextView tvRule3Num, @NonNull View vRuleLine1,
      @NonNull View vRuleLine2) {
    this.rootView = rootView;
    this.cbNotShowAgain = cbNotShowAgain;
    this.ivRuleDesc = ivRuleDesc;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRule1Content = tvRule1Content;
    this.tvRule1Num = tvRule1Num;
    this.tvRule2Content = tvRule2Content;
    this.tvRule2Num = tvRule2Num;
    this.tvRule3Content = tvRule3Content;
    this.tvRule3Num = tvRule3Num;
    this.vRuleLine1 = vRuleLine1;
    this.vRuleLine2 = vRuleLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderPreferredServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderPreferredServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root, then attaches it only
    // on request. A true flag with a null parent throws at addView. A non-null parent still gives
    // the root its layout params.
    View root = inflater.inflate(R.layout.deliver_order_preferred_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderPreferredServiceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search stops at the first null, and later lookups are skipped. Example: if only
    // v_rule_line2 is absent, the eleven earlier lookups all succeed, their results are dropped,
    // and v_rule_line2 is the id reported.
    missingId: {
      id = R.id.cb_not_show_again;
      // findChildViewById searches the views below rootView, not rootView itself.
      CheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      id = R.id.iv_rule_desc;
      ImageView ivRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rule1_content;
      TextView tvRule1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1Content == null) {
        break missingId;
      }

      id = R.id.tv_rule1_num;
      TextView tvRule1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1Num == null) {
        break missingId;
      }

      id = R.id.tv_rule2_content;
      TextView tvRule2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2Content == null) {
        break missingId;
      }

      id = R.id.tv_rule2_num;
      TextView tvRule2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2Num == null) {
        break missingId;
      }

      id = R.id.tv_rule3_content;
      TextView tvRule3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3Content == null) {
        break missingId;
      }

      id = R.id.tv_rule3_num;
      TextView tvRule3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3Num == null) {
        break missingId;
      }

      id = R.id.v_rule_line1;
      View vRuleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vRuleLine1 == null) {
        break missingId;
      }

      id = R.id.v_rule_line2;
      View vRuleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vRuleLine2 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, which is why each constructor argument can
      // be non-null.
      return new DeliverOrderPreferredServiceDialogBinding((LinearLayout) rootView, cbNotShowAgain,
          ivRuleDesc, tvCancel, tvConfirm, tvRule1Content, tvRule1Num, tvRule2Content, tvRule2Num,
          tvRule3Content, tvRule3Num, vRuleLine1, vRuleLine2);
    }
    // The id left by the last assignment before the break is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
