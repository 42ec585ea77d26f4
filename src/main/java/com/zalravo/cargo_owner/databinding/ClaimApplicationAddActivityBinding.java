/*
 * Gives typed access to the views of the claim_application_add_activity layout, a LinearLayout
 * holding a toolbar, text inputs, an image selector and many labels. Either inflate overload
 * builds the tree and hands its root to bind, and bind may also be called directly on a view
 * already inflated from this layout. bind looks up every child in a fixed order, each through
 * ViewBindings.findChildViewById. Only when all are found does it call the private constructor, so
 * a constructed instance never holds a null field. The first id not found stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;

public final class ClaimApplicationAddActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clOrderId;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText etMobileValue;

  @NonNull
  public final EditText etMoneyValue;

  /**
   * Typed as ImageSelectProgressView, so the view carrying R.id.imageSelectView in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRedXing;

  @NonNull
  public final TextView tvRedXing1;

  @NonNull
  public final TextView tvRedXing2;

  @NonNull
  public final TextView tvRedXing3;

  @NonNull
  public final TextView tvRedXing4;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final LinearLayout viewCode;

  /**
   * Private so instances come only from bind, which checks each of the 31 child views for null
   * first; the constructor just stores the references in the fields of the same names.
   */
  private ClaimApplicationAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clOrderId, @NonNull EditText editCode,
      @NonNull EditText etMobileValue, @NonNull EditText etMoneyValue,
      @NonNull ImageSelectProgressView imageSelectView, @NonNull TextView tvAddressEnd,
      @NonNull TextView tvAddressStart, @NonNull TextView tvCodeSize, @NonNull TextView tvCommit,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyUnit, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNameValue, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvRedXing, @NonNull TextView tvRedXing1,
      @NonNull TextView tvRedXing2, @NonNull TextView tvRedXing3, @NonNull TextView tvRedXing4,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clName = clName;
    this.clOrderId = clOrderId;
    this.editCode = editCode;
    this.etMobileValue = etMobileValue;
    this.etMoneyValue = etMoneyValue;
    this.imageSelectView = imageSelectView;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvCodeSize = tvCodeSize;
    this.tvCommit = tvCommit;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRedXing = tvRedXing;
    this.tvRedXing1 = tvRedXing1;
    this.tvRedXing2 = tvRedXing2;
    this.tvRedXing3 = tvRedXing3;
    this.tvRedXing4 = tvRedXing4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewCode = viewCode;
  }

  /**
   * Returns the root fixed at construction, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimApplicationAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimApplicationAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's root and not the
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.claim_application_add_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; the root keeps the layout params inflate derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimApplicationAddActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup below breaks out of this block on null, skipping the constructor, and the order
    // of the lookups decides which id is reported. For example, if both cl_order_id and view2 are
    // absent, the lookups stop at cl_order_id, the third one, and view2 is never searched.
    missingId: {
      // Only this id is taken from the com.zalravo.rn resource class; all the others come from this
      // module's R, so a rename in either place breaks lookup here.
      id = com.zalravo.rn.R.id.appToolber;
      // findChildViewById returns null when no view under rootView has the id; if a view is found
      // but is not an AppToolber, the implicit cast on assignment throws ClassCastException rather
      // than breaking.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // From here on each id is read from this module's R, the same class that supplies
      // R.layout.claim_application_add_activity to inflate.
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_order_id;
      ConstraintLayout clOrderId = ViewBindings.findChildViewById(rootView, id);
      if (clOrderId == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_value;
      EditText etMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (etMobileValue == null) {
        break missingId;
      }

      id = R.id.et_money_value;
      EditText etMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyValue == null) {
        break missingId;
      }

      // Same generic lookup as above; only the assignment target differs, which is how each view's
      // expected class is enforced.
      id = R.id.imageSelectView;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_address_end;
      TextView tvAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEnd == null) {
        break missingId;
      }

      id = R.id.tv_address_start;
      TextView tvAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStart == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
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

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_xing;
      TextView tvRedXing = ViewBindings.findChildViewById(rootView, id);
      if (tvRedXing == null) {
        break missingId;
      }

      id = R.id.tv_red_xing1;
      TextView tvRedXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedXing1 == null) {
        break missingId;
      }

      id = R.id.tv_red_xing2;
      TextView tvRedXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedXing2 == null) {
        break missingId;
      }

      id = R.id.tv_red_xing3;
      TextView tvRedXing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedXing3 == null) {
        break missingId;
      }

      id = R.id.tv_red_xing4;
      TextView tvRedXing4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedXing4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_code;
      // This is the last lookup, so reaching the constructor means every preceding lookup returned
      // a view.
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // Casting rootView assumes bind was given the root of this layout, a LinearLayout; any other
      // root type fails here with ClassCastException even after all lookups succeeded.
      return new ClaimApplicationAddActivityBinding((LinearLayout) rootView, appToolber, clName,
          clOrderId, editCode, etMobileValue, etMoneyValue, imageSelectView, tvAddressEnd,
          tvAddressStart, tvCodeSize, tvCommit, tvGoodsDetail, tvMobileTitle, tvMoneyTitle,
          tvMoneyUnit, tvNameTitle, tvNameValue, tvOrderIdTitle, tvOrderIdValue, tvPhotoTitle,
          tvReasonTitle, tvRedXing, tvRedXing1, tvRedXing2, tvRedXing3, tvRedXing4, view1, view2,
          view3, view4, viewCode);
    }
    // Turns the failing numeric id into its package:type/name form so the message names the
    // missing view, for example ending in id/tv_commit when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the same type as a null dereference, and
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
