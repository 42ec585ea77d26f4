/*
 * Wraps the views of one layout, R.layout.wisdom_home_fragment1, in an object that holds a typed,
 * non-null reference to the root ConstraintLayout and to a fixed set of views below it. A caller
 * either inflates the layout through one of the two inflate overloads or passes an already
 * inflated view to bind. Both routes end in bind, which looks up each held view by id and only
 * then calls the private constructor. If any expected view is absent, bind throws instead of
 * returning a half-filled object, so a caller that gets a binding can read any public field
 * without null checks. All fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

/**
 * Implements ViewBinding by returning the stored root from getRoot. The class is final and its
 * constructor is private, so instances come only from bind, either directly or through inflate.
 */
public final class WisdomHomeFragment1Binding implements ViewBinding {
  /**
   * Root of the view tree. bind casts the passed view to ConstraintLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accountLogo is a TextView, not an image, read from R.id.accountLogo. Each public field keeps
   * the concrete type used in bind, so calls such as setText need no cast.
   */
  @NonNull
  public final TextView accountLogo;

  @NonNull
  public final ImageView balanceTooLow;

  @NonNull
  public final ImageView bondLogo;

  @NonNull
  public final ImageView bondLogoV1;

  /**
   * clBondV1 and clMultiple are ConstraintLayouts found below the root, separate from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBondV1;

  @NonNull
  public final ConstraintLayout clMultiple;

  @NonNull
  public final ImageView commissionLogo;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView imgBillMoney;

  @NonNull
  public final ImageView imgOilPreferential;

  /**
   * Field names are camelCase while many ids are snake_case; this one is read from
   * R.id.img_rl_add_bank. Search by the id used in bind, not by the field name, when tracing a
   * field back to the layout.
   */
  @NonNull
  public final ImageView imgRlAddBank;

  @NonNull
  public final ImageView imgRlCcb;

  @NonNull
  public final ImageView ivBindBankCard;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivFreightPass;

  @NonNull
  public final ImageView ivGuideDelete;

  @NonNull
  public final ImageView ivSwitchFragment1;

  @NonNull
  public final LinearLayout llBankAlert;

  @NonNull
  public final LinearLayout llBondMoney;

  @NonNull
  public final LinearLayout llLookDetail;

  @NonNull
  public final LinearLayout llShortName;

  @NonNull
  public final LinearLayout llWarningTip;

  /**
   * marginledger keeps its id name unchanged, R.id.marginledger, and is held as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout marginledger;

  @NonNull
  public final RelativeLayout rlAddBank;

  @NonNull
  public final RelativeLayout rlBillMoney;

  @NonNull
  public final RelativeLayout rlCcb;

  /**
   * rlGuide is declared as a LinearLayout, while the other rl-prefixed fields are RelativeLayouts.
   * This type must match the element in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGuide;

  @NonNull
  public final RelativeLayout rlOilPreferential;

  @NonNull
  public final RelativeLayout rlSurplus;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final ImageView switchCompany;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvAppropriateMoney;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * tvBarTitle1 is a separate view read from R.id.tv_bar_title1, next to tvBarTitle, which is read
   * from R.id.tv_bar_title.
   */
  @NonNull
  public final TextView tvBarTitle1;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBindBankCard;

  @NonNull
  public final TextView tvBondMoney;

  @NonNull
  public final TextView tvBondV1;

  /**
   * tvCash is a LinearLayout container rather than a TextView, so it has no setText.
   */
  @NonNull
  public final LinearLayout tvCash;

  @NonNull
  public final TextView tvGuideTxt;

  @NonNull
  public final TextView tvHostCompanyName;

  @NonNull
  public final TextView tvJumpGuide;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOilPreferentialMoney;

  @NonNull
  public final TextView tvPoint;

  /**
   * tvQuestionMark is an ImageView despite its tv prefix, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvQuestionMark;

  @NonNull
  public final TextView tvShortName;

  /**
   * tvTotalMoney and tvTotalMoney1 are two separate TextViews whose ids differ only in naming
   * style; see their lookups in bind.
   */
  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoney1;

