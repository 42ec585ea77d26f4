/*
 * Holds typed references to the views of the deliver_receipt_edit_activity layout so callers need
 * no id lookups of their own. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up all twenty-four child views by id in a fixed order and passes them, with the root,
 * to the private constructor; getRoot then returns that root. No instance is created unless every
 * lookup succeeds, so each public field is set once and is never null. A layout whose root is not
 * a LinearLayout, or that lacks any of these ids, fails inside bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewSwitch;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance, and both
 * inflate methods end there.
 */
public final class DeliverReceiptEditActivityBinding implements ViewBinding {
  /**
   * Kept private, unlike the child views, and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressContent;

  @NonNull
  public final InputViewEdit inputPeople;

  @NonNull
  public final InputViewEdit inputPhone1;

  @NonNull
  public final InputViewEdit inputTitle;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearAddress;

  @NonNull
  public final TextView tvOk;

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

  @NonNull
  public final LinearLayout viewAddressSelect;

  @NonNull
  public final LinearLayout viewAddressShow;

  @NonNull
  public final LinearLayout viewFormContainer;

  /**
   * Only stores references: bind has already checked each argument for null, so no checks are
   * repeated here, and the parameter order mirrors bind's lookup order.
   */
  private DeliverReceiptEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressContent, @NonNull InputViewEdit inputPeople,
      @NonNull InputViewEdit inputPhone1, @NonNull InputViewEdit inputTitle,
      @NonNull RecyclerView recyclerView, @NonNull InputViewSwitch switchDef,
      @NonNull AppToolber toolbar, @NonNull TextView tvAddress2, @NonNull TextView tvAddressEmptyAdd,
      @NonNull ImageView tvAddressIcon1, @NonNull ImageView tvAddressIcon2,
      @NonNull TextView tvAddressSelect, @NonNull TextView tvAddressShow, @NonNull TextView tvCancel,
      @NonNull TextView tvClearAddress, @NonNull TextView tvOk, @NonNull TextView tvTitleShow,
      @NonNull LinearLayout viewAddress2, @NonNull LinearLayout viewAddress3,
      @NonNull LinearLayout viewAddressEmpty, @NonNull LinearLayout viewAddressInputContainer,
      @NonNull LinearLayout viewAddressSelect, @NonNull LinearLayout viewAddressShow,
      @NonNull LinearLayout viewFormContainer) {
    this.rootView = rootView;
    this.etAddressContent = etAddressContent;
    this.inputPeople = inputPeople;
    this.inputPhone1 = inputPhone1;
    this.inputTitle = inputTitle;
    this.recyclerView = recyclerView;
    this.switchDef = switchDef;
    this.toolbar = toolbar;
    this.tvAddress2 = tvAddress2;
    this.tvAddressEmptyAdd = tvAddressEmptyAdd;
    this.tvAddressIcon1 = tvAddressIcon1;
    this.tvAddressIcon2 = tvAddressIcon2;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAddressShow = tvAddressShow;
    this.tvCancel = tvCancel;
    this.tvClearAddress = tvClearAddress;
    this.tvOk = tvOk;
    this.tvTitleShow = tvTitleShow;
    this.viewAddress2 = viewAddress2;
    this.viewAddress3 = viewAddress3;
    this.viewAddressEmpty = viewAddressEmpty;
    this.viewAddressInputContainer = viewAddressInputContainer;
    this.viewAddressSelect = viewAddressSelect;
    this.viewAddressShow = viewAddressShow;
    this.viewFormContainer = viewFormContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received, so the binding and the inflated tree share one
    // instance.
    return rootView;
  }

  @NonNull
  public static DeliverReceiptEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root element's layout_
    // attributes; whatever container later receives the root decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies LayoutParams, and
    // attaching is done below so that root is the inflated layout itself rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.deliver_receipt_edit_activity, parent, false);
    // parent is dereferenced on this path, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptEditActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed, and
    // reaching the return means all twenty-four were found. Example: if etAddressContent and
    // input_people are present but input_phone_1 is absent, the third lookup breaks and the later
    // views are never searched.
    missingId: {
      id = R.id.etAddressContent;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast to EditText on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      EditText etAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddressContent == null) {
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

      id = R.id.input_title;
      InputViewEdit inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearAddress;
      TextView tvClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAddress == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // This is the last check. The order of the lookups only decides which id is reported when
      // several are missing, not whether bind succeeds.
      id = R.id.viewFormContainer;
      LinearLayout viewFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFormContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new DeliverReceiptEditActivityBinding((LinearLayout) rootView, etAddressContent,
          inputPeople, inputPhone1, inputTitle, recyclerView, switchDef, toolbar, tvAddress2,
          tvAddressEmptyAdd, tvAddressIcon1, tvAddressIcon2, tvAddressSelect, tvAddressShow,
          tvCancel, tvClearAddress, tvOk, tvTitleShow, viewAddress2, viewAddress3, viewAddressEmpty,
          viewAddressInputContainer, viewAddressSelect, viewAddressShow, viewFormContainer);
    }
    // getResourceName turns the int id into its full package:type/entry form, so a failed tv_ok
    // lookup yields a name ending in id/tv_ok. An id with no resource name would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, and callers never
    // receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
