/*
 * Gives typed field access to the views of the deliver_address_edit_activity layout. That layout
 * has every view bound by DeliverAddressEditActivity81Binding plus seven more: an id-card input,
 * an empty-state row with its add text, an input container, a parse view, a scrolling form
 * container and a mobile-verify view. inflate builds the tree and passes its root to bind, or bind
 * can wrap a tree built elsewhere. bind resolves 30 ids in alphabetical order of their field
 * names. It either returns a holder whose fields all point into that one tree or throws naming the
 * first id it could not find. The holder keeps no other state and never queries the tree again.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.address.consignor.ui.widget.DeliverAddressParseView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.DeliverAddressMobileVerifyView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewSwitch;

/**
 * Created only through bind; the private constructor means every field was checked before the
 * holder exists.
 */
public final class DeliverAddressEditActivityBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts its argument to LinearLayout, so a different
   * root type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final InputViewCheckV2 clickConsignee;

  @NonNull
  public final InputViewCheckV2 clickLimit;

  @NonNull
  public final EditText etAddressContent;

  /**
   * Filled from input_idCard_1, an id the 81 binding does not look up, so only this layout must
   * contain it.
   */
  @NonNull
  public final InputViewEdit inputIdCard1;

  @NonNull
  public final InputViewEdit inputLimit;

  @NonNull
  public final InputViewEdit inputPeople;

  @NonNull
  public final InputViewEdit inputPhone1;

  @NonNull
  public final InputViewEdit inputUnit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InputViewSwitch switchDef;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddressEmptyAdd;

  @NonNull
  public final ImageView tvAddressIcon1;

  @NonNull
  public final ImageView tvAddressIcon2;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvAddressShow;

  @NonNull
  public final TextView tvClearAddress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleShow;

  @NonNull
  public final LinearLayout viewAddress2;

  @NonNull
  public final LinearLayout viewAddress3;

  @NonNull
  public final LinearLayout viewAddressEmpty;

  @NonNull
  public final LinearLayout viewAddressInputContainer;

  /**
   * The lookup result is cast to this consignor-package widget class on assignment, so the layout
   * element at viewAddressParse must be that class or a subclass.
   */
  @NonNull
  public final DeliverAddressParseView viewAddressParse;

  @NonNull
  public final LinearLayout viewAddressSelect;

  @NonNull
  public final LinearLayout viewAddressShow;

  /**
   * A NestedScrollView rather than a LinearLayout. The same assignment cast applies, so changing
   * the element type in the layout means changing this field as well.
   */
  @NonNull
  public final NestedScrollView viewFormContainer;

  /**
   * Filled from view_mobile_verify; a layout element of another class at that id fails the cast in
   * bind.
   */
  @NonNull
  public final DeliverAddressMobileVerifyView viewMobileVerify;

  /**
   * Only assigns. bind has checked each argument for null. The argument order must match the order
   * bind passes them in, because many parameters share a type and a swap would still compile.
   */
  private DeliverAddressEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull InputViewCheckV2 clickConsignee,
      @NonNull InputViewCheckV2 clickLimit, @NonNull EditText etAddressContent,
      @NonNull InputViewEdit inputIdCard1, @NonNull InputViewEdit inputLimit,
      @NonNull InputViewEdit inputPeople, @NonNull InputViewEdit inputPhone1,
      @NonNull InputViewEdit inputUnit, @NonNull RecyclerView recyclerView,
      @NonNull InputViewSwitch switchDef, @NonNull AppToolber toolbar, @NonNull TextView tvAddress2,
      @NonNull TextView tvAddressEmptyAdd, @NonNull ImageView tvAddressIcon1,
      @NonNull ImageView tvAddressIcon2, @NonNull TextView tvAddressSelect,
      @NonNull TextView tvAddressShow, @NonNull TextView tvClearAddress, @NonNull TextView tvSave,
      @NonNull TextView tvTitleShow, @NonNull LinearLayout viewAddress2,
      @NonNull LinearLayout viewAddress3, @NonNull LinearLayout viewAddressEmpty,
      @NonNull LinearLayout viewAddressInputContainer,
      @NonNull DeliverAddressParseView viewAddressParse, @NonNull LinearLayout viewAddressSelect,
      @NonNull LinearLayout viewAddressShow, @NonNull NestedScrollView viewFormContainer,
      @NonNull DeliverAddressMobileVerifyView viewMobileVerify) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clickConsignee = clickConsignee;
    this.clickLimit = clickLimit;
    this.etAddressContent = etAddressContent;
    this.inputIdCard1 = inputIdCard1;
    this.inputLimit = inputLimit;
    this.inputPeople = inputPeople;
    this.inputPhone1 = inputPhone1;
    this.inputUnit = inputUnit;
    this.recyclerView = recyclerView;
    this.switchDef = switchDef;
    this.toolbar = toolbar;
    this.tvAddress2 = tvAddress2;
    this.tvAddressEmptyAdd = tvAddressEmptyAdd;
    this.tvAddressIcon1 = tvAddressIcon1;
    this.tvAddressIcon2 = tvAddressIcon2;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAddressShow = tvAddressShow;
    this.tvClearAddress = tvClearAddress;
    this.tvSave = tvSave;
    this.tvTitleShow = tvTitleShow;
    this.viewAddress2 = viewAddress2;
    this.viewAddress3 = viewAddress3;
    this.viewAddressEmpty = viewAddressEmpty;
    this.viewAddressInputContainer = viewAddressInputContainer;
    this.viewAddressParse = viewAddressParse;
    this.viewAddressSelect = viewAddressSelect;
    this.viewAddressShow = viewAddressShow;
    this.viewFormContainer = viewFormContainer;
    this.viewMobileVerify = viewMobileVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so it is the same object on every call.
    return rootView;
  }

  @NonNull
  public static DeliverAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach: the root gets no parent
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the inflated root, which bind needs. Attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.deliver_address_edit_activity, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true. parent must then be non-null, and the view is added
      // before bind runs, so a bind failure leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first view that is absent.
    int id;
    // A full pass returns from inside this block, and any break skips to the throw below. Example:
    // if every lookup through tvAddressShow succeeds but tvClearAddress is absent, id holds
    // R.id.tvClearAddress when the break runs, and that name is reported.
    missingId: {
      id = R.id.btn_delete;
      // The generic return type comes from the assignment's target type, and the runtime cast
      // happens here. A view of another class at this id throws ClassCastException rather than
      // breaking out.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.click_consignee;
      InputViewCheckV2 clickConsignee = ViewBindings.findChildViewById(rootView, id);
      if (clickConsignee == null) {
        break missingId;
      }

      id = R.id.click_limit;
      InputViewCheckV2 clickLimit = ViewBindings.findChildViewById(rootView, id);
      if (clickLimit == null) {
        break missingId;
      }

      id = R.id.etAddressContent;
      EditText etAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddressContent == null) {
        break missingId;
      }

      id = R.id.input_idCard_1;
      // Sits between etAddressContent and input_limit so the lookups stay in alphabetical field
      // order. Position only changes which missing id is reported first when several are absent.
      InputViewEdit inputIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (inputIdCard1 == null) {
        break missingId;
      }

      id = R.id.input_limit;
      InputViewEdit inputLimit = ViewBindings.findChildViewById(rootView, id);
      if (inputLimit == null) {
        break missingId;
      }

      id = R.id.input_people;
      InputViewEdit inputPeople = ViewBindings.findChildViewById(rootView, id);
      if (inputPeople == null) {
        break missingId;
      }

      id = R.id.input_phone_1;
      InputViewEdit inputPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone1 == null) {
        break missingId;
      }

      id = R.id.input_unit;
      InputViewEdit inputUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputUnit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_def;
      InputViewSwitch switchDef = ViewBindings.findChildViewById(rootView, id);
      if (switchDef == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvAddressEmptyAdd;
      TextView tvAddressEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tvAddressIcon1;
      ImageView tvAddressIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIcon1 == null) {
        break missingId;
      }

      id = R.id.tvAddressIcon2;
      ImageView tvAddressIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIcon2 == null) {
        break missingId;
      }

      id = R.id.tvAddressSelect;
      TextView tvAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tvAddressShow;
      TextView tvAddressShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressShow == null) {
        break missingId;
      }

      id = R.id.tvClearAddress;
      TextView tvClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleShow;
      TextView tvTitleShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShow == null) {
        break missingId;
      }

      id = R.id.viewAddress2;
      LinearLayout viewAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress2 == null) {
        break missingId;
      }

      id = R.id.viewAddress3;
      LinearLayout viewAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress3 == null) {
        break missingId;
      }

      id = R.id.viewAddressEmpty;
      LinearLayout viewAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressEmpty == null) {
        break missingId;
      }

      id = R.id.viewAddressInputContainer;
      LinearLayout viewAddressInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressInputContainer == null) {
        break missingId;
      }

      id = R.id.viewAddressParse;
      DeliverAddressParseView viewAddressParse = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressParse == null) {
        break missingId;
      }

      id = R.id.viewAddressSelect;
      LinearLayout viewAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressSelect == null) {
        break missingId;
      }

      id = R.id.viewAddressShow;
      LinearLayout viewAddressShow = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressShow == null) {
        break missingId;
      }

      id = R.id.viewFormContainer;
      NestedScrollView viewFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFormContainer == null) {
        break missingId;
      }

      id = R.id.view_mobile_verify;
      DeliverAddressMobileVerifyView viewMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileVerify == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeeded; the cast assumes the root passed in is a
      // LinearLayout.
      return new DeliverAddressEditActivityBinding((LinearLayout) rootView, btnDelete,
          clickConsignee, clickLimit, etAddressContent, inputIdCard1, inputLimit, inputPeople,
          inputPhone1, inputUnit, recyclerView, switchDef, toolbar, tvAddress2, tvAddressEmptyAdd,
          tvAddressIcon1, tvAddressIcon2, tvAddressSelect, tvAddressShow, tvClearAddress, tvSave,
          tvTitleShow, viewAddress2, viewAddress3, viewAddressEmpty, viewAddressInputContainer,
          viewAddressParse, viewAddressSelect, viewAddressShow, viewFormContainer,
          viewMobileVerify);
    }
    // Turns the int id into its resource name for the message. This line is reachable only through
    // a break, so id names the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing, and no partial holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
