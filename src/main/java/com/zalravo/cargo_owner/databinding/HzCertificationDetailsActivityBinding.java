/*
 * Binds the hz_certification_details_activity layout to fourteen typed child fields: image inputs,
 * click inputs, an EditText with its LinearLayout container, a TextView and the toolbar. inflate
 * always goes through bind, which looks up every id under the given root in a fixed order and
 * stops at the first one it cannot find, throwing with that resource name. Only after all fourteen
 * are present does bind cast the root to LinearLayout and call the private constructor, so every
 * public field of a returned instance is non-null. getRoot returns the same root view that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class HzCertificationDetailsActivityBinding implements ViewBinding {
  /**
   * The root as received by bind; the cast there means a layout whose root is not a LinearLayout
   * fails with ClassCastException rather than producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage attorney;

  @NonNull
  public final InputViewImage businessLicense;

  /**
   * Typed InputViewClick here, whereas the reject binding types the field with the same id as
   * InputViewEdit, so code shared between the two screens cannot treat them alike.
   */
  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewImage legalPersonIdcard;

  @NonNull
  public final InputViewImage legalPersonIdcardBack;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * The only EditText in this binding; the contact and enterprise fields below are InputViewClick
   * rather than EditText.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final InputViewImage registrantIdcard;

  @NonNull
  public final InputViewImage registrantIdcardBack;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewClick tvContact;

  @NonNull
  public final InputViewClick tvContactPhoneNumber;

  @NonNull
  public final InputViewClick tvEnterpriseName;

  /**
   * Private, so the only way to get an instance is through bind and its null checks.
   */
  private HzCertificationDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage attorney,
      @NonNull InputViewImage businessLicense, @NonNull InputViewClick inputView1,
      @NonNull InputViewImage legalPersonIdcard, @NonNull InputViewImage legalPersonIdcardBack,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv,
      @NonNull InputViewImage registrantIdcard, @NonNull InputViewImage registrantIdcardBack,
      @NonNull TextView sizeTv, @NonNull InputViewClick tvContact,
      @NonNull InputViewClick tvContactPhoneNumber, @NonNull InputViewClick tvEnterpriseName) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.attorney = attorney;
    this.businessLicense = businessLicense;
    this.inputView1 = inputView1;
    this.legalPersonIdcard = legalPersonIdcard;
    this.legalPersonIdcardBack = legalPersonIdcardBack;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.registrantIdcard = registrantIdcard;
    this.registrantIdcardBack = registrantIdcardBack;
    this.sizeTv = sizeTv;
    this.tvContact = tvContact;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvEnterpriseName = tvEnterpriseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzCertificationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzCertificationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is attached below, and only
    // on request.
    View root = inflater.inflate(R.layout.hz_certification_details_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzCertificationDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first six lookups succeed but noteLayout is missing, id is left as
    // R.id.noteLayout, noteTv and every later view are skipped, and the message names noteLayout.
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

      id = R.id.business_license;
      InputViewImage businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.input_view1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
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

      // noteLayout and noteTv are each looked up from rootView, so noteTv is found whether or not
      // it sits inside noteLayout.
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

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      InputViewClick tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phoneNumber;
      InputViewClick tvContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      InputViewClick tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views, which is what the
      // @NonNull fields rely on.
      return new HzCertificationDetailsActivityBinding((LinearLayout) rootView, appToolber,
          attorney, businessLicense, inputView1, legalPersonIdcard, legalPersonIdcardBack,
          noteLayout, noteTv, registrantIdcard, registrantIdcardBack, sizeTv, tvContact,
          tvContactPhoneNumber, tvEnterpriseName);
    }
    // Turns the int id into its package:id/name form so the exception names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
