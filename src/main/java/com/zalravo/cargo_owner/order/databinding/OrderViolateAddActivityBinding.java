/*
 * Gives typed, non-null access to the views of the order_violate_add_activity layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that was inflated elsewhere. bind looks up each required child by id in a fixed order and
 * calls the private constructor only once all of them are found. Otherwise it throws, naming the
 * first id it could not find. All fields are final and set once, so a binding keeps pointing at
 * the same views for its whole life.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Implements ViewBinding so code that knows only that interface can reach the layout root through
 * getRoot.
 */
public final class OrderViolateAddActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type narrows it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final InputViewCheckV2 checkIsStop;

  @NonNull
  public final InputViewCheckV2 checkMoneyType;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edReasonDescription;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final EditTextCloseView inputMoneyV2;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivNegotiateFeeTip;

  @NonNull
  public final ImageView ivTa;

  @NonNull
  public final LinearLayout llPersonalSafetyMoney;

  @NonNull
  public final LinearLayout llPolicyMoney;

  @NonNull
  public final LinearLayout llZerenMoney;

  @NonNull
  public final LinearLayout lyReasonDescription;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbTa;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalSafetyMoney;

  @NonNull
  public final TextView tvReasonDescriptionSize;

  @NonNull
  public final TextView tvStopTip;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final TextView tvZeren;

  @NonNull
  public final TextView viewAllMoney;

  @NonNull
  public final LinearLayout viewMoneyV2;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewPolicyMoney;

  /**
   * Bound to id viewPolicyMoney, which is a different id from view_policyMoney used by the
   * TextView field above; the 1 suffix keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout viewPolicyMoney1;

  @NonNull
  public final TextView viewPolicyMoneyV1;

  @NonNull
  public final InputViewClick viewType;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   * Arguments are positional and many share the type TextView or LinearLayout, so reordering them
   * here or in the call in bind would still compile but wire a field to the wrong view.
   */
  private OrderViolateAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit,
      @NonNull InputViewCheckV2 checkIsStop, @NonNull InputViewCheckV2 checkMoneyType,
      @NonNull EditText edDescription, @NonNull EditText edReasonDescription,
      @NonNull ImageSelectProgressView imageSelectView, @NonNull EditTextCloseView inputMoneyV2,
      @NonNull ImageView ivMy, @NonNull ImageView ivNegotiateFeeTip, @NonNull ImageView ivTa,
      @NonNull LinearLayout llPersonalSafetyMoney, @NonNull LinearLayout llPolicyMoney,
      @NonNull LinearLayout llZerenMoney, @NonNull LinearLayout lyReasonDescription,
      @NonNull RadioButton rbMy, @NonNull RadioButton rbTa, @NonNull TextView tv,
      @NonNull TextView tvMoreSize, @NonNull TextView tvMy, @NonNull TextView tvName,
      @NonNull TextView tvPersonalSafetyMoney, @NonNull TextView tvReasonDescriptionSize,
      @NonNull TextView tvStopTip, @NonNull TextView tvTa, @NonNull TextView tvZeren,
      @NonNull TextView viewAllMoney, @NonNull LinearLayout viewMoneyV2, @NonNull TextView viewName,
      @NonNull TextView viewPolicyMoney, @NonNull LinearLayout viewPolicyMoney1,
      @NonNull TextView viewPolicyMoneyV1, @NonNull InputViewClick viewType) {
    // There are no null checks here because bind has already rejected any missing view before
    // calling this constructor.
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.checkIsStop = checkIsStop;
    this.checkMoneyType = checkMoneyType;
    this.edDescription = edDescription;
    this.edReasonDescription = edReasonDescription;
    this.imageSelectView = imageSelectView;
    this.inputMoneyV2 = inputMoneyV2;
    this.ivMy = ivMy;
    this.ivNegotiateFeeTip = ivNegotiateFeeTip;
    this.ivTa = ivTa;
    this.llPersonalSafetyMoney = llPersonalSafetyMoney;
    this.llPolicyMoney = llPolicyMoney;
    this.llZerenMoney = llZerenMoney;
    this.lyReasonDescription = lyReasonDescription;
    this.rbMy = rbMy;
    this.rbTa = rbTa;
    this.tv = tv;
    this.tvMoreSize = tvMoreSize;
    this.tvMy = tvMy;
    this.tvName = tvName;
    this.tvPersonalSafetyMoney = tvPersonalSafetyMoney;
    this.tvReasonDescriptionSize = tvReasonDescriptionSize;
    this.tvStopTip = tvStopTip;
    this.tvTa = tvTa;
    this.tvZeren = tvZeren;
    this.viewAllMoney = viewAllMoney;
    this.viewMoneyV2 = viewMoneyV2;
    this.viewName = viewName;
    this.viewPolicyMoney = viewPolicyMoney;
    this.viewPolicyMoney1 = viewPolicyMoney1;
    this.viewPolicyMoneyV1 = viewPolicyMoneyV1;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static OrderViolateAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any container. The caller must place getRoot in the hierarchy itself, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static OrderViolateAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToParent false so the inflater can build layout params for the root
    // from parent, yet still returns the layout root itself rather than the parent. Attaching is
    // then done by hand, so bind always receives that root.
    View root = inflater.inflate(R.layout.order_violate_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or another view whose children carry all the ids
   * below. It is cast to LinearLayout only after every lookup succeeds, so a root of any other
   * type fails with ClassCastException at that point.
   */
  @NonNull
  public static OrderViolateAddActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below
    int id;
    // The lookup order decides which id is reported when several are missing. If both btn_commit
    // and view_type are absent, the error names btn_commit, because it is checked second and the
    // block is left at that point.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById returns null when no view has the id. Its generic result takes the type
      // of the variable, so a view of another class under the same id fails with
      // ClassCastException at this assignment rather than at a later use.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_isStop;
      InputViewCheckV2 checkIsStop = ViewBindings.findChildViewById(rootView, id);
      if (checkIsStop == null) {
        break missingId;
      }

      id = R.id.check_money_type;
      InputViewCheckV2 checkMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (checkMoneyType == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.ed_reasonDescription;
      EditText edReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (edReasonDescription == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.input_money_v2;
      EditTextCloseView inputMoneyV2 = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyV2 == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_negotiate_fee_tip;
      ImageView ivNegotiateFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNegotiateFeeTip == null) {
        break missingId;
      }

      id = R.id.iv_ta;
      ImageView ivTa = ViewBindings.findChildViewById(rootView, id);
      if (ivTa == null) {
        break missingId;
      }

      id = R.id.ll_personal_safety_money;
      LinearLayout llPersonalSafetyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalSafetyMoney == null) {
        break missingId;
      }

      id = R.id.ll_policy_money;
      LinearLayout llPolicyMoney = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyMoney == null) {
        break missingId;
      }

      id = R.id.ll_zeren_money;
      LinearLayout llZerenMoney = ViewBindings.findChildViewById(rootView, id);
      if (llZerenMoney == null) {
        break missingId;
      }

      id = R.id.ly_reasonDescription;
      LinearLayout lyReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (lyReasonDescription == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_ta;
      RadioButton rbTa = ViewBindings.findChildViewById(rootView, id);
      if (rbTa == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_safety_money;
      TextView tvPersonalSafetyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSafetyMoney == null) {
        break missingId;
      }

      id = R.id.tv_reasonDescription_size;
      TextView tvReasonDescriptionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDescriptionSize == null) {
        break missingId;
      }

      id = R.id.tv_stop_tip;
      TextView tvStopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTip == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.tv_zeren;
      TextView tvZeren = ViewBindings.findChildViewById(rootView, id);
      if (tvZeren == null) {
        break missingId;
      }

      id = R.id.view_all_money;
      TextView viewAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMoney == null) {
        break missingId;
      }

      id = R.id.view_money_v2;
      LinearLayout viewMoneyV2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyV2 == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // view_policyMoney and the next id, viewPolicyMoney, differ only in spelling yet name
      // different views: this one must be a TextView and the next a LinearLayout.
      id = R.id.view_policyMoney;
      TextView viewPolicyMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicyMoney == null) {
        break missingId;
      }

      id = R.id.viewPolicyMoney;
      LinearLayout viewPolicyMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicyMoney1 == null) {
        break missingId;
      }

      id = R.id.viewPolicyMoneyV1;
      TextView viewPolicyMoneyV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicyMoneyV1 == null) {
        break missingId;
      }

      // view_type is the last lookup, so reaching the return below means every local holds a
      // non-null view.
      id = R.id.view_type;
      InputViewClick viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // This is the only point where a binding is created, and the argument list follows the
      // constructor's parameter order one for one.
      return new OrderViolateAddActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          checkIsStop, checkMoneyType, edDescription, edReasonDescription, imageSelectView,
          inputMoneyV2, ivMy, ivNegotiateFeeTip, ivTa, llPersonalSafetyMoney, llPolicyMoney,
          llZerenMoney, lyReasonDescription, rbMy, rbTa, tv, tvMoreSize, tvMy, tvName,
          tvPersonalSafetyMoney, tvReasonDescriptionSize, tvStopTip, tvTa, tvZeren, viewAllMoney,
          viewMoneyV2, viewName, viewPolicyMoney, viewPolicyMoney1, viewPolicyMoneyV1, viewType);
    }
    // getResourceName gives the full name of the id in package:type/entry form, so the message
    // points at the exact id in the layout. This runs only after a break, when id holds the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding. A layout
    // that drops or renames one of these ids fails here on first inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
