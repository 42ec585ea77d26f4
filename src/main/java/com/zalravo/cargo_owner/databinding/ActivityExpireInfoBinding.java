/*
 * Turns the activity_expire_info layout into one object that holds typed references to its views:
 * a toolbar, nine InputViewImage views, a close ImageView, an inner LinearLayout and two
 * TextViews. Callers either use one of the inflate overloads, which build the view tree and pass
 * its root to bind, or pass a view they have already inflated straight to bind. bind looks up
 * every id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Otherwise the private constructor sets each field once, and the field never
 * changes after that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * which layout this is.
 */
public final class ActivityExpireInfoBinding implements ViewBinding {
  /**
   * This field is private, so outside code reaches it only through getRoot, which returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage businessLicense;

  @NonNull
  public final InputViewImage carbodyDriverLicense;

  @NonNull
  public final InputViewImage driveringLicense;

  @NonNull
  public final InputViewImage driversLicense;

  @NonNull
  public final InputViewImage idCardFront;

  @NonNull
  public final InputViewImage idCardReverse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final InputViewImage proofMaterialOne;

  @NonNull
  public final InputViewImage roadOperationPermit;

  @NonNull
  public final InputViewImage transportCertificate;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvNext;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It only stores what it is given.
   */
  private ActivityExpireInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage businessLicense,
      @NonNull InputViewImage carbodyDriverLicense, @NonNull InputViewImage driveringLicense,
      @NonNull InputViewImage driversLicense, @NonNull InputViewImage idCardFront,
      @NonNull InputViewImage idCardReverse, @NonNull ImageView ivClose,
      @NonNull LinearLayout llExpire, @NonNull InputViewImage proofMaterialOne,
      @NonNull InputViewImage roadOperationPermit, @NonNull InputViewImage transportCertificate,
      @NonNull TextView tvExpire, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.businessLicense = businessLicense;
    this.carbodyDriverLicense = carbodyDriverLicense;
    this.driveringLicense = driveringLicense;
    this.driversLicense = driversLicense;
    this.idCardFront = idCardFront;
    this.idCardReverse = idCardReverse;
    this.ivClose = ivClose;
    this.llExpire = llExpire;
    this.proofMaterialOne = proofMaterialOne;
    this.roadOperationPermit = roadOperationPermit;
    this.transportCertificate = transportCertificate;
    this.tvExpire = tvExpire;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument overload with no parent and no attaching. The root's
   * layout_* attributes are then not resolved against any container, and the caller must place the
   * view, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityExpireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityExpireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attach on it would return the parent
    // instead of the layout's own root, and bind needs that root. Passing parent still lets the
    // root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_expire_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. All fourteen lookups run before the root
   * is cast, so a root that is not a LinearLayout fails only at the constructor call.
   */
  @NonNull
  public static ActivityExpireInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Each findChildViewById call returns null when no descendant of rootView has that id.
    missingId: {
      // This id comes from the com.zalravo.rn R class, not the app's own, so the layout must use that
      // shared id name.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.business_license;
      InputViewImage businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.carbody_driver_license;
      InputViewImage carbodyDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (carbodyDriverLicense == null) {
        break missingId;
      }

      id = R.id.drivering_license;
      InputViewImage driveringLicense = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicense == null) {
        break missingId;
      }

      id = R.id.drivers_license;
      InputViewImage driversLicense = ViewBindings.findChildViewById(rootView, id);
      if (driversLicense == null) {
        break missingId;
      }

      id = R.id.idCard_front;
      InputViewImage idCardFront = ViewBindings.findChildViewById(rootView, id);
      if (idCardFront == null) {
        break missingId;
      }

      id = R.id.idCard_reverse;
      InputViewImage idCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverse == null) {
        break missingId;
      }

      // This id comes from the com.zalravo.com R class; renaming it there breaks this lookup.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_expire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.proof_material_one;
      InputViewImage proofMaterialOne = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialOne == null) {
        break missingId;
      }

      id = R.id.road_operation_permit;
      InputViewImage roadOperationPermit = ViewBindings.findChildViewById(rootView, id);
      if (roadOperationPermit == null) {
        break missingId;
      }

      id = R.id.transport_certificate;
      InputViewImage transportCertificate = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificate == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups found a view.
      return new ActivityExpireInfoBinding((LinearLayout) rootView, appToolber, businessLicense,
          carbodyDriverLicense, driveringLicense, driversLicense, idCardFront, idCardReverse,
          ivClose, llExpire, proofMaterialOne, roadOperationPermit, transportCertificate, tvExpire,
          tvNext);
    }
    // For example, if the first four lookups succeed but drivers_license is absent, id still holds
    // that id, so the message ends with its resource name in package:id/name form. getResourceName
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with an
    // unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
