/*
 * Binds the hz_certification_reject_activity layout, whose root is a RelativeLayout, to twenty-six
 * typed child fields covering image, edit and click inputs, radio buttons, text views and nested
 * layouts. The two inflate overloads end in bind, which resolves each id under the root in a fixed
 * order and throws NullPointerException with the resource name of the first one absent. Only when
 * every lookup succeeds does bind cast the root and call the private constructor, so each field of
 * a returned binding is non-null. getRoot returns the RelativeLayout that bind received.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class HzCertificationRejectActivityBinding implements ViewBinding {
  /**
   * RelativeLayout here, unlike the LinearLayout roots of the other bindings in this package;
   * bind's cast enforces this, and getRoot narrows its return type to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage attorney;

  /**
   * Typed as BaseCheckProtocolView; bind requires a view of this id to exist, like every other
   * field.
   */
  @NonNull
  public final BaseCheckProtocolView bcv;

  @NonNull
  public final InputViewImage businessLicense;

  @NonNull
  public final LinearLayout certStatus;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final TextView downloadTxt;

  /**
   * InputViewEdit in this binding, while the details binding types input_view1 as InputViewClick;
   * the same id maps to different widget classes in the two layouts.
   */
  @NonNull
  public final InputViewEdit inputView1;

  @NonNull
  public final ImageView ivCloseReason;

  @NonNull
  public final InputViewImage legalPersonIdcard;

  @NonNull
  public final InputViewImage legalPersonIdcardBack;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  /**
   * radioFalse and radioTrue are held as two independent RadioButton fields; the binding keeps no
   * reference to a RadioGroup, so any grouping between them is handled outside this class.
   */
  @NonNull
  public final RadioButton radioFalse;

  @NonNull
  public final RadioButton radioTrue;

  @NonNull
  public final InputViewImage registrantIdcard;

  @NonNull
  public final InputViewImage registrantIdcardBack;

  @NonNull
  public final RelativeLayout rlVehicleType;

  @NonNull
  public final TextView sizeTv;

  /**
   * tvContact and tvContactPhoneNumber are InputViewEdit here but InputViewClick in the details
   * binding, while tvEnterpriseName is InputViewClick in both.
   */
  @NonNull
  public final InputViewEdit tvContact;

  @NonNull
  public final InputViewEdit tvContactPhoneNumber;

  @NonNull
  public final InputViewClick tvEnterpriseName;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout viewCloseReason;

  @NonNull
  public final InputViewClick viewTypeZhuti;

  /**
   * Private, so every instance has passed all twenty-six null checks in bind.
   */
  private HzCertificationRejectActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage attorney,
      @NonNull BaseCheckProtocolView bcv, @NonNull InputViewImage businessLicense,
      @NonNull LinearLayout certStatus, @NonNull LinearLayout downloadLl,
      @NonNull TextView downloadTxt, @NonNull InputViewEdit inputView1,
      @NonNull ImageView ivCloseReason, @NonNull InputViewImage legalPersonIdcard,
      @NonNull InputViewImage legalPersonIdcardBack, @NonNull LinearLayout noteLayout,
      @NonNull EditText noteTv, @NonNull RadioButton radioFalse, @NonNull RadioButton radioTrue,
      @NonNull InputViewImage registrantIdcard, @NonNull InputViewImage registrantIdcardBack,
      @NonNull RelativeLayout rlVehicleType, @NonNull TextView sizeTv,
      @NonNull InputViewEdit tvContact, @NonNull InputViewEdit tvContactPhoneNumber,
      @NonNull InputViewClick tvEnterpriseName, @NonNull TextView tvRejectReason,
      @NonNull TextView tvSubmit, @NonNull LinearLayout viewCloseReason,
      @NonNull InputViewClick viewTypeZhuti) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.attorney = attorney;
    this.bcv = bcv;
    this.businessLicense = businessLicense;
    this.certStatus = certStatus;
    this.downloadLl = downloadLl;
    this.downloadTxt = downloadTxt;
    this.inputView1 = inputView1;
    this.ivCloseReason = ivCloseReason;
    this.legalPersonIdcard = legalPersonIdcard;
    this.legalPersonIdcardBack = legalPersonIdcardBack;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.radioFalse = radioFalse;
    this.radioTrue = radioTrue;
    this.registrantIdcard = registrantIdcard;
    this.registrantIdcardBack = registrantIdcardBack;
    this.rlVehicleType = rlVehicleType;
    this.sizeTv = sizeTv;
    this.tvContact = tvContact;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvRejectReason = tvRejectReason;
    this.tvSubmit = tvSubmit;
    this.viewCloseReason = viewCloseReason;
    this.viewTypeZhuti = viewTypeZhuti;
  }

  /**
   * Covariant override: callers of this class get a RelativeLayout without casting, while
   * ViewBinding callers see a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzCertificationRejectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzCertificationRejectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; inflation never attaches, and the step
    // below does so only when asked.
    View root = inflater.inflate(R.layout.hz_certification_reject_activity, parent, false);
    // addView is called on parent without a null check, so attachToParent set to true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzCertificationRejectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first thirteen views resolve but radioFalse is missing, id holds
    // R.id.radioFalse on exit, radioTrue and later views are never searched for, and only
    // radioFalse is reported even if others are also missing.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.attorney;
      InputViewImage attorney = ViewBindings.findChildViewById(rootView, id);
      if (attorney == null) {
        break missingId;
      }

      id = R.id.bcv;
      BaseCheckProtocolView bcv = ViewBindings.findChildViewById(rootView, id);
      if (bcv == null) {
        break missingId;
      }

      id = R.id.business_license;
      InputViewImage businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      // certStatus, downloadLl, noteLayout, viewCloseReason and rlVehicleType are container views,
      // yet each is still looked up directly from rootView, so a child's lookup does not depend on
      // which container holds it.
      id = R.id.cert_status;
      LinearLayout certStatus = ViewBindings.findChildViewById(rootView, id);
      if (certStatus == null) {
        break missingId;
      }

      id = R.id.download_ll;
      LinearLayout downloadLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.download_txt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      id = R.id.input_view1;
      InputViewEdit inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.ivCloseReason;
      ImageView ivCloseReason = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReason == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard;
      InputViewImage legalPersonIdcard = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcard == null) {
        break missingId;
      }

      id = R.id.legal_person_idcard_back;
      InputViewImage legalPersonIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonIdcardBack == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.radioFalse;
      RadioButton radioFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioFalse == null) {
        break missingId;
      }

      id = R.id.radioTrue;
      RadioButton radioTrue = ViewBindings.findChildViewById(rootView, id);
      if (radioTrue == null) {
        break missingId;
      }

      id = R.id.registrant_idcard;
      InputViewImage registrantIdcard = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcard == null) {
        break missingId;
      }

      id = R.id.registrant_idcard_back;
      InputViewImage registrantIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (registrantIdcardBack == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_type;
      RelativeLayout rlVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleType == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      InputViewEdit tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phoneNumber;
      InputViewEdit tvContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      InputViewClick tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewCloseReason;
      LinearLayout viewCloseReason = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseReason == null) {
        break missingId;
      }

      id = R.id.view_type_zhuti;
      InputViewClick viewTypeZhuti = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeZhuti == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the cast throws
      // ClassCastException if the layout root is no longer a RelativeLayout.
      return new HzCertificationRejectActivityBinding((RelativeLayout) rootView, appToolber,
          attorney, bcv, businessLicense, certStatus, downloadLl, downloadTxt, inputView1,
          ivCloseReason, legalPersonIdcard, legalPersonIdcardBack, noteLayout, noteTv, radioFalse,
          radioTrue, registrantIdcard, registrantIdcardBack, rlVehicleType, sizeTv, tvContact,
          tvContactPhoneNumber, tvEnterpriseName, tvRejectReason, tvSubmit, viewCloseReason,
          viewTypeZhuti);
    }
    // Converts the numeric id to its package:id/name form so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
