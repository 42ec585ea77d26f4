/*
 * Binds the receipt add screen layout, a LinearLayout root holding a toolbar, several input
 * widgets, a switch, a list and a number of address sections. inflate creates the view tree and
 * bind then finds twenty-four views by id in field order, building the binding only when all of
 * them are present. Several fields use custom widget classes from the shared widget package, and
 * each lookup's declared type must match the class the layout uses, or the assignment fails with a
 * ClassCastException.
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

public final class DeliverReceiptAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when several views are missing the exception names this one before
   * any other.
   */
  @NonNull
  public final EditText etAddressContent;

  @NonNull
  public final InputViewEdit inputPeople;

  /**
   * bind finds this view under the id input_phone_1.
   */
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

  /**
   * Despite the tv prefix this field is an ImageView, and bind looks it up as one; the same holds
   * for tvAddressIcon2.
   */
  @NonNull
  public final ImageView tvAddressIcon1;

  @NonNull
  public final ImageView tvAddressIcon2;

  @NonNull
  public final TextView tvAddressSelect;

  @NonNull
  public final TextView tvAddressShow;

  /**
   * Bound from the underscore id tv_cancel, like tvOk from tv_ok, while most neighbours use
   * camel-case ids.
   */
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
   * Private, so instances come only from bind, after every one of the twenty-four lookups has
   * returned a view.
   */
  private DeliverReceiptAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressContent, @NonNull InputViewEdit inputPeople,
      @NonNull InputViewEdit inputPhone1, @NonNull InputViewEdit inputTitle,
      @NonNull RecyclerView recyclerView, @NonNull InputViewSwitch switchDef,
      @NonNull AppToolber toolbar, @NonNull TextView tvAddress2, @NonNull TextView tvAddressEmptyAdd,
      @NonNull ImageView tvAddressIcon1, @NonNull ImageView tvAddressIcon2,
      @NonNull TextView tvAddressSelect, @NonNull TextView tvAddressShow,
      @NonNull TextView tvCancel, @NonNull TextView tvClearAddress, @NonNull TextView tvOk,
      @NonNull TextView tvTitleShow, @NonNull LinearLayout viewAddress2,
      @NonNull LinearLayout viewAddress3, @NonNull LinearLayout viewAddressEmpty,
      @NonNull LinearLayout viewAddressInputContainer, @NonNull LinearLayout viewAddressSelect,
      @NonNull LinearLayout viewAddressShow, @NonNull LinearLayout viewFormContainer) {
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
    return rootView;
  }

  @NonNull
  public static DeliverReceiptAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the root detached while parent still supplies its layout params;
    // attachToParent then adds it by hand and needs a non-null parent, since addView on null
    // throws.
    View root = inflater.inflate(R.layout.deliver_receipt_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptAddActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so after a break it names the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.etAddressContent;
      EditText etAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddressContent == null) {
        break missingId;
      }

      // Each step writes id before searching; if inputPeople is missing, id is left at
      // R.id.input_people and none of the later lookups run.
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
      // findChildViewById returns whatever type the assignment asks for, so a switch_def view of
      // another class fails here rather than later.
      InputViewSwitch switchDef = ViewBindings.findChildViewById(rootView, id);
      if (switchDef == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must resolve to the shared AppToolber widget class for this assignment to succeed.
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
      // Typed as ImageView to match the field, so the tvAddressIcon1 id must point to an ImageView
      // in the layout.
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

      // The remaining lookups fetch LinearLayout sections of the address area and form, and each
      // one must be a LinearLayout in the layout file.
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

      id = R.id.viewFormContainer;
      LinearLayout viewFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFormContainer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // LinearLayout, and the arguments follow the constructor's order.
      return new DeliverReceiptAddActivityBinding((LinearLayout) rootView, etAddressContent,
          inputPeople, inputPhone1, inputTitle, recyclerView, switchDef, toolbar, tvAddress2,
          tvAddressEmptyAdd, tvAddressIcon1, tvAddressIcon2, tvAddressSelect, tvAddressShow,
          tvCancel, tvClearAddress, tvOk, tvTitleShow, viewAddress2, viewAddress3, viewAddressEmpty,
          viewAddressInputContainer, viewAddressSelect, viewAddressShow, viewFormContainer);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // such as one ending in id/tvAddressShow when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
