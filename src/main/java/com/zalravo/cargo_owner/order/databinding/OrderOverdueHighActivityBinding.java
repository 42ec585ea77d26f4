/*
 * Binds the order_overdue_high_activity layout: a LinearLayout root with an EditText, an
 * ImageView, several LinearLayout groups and many TextViews, each found by id. Both inflate
 * methods create the tree and pass it to bind. bind checks twenty-two ids in a fixed order, takes
 * the root itself as llRoot, and calls the private constructor only when nothing is missing. The
 * result holds only final references, so each instance stays tied to the tree it was built from.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderOverdueHighActivityBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot; bind assigns both from one view, so they cannot point at
   * different layouts.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind throws ClassCastException if the view under et_order_ids is not an EditText.
   */
  @NonNull
  public final EditText etOrderIds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Unlike the other LinearLayout fields, this one is not looked up by id; it is the binding's
   * root view under another name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStatusOne;

  @NonNull
  public final LinearLayout llStatusTwo;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView noLimitTv;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHzhdqr;

  @NonNull
  public final TextView tvStatusPthdsh;

  @NonNull
  public final TextView tvStatusQrfh;

  @NonNull
  public final TextView tvStatusQrsh;

  @NonNull
  public final TextView whdqrTv;

  @NonNull
  public final TextView wjssqTv;

  @NonNull
  public final TextView wjswcTv;

  @NonNull
  public final TextView wshqrTv;

  @NonNull
  public final TextView yuqiyy;

  /**
   * Reached only from bind, after every lookup succeeded. The argument order must match the call
   * in bind exactly, since many parameters share a type and would swap without any error.
   */
  private OrderOverdueHighActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrderIds, @NonNull ImageView ivBack, @NonNull TextView limitTv,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llLimit, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llStatusOne,
      @NonNull LinearLayout llStatusTwo, @NonNull LinearLayout llTwo, @NonNull TextView noLimitTv,
      @NonNull TextView tvLimit, @NonNull TextView tvSearch, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusHzhdqr, @NonNull TextView tvStatusPthdsh,
      @NonNull TextView tvStatusQrfh, @NonNull TextView tvStatusQrsh, @NonNull TextView whdqrTv,
      @NonNull TextView wjssqTv, @NonNull TextView wjswcTv, @NonNull TextView wshqrTv,
      @NonNull TextView yuqiyy) {
    this.rootView = rootView;
    this.etOrderIds = etOrderIds;
    this.ivBack = ivBack;
    this.limitTv = limitTv;
    this.llHeader = llHeader;
    this.llLimit = llLimit;
    this.llOne = llOne;
    this.llRoot = llRoot;
    this.llStatusOne = llStatusOne;
    this.llStatusTwo = llStatusTwo;
    this.llTwo = llTwo;
    this.noLimitTv = noLimitTv;
    this.tvLimit = tvLimit;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvStatusHzhdqr = tvStatusHzhdqr;
    this.tvStatusPthdsh = tvStatusPthdsh;
    this.tvStatusQrfh = tvStatusQrfh;
    this.tvStatusQrsh = tvStatusQrsh;
    this.whdqrTv = whdqrTv;
    this.wjssqTv = wjssqTv;
    this.wjswcTv = wjswcTv;
    this.wshqrTv = wshqrTv;
    this.yuqiyy = yuqiyy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which is the same object as llRoot.
    return rootView;
  }

  @NonNull
  public static OrderOverdueHighActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to derive layout parameters from; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueHighActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match it. attachToRoot stays false
    // so the inflater returns the layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.order_overdue_high_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueHighActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first missing view. If
      // et_order_ids is present but iv_back is absent, id ends as R.id.iv_back and nothing later
      // is checked.
      id = R.id.et_order_ids;
      EditText etOrderIds = ViewBindings.findChildViewById(rootView, id);
      if (etOrderIds == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because findChildViewById searches only
      // below rootView and would never return rootView itself. The cast also throws
      // ClassCastException here, before the remaining lookups, when the root is not a
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_status_one;
      LinearLayout llStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (llStatusOne == null) {
        break missingId;
      }

      id = R.id.ll_status_two;
      LinearLayout llStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStatusTwo == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.no_limit_tv;
      TextView noLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (noLimitTv == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hzhdqr;
      TextView tvStatusHzhdqr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHzhdqr == null) {
        break missingId;
      }

      id = R.id.tv_status_pthdsh;
      TextView tvStatusPthdsh = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPthdsh == null) {
        break missingId;
      }

      id = R.id.tv_status_qrfh;
      TextView tvStatusQrfh = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusQrfh == null) {
        break missingId;
      }

      id = R.id.tv_status_qrsh;
      TextView tvStatusQrsh = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusQrsh == null) {
        break missingId;
      }

      id = R.id.whdqr_tv;
      TextView whdqrTv = ViewBindings.findChildViewById(rootView, id);
      if (whdqrTv == null) {
        break missingId;
      }

      id = R.id.wjssq_tv;
      TextView wjssqTv = ViewBindings.findChildViewById(rootView, id);
      if (wjssqTv == null) {
        break missingId;
      }

      id = R.id.wjswc_tv;
      TextView wjswcTv = ViewBindings.findChildViewById(rootView, id);
      if (wjswcTv == null) {
        break missingId;
      }

      id = R.id.wshqr_tv;
      TextView wshqrTv = ViewBindings.findChildViewById(rootView, id);
      if (wshqrTv == null) {
        break missingId;
      }

      id = R.id.yuqiyy;
      TextView yuqiyy = ViewBindings.findChildViewById(rootView, id);
      if (yuqiyy == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as llRoot.
      return new OrderOverdueHighActivityBinding((LinearLayout) rootView, etOrderIds, ivBack,
          limitTv, llHeader, llLimit, llOne, llRoot, llStatusOne, llStatusTwo, llTwo, noLimitTv,
          tvLimit, tvSearch, tvStatus, tvStatusHzhdqr, tvStatusPthdsh, tvStatusQrfh, tvStatusQrsh,
          whdqrTv, wjssqTv, wjswcTv, wshqrTv, yuqiyy);
    }
    // Only a break reaches this line; the failing id is turned into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
