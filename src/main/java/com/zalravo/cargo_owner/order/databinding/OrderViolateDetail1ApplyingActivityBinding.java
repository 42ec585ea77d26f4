/*
 * Binds the views of the order_violate_detail_1_applying_activity layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or passes an already inflated root to bind
 * directly. bind looks up each child id in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming that id. Only when every lookup succeeds does it cast
 * the root to LinearLayout and pass all views to the private constructor. After that the binding
 * holds only these references and does no further lookups.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.textview.JustifyTextView;

/**
 * The class is final and its constructor private, so the static bind method is the only way to get
 * an instance, and every instance has already passed all of bind's null checks.
 */
public final class OrderViolateDetail1ApplyingActivityBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, whose return type narrows the ViewBinding
   * contract from View to LinearLayout. bind casts the root only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is the project's own toolbar widget class. Whatever class the layout declares
   * for this id must be assignable to it, or the assignment inside bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final AppToolber appToolber;

  /**
   * The action views are typed as TextView, so they are held exactly as the layout declares them.
   * Callers get TextView methods here, not Button methods.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOrderDetail;

  @NonNull
  public final TextView btnReject;

  /**
   * Both containers are ConstraintLayout, so code that changes their constraints at run time can
   * use the ConstraintLayout API on these fields directly.
   */
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * Dividers are plain View references. Because bind requires them like every other id, removing a
   * divider from the layout breaks bind even though nothing else may depend on it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerOne;

  /**
   * Guidelines are ConstraintLayout helper views. They are still required children here, so
   * deleting or renaming one in the layout makes bind throw for its id.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineThree;

  @NonNull
  public final Guideline guideLineTwo;

  /**
   * The image picker view comes from the shared comm utils package. The binding only stores the
   * reference; it does no setup on the picker.
   */
  @NonNull
  public final ImageSelectView imageSelectView;

  @NonNull
  public final LinearLayout lyReasonDescription;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so whoever uses the
   * binding must configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three tms containers are separate ids with separate fields. A lookup for one never stands
   * in for another.
   */
  @NonNull
  public final LinearLayout tmsLy;

  @NonNull
  public final LinearLayout tmsLy1;

  @NonNull
  public final LinearLayout tmsLy2;

  @NonNull
  public final TextView tvBreachPolicyMoneyTitle;

  @NonNull
  public final TextView tvBreachPolicyMoneyTitle1;

  @NonNull
  public final TextView tvBreachPolicyMoneyTitleTwo;

  @NonNull
  public final TextView tvBreachPolicyMoneyValue;

  @NonNull
  public final TextView tvBreachPolicyMoneyValue1;

  @NonNull
  public final TextView tvBreachPolicyMoneyValueTwo;

  @NonNull
  public final TextView tvCarrieName;

  @NonNull
  public final TextView tvCarrieNameTitle;

  @NonNull
  public final TextView tvCarrieNameWord;

  @NonNull
  public final TextView tvConsensusContent;

  @NonNull
  public final TextView tvConsensusFlagTitle;

  @NonNull
  public final TextView tvConsensusFlagValue;

  @NonNull
  public final TextView tvDepositAmountValue;

  @NonNull
  public final TextView tvDepositFlowDirectionValue;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvIsEndNotice;

  @NonNull
  public final TextView tvIsEndTitle;

  @NonNull
  public final TextView tvIsEndValue;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvOwnerTitle;

  @NonNull
  public final TextView tvOwnerValue;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNameWord;

  @NonNull
  public final TextView tvPlateCopy;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final TextView tvPlateNameWord;

  @NonNull
  public final TextView tvReasonDescriptionValue;

  @NonNull
  public final TextView tvRemarksCount;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalMoneyValue;

  @NonNull
  public final TextView tvTotalZeren;

  @NonNull
  public final TextView tvViolateMoneyTitle;

  @NonNull
  public final TextView tvViolateMoneyTitleToast;

  @NonNull
  public final TextView tvViolateMoneyValue;

  @NonNull
  public final TextView tvViolateOrderTitle;

  @NonNull
  public final TextView tvViolateOrderValue;

  @NonNull
  public final TextView tvViolatePeopleTitle;

  @NonNull
  public final TextView tvViolatePeopleValue;

  @NonNull
  public final TextView tvViolateTypeTitle;

  /**
   * This is the one field typed as JustifyTextView. The layout element for tv_violate_type_value
   * must be that class or a subclass, because bind assigns the looked-up view to a JustifyTextView
   * local.
   */
  @NonNull
  public final JustifyTextView tvViolateTypeValue;

  /**
   * Both of these are LinearLayout containers, so code that toggles their visibility affects every
   * child inside them together.
   */
  @NonNull
  public final LinearLayout viewBtn2;

  @NonNull
  public final LinearLayout viewHide;

  /**
   * The last two fields are plain View references, like the dividers. They are required in bind
   * all the same.
   */
  @NonNull
  public final View viewTitleIc;

  @NonNull
  public final View viewTitleIc1;

  /**
   * Called only from the end of bind, after every argument has been checked for null. Most
   * parameters share the TextView type, so swapping two arguments in the call inside bind still
   * compiles but silently binds fields to the wrong views. The argument order in that call must
   * therefore match this parameter list exactly.
   */
  private OrderViolateDetail1ApplyingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnAgree, @NonNull TextView btnCancel,
      @NonNull TextView btnOrderDetail, @NonNull TextView btnReject,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo, @NonNull View divider1,
      @NonNull View divider10, @NonNull View divider2, @NonNull View divider3,
      @NonNull View dividerOne, @NonNull Guideline guideLine, @NonNull Guideline guideLineThree,
      @NonNull Guideline guideLineTwo, @NonNull ImageSelectView imageSelectView,
      @NonNull LinearLayout lyReasonDescription, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tmsLy, @NonNull LinearLayout tmsLy1, @NonNull LinearLayout tmsLy2,
      @NonNull TextView tvBreachPolicyMoneyTitle, @NonNull TextView tvBreachPolicyMoneyTitle1,
      @NonNull TextView tvBreachPolicyMoneyTitleTwo, @NonNull TextView tvBreachPolicyMoneyValue,
      @NonNull TextView tvBreachPolicyMoneyValue1, @NonNull TextView tvBreachPolicyMoneyValueTwo,
      @NonNull TextView tvCarrieName, @NonNull TextView tvCarrieNameTitle,
      @NonNull TextView tvCarrieNameWord, @NonNull TextView tvConsensusContent,
      @NonNull TextView tvConsensusFlagTitle, @NonNull TextView tvConsensusFlagValue,
      @NonNull TextView tvDepositAmountValue, @NonNull TextView tvDepositFlowDirectionValue,
      @NonNull TextView tvHide, @NonNull TextView tvIsEndNotice, @NonNull TextView tvIsEndTitle,
      @NonNull TextView tvIsEndValue, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvOwnerTitle,
      @NonNull TextView tvOwnerValue, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneNameWord, @NonNull TextView tvPlateCopy,
      @NonNull TextView tvPlateName, @NonNull TextView tvPlateNameWord,
      @NonNull TextView tvReasonDescriptionValue, @NonNull TextView tvRemarksCount,
      @NonNull TextView tvRemarksTitle, @NonNull TextView tvRemarksValue, @NonNull TextView tvTip,
      @NonNull TextView tvTotalMoneyValue, @NonNull TextView tvTotalZeren,
      @NonNull TextView tvViolateMoneyTitle, @NonNull TextView tvViolateMoneyTitleToast,
      @NonNull TextView tvViolateMoneyValue, @NonNull TextView tvViolateOrderTitle,
      @NonNull TextView tvViolateOrderValue, @NonNull TextView tvViolatePeopleTitle,
      @NonNull TextView tvViolatePeopleValue, @NonNull TextView tvViolateTypeTitle,
      @NonNull JustifyTextView tvViolateTypeValue, @NonNull LinearLayout viewBtn2,
      @NonNull LinearLayout viewHide, @NonNull View viewTitleIc, @NonNull View viewTitleIc1) {
    // Every field is final and set once here. The binding never re-queries the tree, so a view
    // that is later removed or replaced in the hierarchy stays referenced through its old field.
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnOrderDetail = btnOrderDetail;
    this.btnReject = btnReject;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerOne = dividerOne;
    this.guideLine = guideLine;
    this.guideLineThree = guideLineThree;
    this.guideLineTwo = guideLineTwo;
    this.imageSelectView = imageSelectView;
    this.lyReasonDescription = lyReasonDescription;
    this.recyclerView = recyclerView;
    this.tmsLy = tmsLy;
    this.tmsLy1 = tmsLy1;
    this.tmsLy2 = tmsLy2;
    this.tvBreachPolicyMoneyTitle = tvBreachPolicyMoneyTitle;
    this.tvBreachPolicyMoneyTitle1 = tvBreachPolicyMoneyTitle1;
    this.tvBreachPolicyMoneyTitleTwo = tvBreachPolicyMoneyTitleTwo;
    this.tvBreachPolicyMoneyValue = tvBreachPolicyMoneyValue;
    this.tvBreachPolicyMoneyValue1 = tvBreachPolicyMoneyValue1;
    this.tvBreachPolicyMoneyValueTwo = tvBreachPolicyMoneyValueTwo;
    this.tvCarrieName = tvCarrieName;
    this.tvCarrieNameTitle = tvCarrieNameTitle;
    this.tvCarrieNameWord = tvCarrieNameWord;
    this.tvConsensusContent = tvConsensusContent;
    this.tvConsensusFlagTitle = tvConsensusFlagTitle;
    this.tvConsensusFlagValue = tvConsensusFlagValue;
    this.tvDepositAmountValue = tvDepositAmountValue;
    this.tvDepositFlowDirectionValue = tvDepositFlowDirectionValue;
    this.tvHide = tvHide;
    this.tvIsEndNotice = tvIsEndNotice;
    this.tvIsEndTitle = tvIsEndTitle;
    this.tvIsEndValue = tvIsEndValue;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvOwnerValue = tvOwnerValue;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNameWord = tvPhoneNameWord;
    this.tvPlateCopy = tvPlateCopy;
    this.tvPlateName = tvPlateName;
    this.tvPlateNameWord = tvPlateNameWord;
    this.tvReasonDescriptionValue = tvReasonDescriptionValue;
    this.tvRemarksCount = tvRemarksCount;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvRemarksValue = tvRemarksValue;
    this.tvTip = tvTip;
    this.tvTotalMoneyValue = tvTotalMoneyValue;
    this.tvTotalZeren = tvTotalZeren;
    this.tvViolateMoneyTitle = tvViolateMoneyTitle;
    this.tvViolateMoneyTitleToast = tvViolateMoneyTitleToast;
    this.tvViolateMoneyValue = tvViolateMoneyValue;
    this.tvViolateOrderTitle = tvViolateOrderTitle;
    this.tvViolateOrderValue = tvViolateOrderValue;
    this.tvViolatePeopleTitle = tvViolatePeopleTitle;
    this.tvViolatePeopleValue = tvViolatePeopleValue;
    this.tvViolateTypeTitle = tvViolateTypeTitle;
    this.tvViolateTypeValue = tvViolateTypeValue;
    this.viewBtn2 = viewBtn2;
    this.viewHide = viewHide;
    this.viewTitleIc = viewTitleIc;
    this.viewTitleIc1 = viewTitleIc1;
  }

  /**
   * Fulfils the ViewBinding contract. Returning the LinearLayout type lets an activity pass the
   * result straight to setContentView without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that was passed to bind, not a copy and not a fresh lookup.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent, such as an activity that sets the root as its
   * content view.
   */
  @NonNull
  public static OrderViolateDetail1ApplyingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the root element's layout
    // attributes. Those params are supplied later by whatever container the root is added to.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView. When attachToParent is false, parent is used only for layout params and
   * may be null.
   */
  @NonNull
  public static OrderViolateDetail1ApplyingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root itself rather than the
    // parent. That root is what bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.order_violate_detail_1_applying_activity, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      // Adds the root with the layout params the inflater generated from parent. A null parent
      // here ends in a NullPointerException before any binding is attempted.
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the same required-view checks apply whether the
    // layout is inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by an activity or a fragment. The root
   * must be a ViewGroup whose descendants contain every required id, and it must itself be a
   * LinearLayout, or the final cast fails.
   */
  @NonNull
  public static OrderViolateDetail1ApplyingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the exception code after the block, with id still
    // holding the id that was just tried. The label and the later local String are both named
    // missingId, which is legal because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, whenever a break happens, it names the view
      // that was not found.
      id = R.id.appToolber;
      // findChildViewById returns null when the root is not a ViewGroup. Otherwise it searches
      // each direct child's subtree, and it never matches the root itself. The generic result is
      // cast to the local's declared type on assignment.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent below the root. Leaving the block here skips every
      // later lookup.
      if (appToolber == null) {
        break missingId;
      }

      // Lookups follow the same order as the fields. If btn_agree and btn_reject were both absent,
      // only btn_agree would be reported, because the block is left at the first null.
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_detail;
      TextView btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_two;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_three;
      Guideline guideLineThree = ViewBindings.findChildViewById(rootView, id);
      if (guideLineThree == null) {
        break missingId;
      }

      id = R.id.guide_line_two;
      Guideline guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      // Same pattern for the project's own image picker class. The cast on assignment is checked
      // even though the lookup call itself is generic.
      id = R.id.image_select_view;
      ImageSelectView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.ly_reasonDescription;
      LinearLayout lyReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (lyReasonDescription == null) {
        break missingId;
      }

      // The list is looked up like any other view, and a missing recycler_view aborts the whole
      // binding.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tms_ly;
      LinearLayout tmsLy = ViewBindings.findChildViewById(rootView, id);
      if (tmsLy == null) {
        break missingId;
      }

      id = R.id.tms_ly1;
      LinearLayout tmsLy1 = ViewBindings.findChildViewById(rootView, id);
      if (tmsLy1 == null) {
        break missingId;
      }

      id = R.id.tms_ly2;
      LinearLayout tmsLy2 = ViewBindings.findChildViewById(rootView, id);
      if (tmsLy2 == null) {
        break missingId;
      }

      // The six tv_breach_policy_money ids are distinct. The title and value pairs are matched to
      // their fields only by name, so changing an id in the layout means changing the matching
      // lookup here.
      id = R.id.tv_breach_policy_money_title;
      TextView tvBreachPolicyMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPolicyMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_breach_policy_money_title_1;
      TextView tvBreachPolicyMoneyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPolicyMoneyTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_breach_policy_money_title_two;
      TextView tvBreachPolicyMoneyTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPolicyMoneyTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_breach_policy_money_value;
      TextView tvBreachPolicyMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPolicyMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_breach_policy_money_value_1;
      TextView tvBreachPolicyMoneyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPolicyMoneyValue1 == null) {
        break missingId;
      }

      id = R.id.tv_breach_policy_money_value_two;
      TextView tvBreachPolicyMoneyValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPolicyMoneyValueTwo == null) {
        break missingId;
      }

      id = R.id.tv_carrie_name;
      TextView tvCarrieName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrieName == null) {
        break missingId;
      }

      id = R.id.tv_carrie_name_title;
      TextView tvCarrieNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrieNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_carrie_name_word;
      TextView tvCarrieNameWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrieNameWord == null) {
        break missingId;
      }

      id = R.id.tv_consensus_content;
      TextView tvConsensusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensusContent == null) {
        break missingId;
      }

      id = R.id.tv_consensus_flag_title;
      TextView tvConsensusFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensusFlagTitle == null) {
        break missingId;
      }

      id = R.id.tv_consensus_flag_value;
      TextView tvConsensusFlagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensusFlagValue == null) {
        break missingId;
      }

      // Some ids mix camelCase into the resource name, such as tv_depositAmount_value. The R.id
      // constant must match the layout spelling exactly.
      id = R.id.tv_depositAmount_value;
      TextView tvDepositAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_depositFlowDirection_value;
      TextView tvDepositFlowDirectionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFlowDirectionValue == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_is_end_notice;
      TextView tvIsEndNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEndNotice == null) {
        break missingId;
      }

      id = R.id.tv_is_end_title;
      TextView tvIsEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_end_value;
      TextView tvIsEndValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEndValue == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_id_value;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_owner_title;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner_value;
      TextView tvOwnerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerValue == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_name_word;
      TextView tvPhoneNameWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNameWord == null) {
        break missingId;
      }

      id = R.id.tv_plate_copy;
      TextView tvPlateCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateCopy == null) {
        break missingId;
      }

      id = R.id.tv_plate_name;
      TextView tvPlateName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateName == null) {
        break missingId;
      }

      id = R.id.tv_plate_name_word;
      TextView tvPlateNameWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNameWord == null) {
        break missingId;
      }

      id = R.id.tv_reasonDescription_value;
      TextView tvReasonDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tv_remarks_count;
      TextView tvRemarksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksCount == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks_value;
      TextView tvRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_money_value;
      TextView tvTotalMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_total_zeren;
      TextView tvTotalZeren = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalZeren == null) {
        break missingId;
      }

      id = R.id.tv_violate_money_title;
      TextView tvViolateMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_money_title_toast;
      TextView tvViolateMoneyTitleToast = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateMoneyTitleToast == null) {
        break missingId;
      }

      id = R.id.tv_violate_money_value;
      TextView tvViolateMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_order_title;
      TextView tvViolateOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_order_value;
      TextView tvViolateOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_people_title;
      TextView tvViolatePeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolatePeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_people_value;
      TextView tvViolatePeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolatePeopleValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_type_title;
      TextView tvViolateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTypeTitle == null) {
        break missingId;
      }

      // Assigning to a JustifyTextView local inserts a checked cast. A plain TextView in the
      // layout under this id would throw ClassCastException here instead of being reported as
      // missing.
      id = R.id.tv_violate_type_value;
      JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTypeValue == null) {
        break missingId;
      }

      id = R.id.view_btn_2;
      LinearLayout viewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn2 == null) {
        break missingId;
      }

      id = R.id.view_hide;
      LinearLayout viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      id = R.id.view_title_ic;
      View viewTitleIc = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleIc == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return below means no lookup broke out of the
      // block.
      id = R.id.view_title_ic1;
      View viewTitleIc1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleIc1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another class fails with
      // ClassCastException after all child lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new OrderViolateDetail1ApplyingActivityBinding((LinearLayout) rootView, appToolber,
          btnAgree, btnCancel, btnOrderDetail, btnReject, clOne, clTwo, divider1, divider10,
          divider2, divider3, dividerOne, guideLine, guideLineThree, guideLineTwo, imageSelectView,
          lyReasonDescription, recyclerView, tmsLy, tmsLy1, tmsLy2, tvBreachPolicyMoneyTitle,
          tvBreachPolicyMoneyTitle1, tvBreachPolicyMoneyTitleTwo, tvBreachPolicyMoneyValue,
          tvBreachPolicyMoneyValue1, tvBreachPolicyMoneyValueTwo, tvCarrieName, tvCarrieNameTitle,
          tvCarrieNameWord, tvConsensusContent, tvConsensusFlagTitle, tvConsensusFlagValue,
          tvDepositAmountValue, tvDepositFlowDirectionValue, tvHide, tvIsEndNotice, tvIsEndTitle,
          tvIsEndValue, tvOrderIdTitle, tvOrderIdValue, tvOwnerTitle, tvOwnerValue, tvPhoneName,
          tvPhoneNameWord, tvPlateCopy, tvPlateName, tvPlateNameWord, tvReasonDescriptionValue,
          tvRemarksCount, tvRemarksTitle, tvRemarksValue, tvTip, tvTotalMoneyValue, tvTotalZeren,
          tvViolateMoneyTitle, tvViolateMoneyTitleToast, tvViolateMoneyValue, tvViolateOrderTitle,
          tvViolateOrderValue, tvViolatePeopleTitle, tvViolatePeopleValue, tvViolateTypeTitle,
          tvViolateTypeValue, viewBtn2, viewHide, viewTitleIc, viewTitleIc1);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // returns a package:type/entry string. For example, if btn_agree were the first absent view,
    // the message would end in something like <package>:id/btn_agree.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding. Either every field is set or this exception propagates
    // out of bind and out of any inflate that called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