  @NonNull
  public final TextView tvWarningTip;

  @NonNull
  public final TextView tvZjsrDate;

  @NonNull
  public final TextView tvZjsrTitle;

  @NonNull
  public final TextView tvZjsrValue;

  @NonNull
  public final TextView tvZjzcDate;

  @NonNull
  public final TextView tvZjzcTitle;

  @NonNull
  public final TextView tvZjzcValue;

  /**
   * view6 is held as an ImageView, read from R.id.view6.
   */
  @NonNull
  public final ImageView view6;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final LinearLayout viewMoney;

  @NonNull
  public final LinearLayout viewZjsr;

  /**
   * Takes the root first and then each view in field order. bind passes its arguments by position,
   * so adding, removing or reordering a view means changing the field, this parameter list and the
   * call in bind together. Otherwise views land in the wrong fields wherever their types happen to
   * match.
   */
  private WisdomHomeFragment1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLogo, @NonNull ImageView balanceTooLow, @NonNull ImageView bondLogo,
      @NonNull ImageView bondLogoV1, @NonNull ConstraintLayout clBondV1,
      @NonNull ConstraintLayout clMultiple, @NonNull ImageView commissionLogo,
      @NonNull ImageView companyLogo, @NonNull ImageView imgBillMoney,
      @NonNull ImageView imgOilPreferential, @NonNull ImageView imgRlAddBank,
      @NonNull ImageView imgRlCcb, @NonNull ImageView ivBindBankCard,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivFreightPass,
      @NonNull ImageView ivGuideDelete, @NonNull ImageView ivSwitchFragment1,
      @NonNull LinearLayout llBankAlert, @NonNull LinearLayout llBondMoney,
      @NonNull LinearLayout llLookDetail, @NonNull LinearLayout llShortName,
      @NonNull LinearLayout llWarningTip, @NonNull RelativeLayout marginledger,
      @NonNull RelativeLayout rlAddBank, @NonNull RelativeLayout rlBillMoney,
      @NonNull RelativeLayout rlCcb, @NonNull LinearLayout rlGuide,
      @NonNull RelativeLayout rlOilPreferential, @NonNull RelativeLayout rlSurplus,
      @NonNull RelativeLayout rlWallet, @NonNull ImageView switchCompany,
      @NonNull TextView textWallet, @NonNull TextView tvAppropriateMoney, @NonNull TextView tvBank,
      @NonNull TextView tvBarTitle, @NonNull TextView tvBarTitle1, @NonNull TextView tvBillMoney,
      @NonNull TextView tvBindBankCard, @NonNull TextView tvBondMoney, @NonNull TextView tvBondV1,
      @NonNull LinearLayout tvCash, @NonNull TextView tvGuideTxt,
      @NonNull TextView tvHostCompanyName, @NonNull TextView tvJumpGuide, @NonNull TextView tvMoney,
      @NonNull TextView tvOilPreferentialMoney, @NonNull TextView tvPoint,
      @NonNull ImageView tvQuestionMark, @NonNull TextView tvShortName,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoney1,
      @NonNull TextView tvWarningTip, @NonNull TextView tvZjsrDate, @NonNull TextView tvZjsrTitle,
      @NonNull TextView tvZjsrValue, @NonNull TextView tvZjzcDate, @NonNull TextView tvZjzcTitle,
      @NonNull TextView tvZjzcValue, @NonNull ImageView view6, @NonNull LinearLayout viewBtn,
      @NonNull LinearLayout viewMoney, @NonNull LinearLayout viewZjsr) {
    // Plain assignments with no lookup or check. The non-null guarantee rests entirely on bind
    // having tested each view before this call.
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.balanceTooLow = balanceTooLow;
    this.bondLogo = bondLogo;
    this.bondLogoV1 = bondLogoV1;
    this.clBondV1 = clBondV1;
    this.clMultiple = clMultiple;
    this.commissionLogo = commissionLogo;
    this.companyLogo = companyLogo;
    this.imgBillMoney = imgBillMoney;
    this.imgOilPreferential = imgOilPreferential;
    this.imgRlAddBank = imgRlAddBank;
    this.imgRlCcb = imgRlCcb;
    this.ivBindBankCard = ivBindBankCard;
    this.ivCloseWarning = ivCloseWarning;
    this.ivFreightPass = ivFreightPass;
    this.ivGuideDelete = ivGuideDelete;
    this.ivSwitchFragment1 = ivSwitchFragment1;
    this.llBankAlert = llBankAlert;
    this.llBondMoney = llBondMoney;
    this.llLookDetail = llLookDetail;
    this.llShortName = llShortName;
    this.llWarningTip = llWarningTip;
    this.marginledger = marginledger;
    this.rlAddBank = rlAddBank;
    this.rlBillMoney = rlBillMoney;
    this.rlCcb = rlCcb;
    this.rlGuide = rlGuide;
    this.rlOilPreferential = rlOilPreferential;
    this.rlSurplus = rlSurplus;
    this.rlWallet = rlWallet;
    this.switchCompany = switchCompany;
    this.textWallet = textWallet;
    this.tvAppropriateMoney = tvAppropriateMoney;
    this.tvBank = tvBank;
    this.tvBarTitle = tvBarTitle;
    this.tvBarTitle1 = tvBarTitle1;
    this.tvBillMoney = tvBillMoney;
    this.tvBindBankCard = tvBindBankCard;
    this.tvBondMoney = tvBondMoney;
    this.tvBondV1 = tvBondV1;
    this.tvCash = tvCash;
    this.tvGuideTxt = tvGuideTxt;
    this.tvHostCompanyName = tvHostCompanyName;
    this.tvJumpGuide = tvJumpGuide;
    this.tvMoney = tvMoney;
    this.tvOilPreferentialMoney = tvOilPreferentialMoney;
    this.tvPoint = tvPoint;
    this.tvQuestionMark = tvQuestionMark;
    this.tvShortName = tvShortName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoney1 = tvTotalMoney1;
    this.tvWarningTip = tvWarningTip;
    this.tvZjsrDate = tvZjsrDate;
    this.tvZjsrTitle = tvZjsrTitle;
    this.tvZjsrValue = tvZjsrValue;
    this.tvZjzcDate = tvZjzcDate;
    this.tvZjzcTitle = tvZjzcTitle;
    this.tvZjzcValue = tvZjzcValue;
    this.view6 = view6;
    this.viewBtn = viewBtn;
    this.viewMoney = viewMoney;
    this.viewZjsr = viewZjsr;
  }

  /**
   * Returns the same object that bind received as rootView, after bind's cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes get
   * no parent to apply to. The caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static WisdomHomeFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch never runs
    // against the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is then called on it
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static WisdomHomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it. Attachment, if wanted, is done by hand below, so the
    // view handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.wisdom_home_fragment1, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind. bind searches below root, not through the parent,
      // so attaching earlier or later gives the same lookups.
      parent.addView(root);
    }
    // A missing view makes bind throw, so inflate throws too and the caller gets no binding. A
    // root already added to parent above stays attached in that case.
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout's content. The view must be a ConstraintLayout
   * and must contain each expected id below it.
   */
  @NonNull
  public static WisdomHomeFragment1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path; only a full pass through the block reaches the return. The label and the later
    // String named missingId live in separate Java namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. findChildViewById searches below rootView and returns null, not an exception, when
      // no view carries the id.
      id = R.id.accountLogo;
      TextView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.balanceTooLow;
      ImageView balanceTooLow = ViewBindings.findChildViewById(rootView, id);
      if (balanceTooLow == null) {
        break missingId;
      }

      id = R.id.bondLogo;
      ImageView bondLogo = ViewBindings.findChildViewById(rootView, id);
      if (bondLogo == null) {
        break missingId;
      }

      id = R.id.bondLogoV1;
      ImageView bondLogoV1 = ViewBindings.findChildViewById(rootView, id);
      if (bondLogoV1 == null) {
        break missingId;
      }

      id = R.id.clBondV1;
      ConstraintLayout clBondV1 = ViewBindings.findChildViewById(rootView, id);
      if (clBondV1 == null) {
        break missingId;
      }

      id = R.id.clMultiple;
      ConstraintLayout clMultiple = ViewBindings.findChildViewById(rootView, id);
      if (clMultiple == null) {
        break missingId;
      }

      id = R.id.commissionLogo;
      ImageView commissionLogo = ViewBindings.findChildViewById(rootView, id);
      if (commissionLogo == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.imgBillMoney;
      ImageView imgBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgBillMoney == null) {
        break missingId;
      }

      id = R.id.imgOilPreferential;
      ImageView imgOilPreferential = ViewBindings.findChildViewById(rootView, id);
      if (imgOilPreferential == null) {
        break missingId;
      }

      id = R.id.img_rl_add_bank;
      ImageView imgRlAddBank = ViewBindings.findChildViewById(rootView, id);
      if (imgRlAddBank == null) {
        break missingId;
      }

      id = R.id.img_rl_ccb;
      ImageView imgRlCcb = ViewBindings.findChildViewById(rootView, id);
      if (imgRlCcb == null) {
        break missingId;
      }

      id = R.id.iv_bind_bank_card;
      ImageView ivBindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBindBankCard == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.ivFreightPass;
      ImageView ivFreightPass = ViewBindings.findChildViewById(rootView, id);
      if (ivFreightPass == null) {
        break missingId;
      }

      id = R.id.iv_guide_delete;
      ImageView ivGuideDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDelete == null) {
        break missingId;
      }

      id = R.id.ivSwitchFragment1;
      ImageView ivSwitchFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFragment1 == null) {
        break missingId;
      }

      id = R.id.ll_bank_alert;
      LinearLayout llBankAlert = ViewBindings.findChildViewById(rootView, id);
      if (llBankAlert == null) {
        break missingId;
      }

      id = R.id.ll_bond_money;
      LinearLayout llBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (llBondMoney == null) {
        break missingId;
      }

      id = R.id.ll_look_detail;
      LinearLayout llLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookDetail == null) {
        break missingId;
      }

      id = R.id.llShortName;
      LinearLayout llShortName = ViewBindings.findChildViewById(rootView, id);
      if (llShortName == null) {
        break missingId;
      }

      id = R.id.ll_warning_tip;
      LinearLayout llWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (llWarningTip == null) {
        break missingId;
      }

      id = R.id.marginledger;
      RelativeLayout marginledger = ViewBindings.findChildViewById(rootView, id);
      if (marginledger == null) {
        break missingId;
      }

      id = R.id.rl_add_bank;
      RelativeLayout rlAddBank = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBank == null) {
        break missingId;
      }

      id = R.id.rlBillMoney;
      RelativeLayout rlBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlBillMoney == null) {
        break missingId;
      }

      id = R.id.rl_ccb;
      RelativeLayout rlCcb = ViewBindings.findChildViewById(rootView, id);
      if (rlCcb == null) {
        break missingId;
      }

      // The lookup result is cast to LinearLayout on assignment. If the R.id.rl_guide element in
      // the layout is some other class, this line throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.rl_guide;
      LinearLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rlOilPreferential;
      RelativeLayout rlOilPreferential = ViewBindings.findChildViewById(rootView, id);
      if (rlOilPreferential == null) {
        break missingId;
      }

      id = R.id.rl_surplus;
      RelativeLayout rlSurplus = ViewBindings.findChildViewById(rootView, id);
      if (rlSurplus == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.switchCompany;
      ImageView switchCompany = ViewBindings.findChildViewById(rootView, id);
      if (switchCompany == null) {
        break missingId;
      }

      id = R.id.text_wallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.tvAppropriateMoney;
      TextView tvAppropriateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAppropriateMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bar_title1;
      TextView tvBarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle1 == null) {
        break missingId;
      }

      id = R.id.tvBillMoney;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bind_bank_card;
      TextView tvBindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bond_money;
      TextView tvBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBondMoney == null) {
        break missingId;
      }

      id = R.id.tvBondV1;
      TextView tvBondV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBondV1 == null) {
        break missingId;
      }

      // Like rlGuide, tv_cash is assigned to a LinearLayout, so its element in the layout must be
      // a LinearLayout or a subclass of it.
      id = R.id.tv_cash;
      LinearLayout tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_guide_txt;
      TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTxt == null) {
        break missingId;
      }

      id = R.id.tvHostCompanyName;
      TextView tvHostCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_jump_guide;
      TextView tvJumpGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpGuide == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOilPreferentialMoney;
      TextView tvOilPreferentialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPreferentialMoney == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_question_mark;
      ImageView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // The id names cross over here: R.id.tv_total_money fills tvTotalMoney, and
      // R.id.tvTotalMoney, just below, fills tvTotalMoney1. Swapping the two lines would compile
      // and run but would write each amount into the other view.
      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_warning_tip;
      TextView tvWarningTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTip == null) {
        break missingId;
      }

      id = R.id.tv_zjsr_date;
      TextView tvZjsrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsrDate == null) {
        break missingId;
      }

      id = R.id.tv_zjsr_title;
      TextView tvZjsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsrTitle == null) {
        break missingId;
      }

      id = R.id.tv_zjsr_value;
      TextView tvZjsrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsrValue == null) {
        break missingId;
      }

      id = R.id.tv_zjzc_date;
      TextView tvZjzcDate = ViewBindings.findChildViewById(rootView, id);
      if (tvZjzcDate == null) {
        break missingId;
      }

      id = R.id.tv_zjzc_title;
      TextView tvZjzcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZjzcTitle == null) {
        break missingId;
      }

      id = R.id.tv_zjzc_value;
      TextView tvZjzcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZjzcValue == null) {
        break missingId;
      }

      id = R.id.view6;
      ImageView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewMoney;
      LinearLayout viewMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMoney == null) {
        break missingId;
      }

      // Last required lookup. Reaching the end of the block means each lookup returned a non-null
      // view.
      id = R.id.view_zjsr;
      LinearLayout viewZjsr = ViewBindings.findChildViewById(rootView, id);
      if (viewZjsr == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, after all lookups have succeeded. A root of
      // another class fails with ClassCastException even though each child was found.
      return new WisdomHomeFragment1Binding((ConstraintLayout) rootView, accountLogo,
          balanceTooLow, bondLogo, bondLogoV1, clBondV1, clMultiple, commissionLogo, companyLogo,
          imgBillMoney, imgOilPreferential, imgRlAddBank, imgRlCcb, ivBindBankCard, ivCloseWarning,
          ivFreightPass, ivGuideDelete, ivSwitchFragment1, llBankAlert, llBondMoney, llLookDetail,
          llShortName, llWarningTip, marginledger, rlAddBank, rlBillMoney, rlCcb, rlGuide,
          rlOilPreferential, rlSurplus, rlWallet, switchCompany, textWallet, tvAppropriateMoney,
          tvBank, tvBarTitle, tvBarTitle1, tvBillMoney, tvBindBankCard, tvBondMoney, tvBondV1,
          tvCash, tvGuideTxt, tvHostCompanyName, tvJumpGuide, tvMoney, tvOilPreferentialMoney,
          tvPoint, tvQuestionMark, tvShortName, tvTotalMoney, tvTotalMoney1, tvWarningTip,
          tvZjsrDate, tvZjsrTitle, tvZjsrValue, tvZjzcDate, tvZjzcTitle, tvZjzcValue, view6,
          viewBtn, viewMoney, viewZjsr);
    }
    // Reached only through a break, so id is the first id whose lookup failed, and getResourceName
    // turns it into its full package:type/entry name. Example: if accountLogo and balanceTooLow
    // are found but bondLogo is not, id equals R.id.bondLogo and the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name, so the stack trace shows which layout element is
    // absent. Views after the missing one are never checked, so fixing one id can expose the next
    // missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
