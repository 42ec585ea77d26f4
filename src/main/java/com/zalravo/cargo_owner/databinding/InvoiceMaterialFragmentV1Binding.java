/*
 * Wraps the invoice_material_fragment_v1 layout so callers reach its twenty-four named child views
 * through final fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree from that layout and passes the root to bind. bind looks up every id in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name. Only when all
 * lookups succeed does bind call the private constructor, so every field of a returned instance is
 * non-null and refers to a view inside the tree that getRoot returns. The binding holds no other
 * state.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ViewBinding, so generic code can take any binding and call getRoot to attach or
 * return its view tree.
 */
public final class InvoiceMaterialFragmentV1Binding implements ViewBinding {
  /**
   * Root of the layout, which bind receives already inflated and casts to LinearLayout. Unlike the
   * public fields it is not searched for by id, and getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  /**
   * The four input fields map to ids inputView1_1 through inputView1_4. Each field name is the id
   * name with the underscore removed; for example, inputView1_3 becomes inputView13.
   */
  @NonNull
  public final InputViewEdit inputView11;

  @NonNull
  public final InputViewEdit inputView12;

  @NonNull
  public final InputViewEdit inputView13;

  @NonNull
  public final InputViewEdit inputView14;

  @NonNull
  public final ImageView ivAttachmentHelp;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llAddressPhoneSection;

  @NonNull
  public final LinearLayout llAttachmentSection;

  @NonNull
  public final LinearLayout llBankTip;

