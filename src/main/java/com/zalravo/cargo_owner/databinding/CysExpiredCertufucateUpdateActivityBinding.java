/*
 * Gives typed access to the views of the cys_expired_certufucate_update_activity layout, whose
 * root is a LinearLayout. Each inflate overload builds the tree and calls bind. bind resolves
 * eight child views by id, including two ComCertificationUploadImgView instances under separate
 * ids, and passes them to the private constructor. If any of them is absent, bind throws instead
 * of returning a partial binding. Fields are final and never change after construction.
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
import com.zalravo.cargo_owner.user.overdue.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class CysExpiredCertufucateUpdateActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. bind casts the passed view to that class, so
   * another root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSubmit;

  private CysExpiredCertufucateUpdateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clRemind,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
      @NonNull ImageView ivClose, @NonNull TextView tvRejectReason, @NonNull TextView tvRemind,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clRemind = clRemind;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
    this.ivClose = ivClose;
    this.tvRejectReason = tvRejectReason;
    this.tvRemind = tvRemind;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysExpiredCertufucateUpdateActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredCertufucateUpdateActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root only. Attachment is left to the addView below, so
    // with attachToParent true the root is added to parent before bind runs.
    View root = inflater.inflate(R.layout.cys_expired_certufucate_update_activity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredCertufucateUpdateActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path, so a binding is created only when all
    // eight views were found.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl_remind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      // findChildViewById is generic and its result is cast to the declared type on assignment. A
      // view with this id but a different class therefore throws ClassCastException here rather
      // than taking the missing-view path.
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // tvSubmit is resolved through com.zalravo.cargo_owner.deliver.R, so the layout has to
      // reference that id rather than a local one.
      id = com.zalravo.cargo_owner.deliver.R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new CysExpiredCertufucateUpdateActivityBinding((LinearLayout) rootView, appToolbar,
          clRemind, comCertificationUploadImgView1, comCertificationUploadImgView2, ivClose,
          tvRejectReason, tvRemind, tvSubmit);
    }
    // Example: if tv_reject_reason and tv_remind were both absent, the block breaks at
    // tv_reject_reason, so only that id's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
