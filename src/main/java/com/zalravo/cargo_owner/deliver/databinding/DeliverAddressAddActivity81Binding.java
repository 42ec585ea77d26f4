/*
 * Wraps the inflated deliver_address_add_activity81 layout and exposes 22 of its child views as
 * typed final fields, so callers do no lookups of their own. Control runs from inflate(inflater)
 * to the three-argument inflate, then to bind, and finally to the private constructor. A view that
 * is already inflated can be passed straight to bind. A binding is built only after every child
 * view has been found; otherwise bind throws a NullPointerException naming the first missing
 * resource ID, and no instance is returned.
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
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewSwitch;

/**
 * Instances come only from bind, which hands every looked-up view to the private constructor, so
 * code holding a binding can use any field without a null check.
 */
public final class DeliverAddressAddActivity81Binding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout; it is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * same view object for the life of this binding even if the hierarchy is changed later.
   */
  @NonNull
  public final InputViewCheckV2 clickConsignee;

  @NonNull
  public final InputViewCheckV2 clickLimit;

  @NonNull
  public final EditText etAddressContent;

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
  public final LinearLayout viewAddressSelect;

  @NonNull
  public final LinearLayout viewAddressShow;

  /**
   * Private, so bind is the only way in, and bind calls it only after all 22 lookups returned
   * non-null.
   */
  private DeliverAddressAddActivity81Binding(@NonNull LinearLayout rootView,
      @NonNull InputViewCheckV2 clickConsignee, @NonNull InputViewCheckV2 clickLimit,
      @NonNull EditText etAddressContent, @NonNull InputViewEdit inputLimit,
      @NonNull InputViewEdit inputPeople, @NonNull InputViewEdit inputPhone1,
      @NonNull InputViewEdit inputUnit, @NonNull RecyclerView recyclerView,
      @NonNull InputViewSwitch switchDef, @NonNull AppToolber toolbar, @NonNull TextView tvAddress2,
      @NonNull ImageView tvAddressIcon1, @NonNull ImageView tvAddressIcon2,
      @NonNull TextView tvAddressSelect, @NonNull TextView tvAddressShow,
      @NonNull TextView tvClearAddress, @NonNull TextView tvSave, @NonNull TextView tvTitleShow,
      @NonNull LinearLayout viewAddress2, @NonNull LinearLayout viewAddress3,
      @NonNull LinearLayout viewAddressSelect, @NonNull LinearLayout viewAddressShow) {
    this.rootView = rootView;
    this.clickConsignee = clickConsignee;
    this.clickLimit = clickLimit;
    this.etAddressContent = etAddressContent;
    this.inputLimit = inputLimit;
    this.inputPeople = inputPeople;
    this.inputPhone1 = inputPhone1;
    this.inputUnit = inputUnit;
    this.recyclerView = recyclerView;
    this.switchDef = switchDef;
    this.toolbar = toolbar;
    this.tvAddress2 = tvAddress2;
    this.tvAddressIcon1 = tvAddressIcon1;
    this.tvAddressIcon2 = tvAddressIcon2;
    this.tvAddressSelect = tvAddressSelect;
    this.tvAddressShow = tvAddressShow;
    this.tvClearAddress = tvClearAddress;
    this.tvSave = tvSave;
    this.tvTitleShow = tvTitleShow;
    this.viewAddress2 = viewAddress2;
    this.viewAddress3 = viewAddress3;
    this.viewAddressSelect = viewAddressSelect;
    this.viewAddressShow = viewAddressShow;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout so callers that need that type
   * avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached; the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static DeliverAddressAddActivity81Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DeliverAddressAddActivity81Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.deliver_address_add_activity81, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's own view, which is what bind
      // must receive.
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the view may already sit in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing views with every ID below, each of the declared
   * type; a view of another type fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static DeliverAddressAddActivity81Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Any break jumps past the return to the error path with id still holding the ID that failed;
    // e.g. if click_consignee and click_limit resolve but etAddressContent does not, the third
    // check breaks with id equal to R.id.etAddressContent.
    missingId: {
      id = R.id.click_consignee;
      // findChildViewById returns null rather than throwing when no child matches, and every null
      // check below relies on that.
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

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // LinearLayout.
      return new DeliverAddressAddActivity81Binding((LinearLayout) rootView, clickConsignee,
          clickLimit, etAddressContent, inputLimit, inputPeople, inputPhone1, inputUnit,
          recyclerView, switchDef, toolbar, tvAddress2, tvAddressIcon1, tvAddressIcon2,
          tvAddressSelect, tvAddressShow, tvClearAddress, tvSave, tvTitleShow, viewAddress2,
          viewAddress3, viewAddressSelect, viewAddressShow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
