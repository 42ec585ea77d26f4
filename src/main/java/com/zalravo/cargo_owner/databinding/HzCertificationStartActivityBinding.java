/*
 * Binds the views of the hz_certification_start_activity layout to typed final fields. inflate
 * builds the view tree from that layout and hands its root to bind, which looks up twenty-three
 * child views by id in a fixed order and passes them, with the root, to the private constructor. A
 * binding is produced only when every lookup has found its view, so callers can use each public
 * field without null checks. If any view is absent, bind throws a NullPointerException naming that
 * view's resource, and no binding object is created.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds one final reference for each looked-up view, plus the root. All of them are set once in
 * the constructor and never reassigned, so a binding stays tied to the single view tree it was
 * built from.
 */
public final class HzCertificationStartActivityBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind casts the
   * view it is given to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage attorney;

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

  @NonNull
  public final InputViewEdit inputView1;

  @NonNull
  public final InputViewImage legalPersonIdcard;

  @NonNull
  public final InputViewImage legalPersonIdcardBack;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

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

  @NonNull
  public final InputViewEdit tvContact;

  @NonNull
  public final InputViewEdit tvContactPhoneNumber;

  @NonNull
  public final InputViewClick tvEnterpriseName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final InputViewClick viewTypeZhuti;

  private HzCertificationStartActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage attorney,
      @NonNull BaseCheckProtocolView bcv, @NonNull InputViewImage businessLicense,
      @NonNull LinearLayout certStatus, @NonNull LinearLayout downloadLl,
      @NonNull TextView downloadTxt, @NonNull InputViewEdit inputView1,
      @NonNull InputViewImage legalPersonIdcard, @NonNull InputViewImage legalPersonIdcardBack,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull RadioButton radioFalse,
      @NonNull RadioButton radioTrue, @NonNull InputViewImage registrantIdcard,
      @NonNull InputViewImage registrantIdcardBack, @NonNull RelativeLayout rlVehicleType,
      @NonNull TextView sizeTv, @NonNull InputViewEdit tvContact,
      @NonNull InputViewEdit tvContactPhoneNumber, @NonNull InputViewClick tvEnterpriseName,
      @NonNull TextView tvSubmit, @NonNull InputViewClick viewTypeZhuti) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.attorney = attorney;
    this.bcv = bcv;
    this.businessLicense = businessLicense;
    this.certStatus = certStatus;
    this.downloadLl = downloadLl;
    this.downloadTxt = downloadTxt;
    this.inputView1 = inputView1;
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
    this.tvSubmit = tvSubmit;
    this.viewTypeZhuti = viewTypeZhuti;
  }

  /**
   * Returns the same root view bind received, and every bound field view sits inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching, so the root gets
   * no layout parameters derived from a parent.
   */
  @NonNull
  public static HzCertificationStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static HzCertificationStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that fit it, but attaching
    // is always left off here. When LayoutInflater attaches, it returns the parent instead of the
    // new view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.hz_certification_start_activity, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind while still placing
    // it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared and stop at the first miss. For example, if
   * attorney is absent, id still holds R.id.attorney, the later twenty-one views are never
   * searched, and the exception names the attorney resource. If a view is found but has a
   * different class than its variable, the assignment throws a ClassCastException instead.
   */
  @NonNull
  public static HzCertificationStartActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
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

      id = R.id.inputView1;
      InputViewEdit inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_type_zhuti;
      InputViewClick viewTypeZhuti = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeZhuti == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The cast requires the layout's
      // root to be a RelativeLayout; any other root type throws ClassCastException here rather
      // than the missing-view error.
      return new HzCertificationStartActivityBinding((RelativeLayout) rootView, appToolber, attorney,
          bcv, businessLicense, certStatus, downloadLl, downloadTxt, inputView1, legalPersonIdcard,
          legalPersonIdcardBack, noteLayout, noteTv, radioFalse, radioTrue, registrantIdcard,
          registrantIdcardBack, rlVehicleType, sizeTv, tvContact, tvContactPhoneNumber,
          tvEnterpriseName, tvSubmit, viewTypeZhuti);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message reads by name. For example, it ends in id/tv_submit when tvSubmit was the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
