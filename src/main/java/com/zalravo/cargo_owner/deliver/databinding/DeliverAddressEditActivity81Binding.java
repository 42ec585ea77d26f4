/*
 * Gives typed field access to the views of the deliver_address_edit_activity81 layout, so callers
 * read each view as a field instead of searching by id. Either inflate overload builds the view
 * tree and passes its root to bind, or a caller can hand bind a tree it already inflated. bind
 * looks up 23 ids in a fixed order and constructs the holder only when every one is found. The
 * first absent id ends the search with a NullPointerException naming that resource. After
 * construction every field is final and points into the one tree that getRoot returns.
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
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class DeliverAddressEditActivity81Binding implements ViewBinding {
  /**
   * Outermost view of the tree. bind casts its argument to LinearLayout, so the layout's top
   * element must be a LinearLayout or bind throws ClassCastException after all lookups succeed.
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

  /**
   * The lookup result is cast to ImageView when it is assigned in bind, so the layout must put an
   * ImageView or subclass at this id.
   */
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

  private DeliverAddressEditActivity81Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull InputViewCheckV2 clickConsignee,
      @NonNull InputViewCheckV2 clickLimit, @NonNull EditText etAddressContent,
      @NonNull InputViewEdit inputLimit, @NonNull InputViewEdit inputPeople,
      @NonNull InputViewEdit inputPhone1, @NonNull InputViewEdit inputUnit,
      @NonNull RecyclerView recyclerView, @NonNull InputViewSwitch switchDef,
      @NonNull AppToolber toolbar, @NonNull TextView tvAddress2, @NonNull ImageView tvAddressIcon1,
      @NonNull ImageView tvAddressIcon2, @NonNull TextView tvAddressSelect,
      @NonNull TextView tvAddressShow, @NonNull TextView tvClearAddress, @NonNull TextView tvSave,
      @NonNull TextView tvTitleShow, @NonNull LinearLayout viewAddress2,
      @NonNull LinearLayout viewAddress3, @NonNull LinearLayout viewAddressSelect,
      @NonNull LinearLayout viewAddressShow) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout; it is the same object on every call.
    return rootView;
  }

  @NonNull
  public static DeliverAddressEditActivity81Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressEditActivity81Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent still supplies the
    // root's layout params, and attaching is done by hand below so this method keeps the inflated
    // root to pass to bind.
    View root = inflater.inflate(R.layout.deliver_address_edit_activity81, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DeliverAddressEditActivity81Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id set to the first view that is absent.
    int id;
    // Labeled block used as a forward jump: a full pass returns from inside it, and every break
    // lands on the throw after it. Example: if btn_delete is found but click_consignee is not, id
    // still holds R.id.click_consignee at the break, so the message names that resource.
    missingId: {
      id = R.id.btn_delete;
      // Each later check follows this pattern. The order of ids only decides which missing view is
      // reported when several are absent; it does not decide whether bind succeeds.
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

      // Reached only when all 23 lookups returned non-null; the cast requires the root passed in
      // to be a LinearLayout.
      return new DeliverAddressEditActivity81Binding((LinearLayout) rootView, btnDelete,
          clickConsignee, clickLimit, etAddressContent, inputLimit, inputPeople, inputPhone1,
          inputUnit, recyclerView, switchDef, toolbar, tvAddress2, tvAddressIcon1, tvAddressIcon2,
          tvAddressSelect, tvAddressShow, tvClearAddress, tvSave, tvTitleShow, viewAddress2,
          viewAddress3, viewAddressSelect, viewAddressShow);
    }
    // Turns the int id into its resource name so the message is readable. This line is reached
    // only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and inflate declare no throws clause, and no holder over a partial tree
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
