/*
 * Binds the transport_plan_detail_activity layout to typed fields: a ConstraintLayout root holding
 * a toolbar, four nested ConstraintLayout sections, two image views, a RecyclerView and thirteen
 * text views. The inflate overloads create the layout and hand its root to bind, which resolves
 * all twenty-one ids one after another. bind either passes the views to the private constructor or
 * stops at the first absent id and throws a NullPointerException naming it. Ids come from two R
 * classes, this module's and the deliver module's, so the layout depends on resources from both.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Each instance wraps one inflated detail layout; its fields are final and never reassigned.
 */
public final class TransportPlanDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustment;

  /**
   * The view found under the appToolbar id is cast to AppToolber at assignment, so a view of
   * another class there fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView swipeRefresh;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoNameV1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeV1;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDismantleNum;

  @NonNull
  public final TextView tvDismantleNumV1;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvPlanNumV1;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvUpdateList;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by field name;
   * a new view needs its parameter, field and lookup added in matching places.
   */
  private TransportPlanDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustment, @NonNull AppToolber appToolbar,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clOrderInfo,
      @NonNull ImageView ivArrow, @NonNull ImageView ivStatus, @NonNull RecyclerView swipeRefresh,
      @NonNull TextView tvCargoName, @NonNull TextView tvCargoNameV1, @NonNull TextView tvCode,
      @NonNull TextView tvCodeV1, @NonNull TextView tvCompany, @NonNull TextView tvDismantleNum,
      @NonNull TextView tvDismantleNumV1, @NonNull TextView tvEndAddress,
      @NonNull TextView tvPlanNum, @NonNull TextView tvPlanNumV1,
      @NonNull TextView tvStartAddress, @NonNull TextView tvUpdateList) {
    this.rootView = rootView;
    this.adjustment = adjustment;
    this.appToolbar = appToolbar;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clBottom = clBottom;
    this.clOrderInfo = clOrderInfo;
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.swipeRefresh = swipeRefresh;
    this.tvCargoName = tvCargoName;
    this.tvCargoNameV1 = tvCargoNameV1;
    this.tvCode = tvCode;
    this.tvCodeV1 = tvCodeV1;
    this.tvCompany = tvCompany;
    this.tvDismantleNum = tvDismantleNum;
    this.tvDismantleNumV1 = tvDismantleNumV1;
    this.tvEndAddress = tvEndAddress;
    this.tvPlanNum = tvPlanNum;
    this.tvPlanNumV1 = tvPlanNumV1;
    this.tvStartAddress = tvStartAddress;
    this.tvUpdateList = tvUpdateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static TransportPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added to parent
    // with addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.transport_plan_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose class is ConstraintLayout and whose descendants carry all twenty-one
   * ids, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static TransportPlanDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.adjustment;
      TextView adjustment = ViewBindings.findChildViewById(rootView, id);
      if (adjustment == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // cl1, cl2, iv_arrow, ivStatus and swipe_refresh take their ids from the deliver module's R
      // class, so renaming those ids there breaks compilation of this binding.
      id = com.zalravo.cargo_owner.deliver.R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clOrderInfo;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      // The resource id is iv_arrow while the field is ivArrow, so the error for a missing arrow
      // shows the resource name iv_arrow.
      id = com.zalravo.cargo_owner.deliver.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      RecyclerView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Like tv_plan_num further down, this id uses underscores; the exception message would
      // report tv_cargo_name, not the field name tvCargoName.
      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvCargoNameV1;
      TextView tvCargoNameV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNameV1 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeV1;
      TextView tvCodeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeV1 == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDismantleNum;
      TextView tvDismantleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDismantleNum == null) {
        break missingId;
      }

      id = R.id.tvDismantleNumV1;
      TextView tvDismantleNumV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDismantleNumV1 == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tvPlanNumV1;
      TextView tvPlanNumV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumV1 == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvUpdateList;
      TextView tvUpdateList = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateList == null) {
        break missingId;
      }

      // Called only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new TransportPlanDetailActivityBinding((ConstraintLayout) rootView, adjustment,
          appToolbar, cl1, cl2, clBottom, clOrderInfo, ivArrow, ivStatus, swipeRefresh,
          tvCargoName, tvCargoNameV1, tvCode, tvCodeV1, tvCompany, tvDismantleNum,
          tvDismantleNumV1, tvEndAddress, tvPlanNum, tvPlanNumV1, tvStartAddress, tvUpdateList);
    }
    // For example, if tvCompany is the first missing view, id holds R.id.tvCompany and the message
    // ends with package:id/tvCompany, where package is the resource package that defines it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