  /**
   * Declared as ConstraintLayout even though its name shares the ll prefix of the LinearLayout
   * fields. Code that reads its layout params or changes the view type must follow the declared
   * type, and bind throws ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llExpandHeader;

  @NonNull
  public final LinearLayout llFormContent;

  @NonNull
  public final TextView tvAddressPhoneTitle;

  @NonNull
  public final TextView tvAttachmentAsterisk;

  @NonNull
  public final TextView tvAttachmentHelp;

  @NonNull
  public final TextView tvAttachmentTip;

  @NonNull
  public final TextView tvBankTip;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGoMaintain;

  @NonNull
  public final TextView tvSave1;

  /**
   * Private, so bind is the only way to get an instance, and it passes views already checked for
   * null. Adding a view means adding a field, a parameter here and a lookup in bind, all in
   * matching order.
   */
  private InvoiceMaterialFragmentV1Binding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageSelectViewV1 imageSelectView,
      @NonNull InputViewEdit inputView11, @NonNull InputViewEdit inputView12,
      @NonNull InputViewEdit inputView13, @NonNull InputViewEdit inputView14,
      @NonNull ImageView ivAttachmentHelp, @NonNull ImageView ivEmpty, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llAddressPhoneSection, @NonNull LinearLayout llAttachmentSection,
      @NonNull LinearLayout llBankTip, @NonNull ConstraintLayout llEmpty,
      @NonNull LinearLayout llExpandHeader, @NonNull LinearLayout llFormContent,
      @NonNull TextView tvAddressPhoneTitle, @NonNull TextView tvAttachmentAsterisk,
      @NonNull TextView tvAttachmentHelp, @NonNull TextView tvAttachmentTip,
      @NonNull TextView tvBankTip, @NonNull TextView tvEmptyHint, @NonNull TextView tvExpand,
      @NonNull TextView tvGoMaintain, @NonNull TextView tvSave1) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.imageSelectView = imageSelectView;
    this.inputView11 = inputView11;
    this.inputView12 = inputView12;
    this.inputView13 = inputView13;
    this.inputView14 = inputView14;
    this.ivAttachmentHelp = ivAttachmentHelp;
    this.ivEmpty = ivEmpty;
    this.ivExpand = ivExpand;
    this.llAddressPhoneSection = llAddressPhoneSection;
    this.llAttachmentSection = llAttachmentSection;
    this.llBankTip = llBankTip;
    this.llEmpty = llEmpty;
    this.llExpandHeader = llExpandHeader;
    this.llFormContent = llFormContent;
    this.tvAddressPhoneTitle = tvAddressPhoneTitle;
    this.tvAttachmentAsterisk = tvAttachmentAsterisk;
    this.tvAttachmentHelp = tvAttachmentHelp;
    this.tvAttachmentTip = tvAttachmentTip;
    this.tvBankTip = tvBankTip;
    this.tvEmptyHint = tvEmptyHint;
    this.tvExpand = tvExpand;
    this.tvGoMaintain = tvGoMaintain;
    this.tvSave1 = tvSave1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceMaterialFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceMaterialFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true the
    // inflater would return the parent instead of the layout root, and bind would then search the
    // wrong tree. Passing the parent still lets the inflater build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.invoice_material_fragment_v1, parent, false);
    // Attachment is done by hand after inflation. attachToParent true needs a non-null parent,
    // because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so when a lookup fails the root has already been added
    // to parent before the exception reaches the caller.
    return bind(root);
  }

  @NonNull
  public static InvoiceMaterialFragmentV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit in one labeled block. Each failed check breaks out past the return to the
    // throw below, with id still holding the id that failed, so one error path serves every view.
    missingId: {
      // id is set before each lookup and not after, which is what makes the error name the right
      // view. When several views are absent, the order of these assignments decides which one is
      // reported.
      id = R.id.expandableLayout;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing matches. The result is cast to the declared type of
      // the local variable.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.inputView1_1;
      InputViewEdit inputView11 = ViewBindings.findChildViewById(rootView, id);
      if (inputView11 == null) {
        break missingId;
      }

      id = R.id.inputView1_2;
      InputViewEdit inputView12 = ViewBindings.findChildViewById(rootView, id);
      if (inputView12 == null) {
        break missingId;
      }

      id = R.id.inputView1_3;
      InputViewEdit inputView13 = ViewBindings.findChildViewById(rootView, id);
      if (inputView13 == null) {
        break missingId;
      }

      id = R.id.inputView1_4;
      InputViewEdit inputView14 = ViewBindings.findChildViewById(rootView, id);
      if (inputView14 == null) {
        break missingId;
      }

      id = R.id.ivAttachmentHelp;
      ImageView ivAttachmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentHelp == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llAddressPhoneSection;
      LinearLayout llAddressPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (llAddressPhoneSection == null) {
        break missingId;
      }

      id = R.id.llAttachmentSection;
      LinearLayout llAttachmentSection = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentSection == null) {
        break missingId;
      }

      id = R.id.llBankTip;
      LinearLayout llBankTip = ViewBindings.findChildViewById(rootView, id);
      if (llBankTip == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      ConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llExpandHeader;
      LinearLayout llExpandHeader = ViewBindings.findChildViewById(rootView, id);
      if (llExpandHeader == null) {
        break missingId;
      }

      id = R.id.llFormContent;
      LinearLayout llFormContent = ViewBindings.findChildViewById(rootView, id);
      if (llFormContent == null) {
        break missingId;
      }

      id = R.id.tvAddressPhoneTitle;
      TextView tvAddressPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvAttachmentAsterisk;
      TextView tvAttachmentAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentAsterisk == null) {
        break missingId;
      }

      id = R.id.tvAttachmentHelp;
      TextView tvAttachmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentHelp == null) {
        break missingId;
      }

      id = R.id.tvAttachmentTip;
      TextView tvAttachmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTip == null) {
        break missingId;
      }

      id = R.id.tvBankTip;
      TextView tvBankTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTip == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvGoMaintain;
      TextView tvGoMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMaintain == null) {
        break missingId;
      }

      id = R.id.tvSave1;
      TextView tvSave1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave1 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast of rootView happens here,
      // after the searches.
      return new InvoiceMaterialFragmentV1Binding((LinearLayout) rootView, expandableLayout,
          imageSelectView, inputView11, inputView12, inputView13, inputView14, ivAttachmentHelp,
          ivEmpty, ivExpand, llAddressPhoneSection, llAttachmentSection, llBankTip, llEmpty,
          llExpandHeader, llFormContent, tvAddressPhoneTitle, tvAttachmentAsterisk,
          tvAttachmentHelp, tvAttachmentTip, tvBankTip, tvEmptyHint, tvExpand, tvGoMaintain,
          tvSave1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable; for example, when tvSave1 is absent the message ends with id/tvSave1.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to catch it; reaching this
    // line means the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
