/*
 * Binds the com_certification_for_driver_layout views to public final fields: seventeen children
 * plus a LinearLayout root. Instances come only from bind, reached directly or through either
 * inflate overload. bind resolves every child by id in a fixed order and returns only when all are
 * present. Fields are assigned once in the constructor and never reassigned, so code reading them
 * needs no null checks of its own.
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

public final class ComCertificationForDriverLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clTop1;

  /**
   * Typed as plain View, so any view class under empty_view is accepted, unlike the ImageView,
   * TextView and layout fields, which need a matching class.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivLogo3;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLogo3;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribe3;

  @NonNull
  public final TextView tvDoubt;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvGoFinish;

  @NonNull
  public final TextView tvIsItRequired;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Many neighbouring parameters share a type, so if the order here and the argument order in
   * bind's return drift apart, the code still compiles but the wrong views end up in the wrong
   * fields.
   */
  private ComCertificationForDriverLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clTop1, @NonNull View emptyView,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2, @NonNull ImageView ivLogo3,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llLogo3, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribe3, @NonNull TextView tvDoubt, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvGoFinish, @NonNull TextView tvIsItRequired,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.clTop1 = clTop1;
    this.emptyView = emptyView;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivStatus = ivStatus;
    this.llLogo3 = llLogo3;
    this.tvDescribe = tvDescribe;
    this.tvDescribe3 = tvDescribe3;
    this.tvDoubt = tvDoubt;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGoFinish = tvGoFinish;
    this.tvIsItRequired = tvIsItRequired;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the same object that was passed to bind, or that inflate produced, after the cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCertificationForDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's own layout params are dropped, because the inflater
    // has no container type to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCertificationForDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater itself. The view is added by hand on the next
    // line, and bind then runs on the attached view.
    View root = inflater.inflate(R.layout.com_certification_for_driver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCertificationForDriverLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first, so a break at any point leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_top1;
      ConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_logo1;
      // The result is assigned to an ImageView local, so if a view of another class carries
      // iv_logo1, the assignment throws ClassCastException instead of taking the missing-id path.
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_logo3;
      ImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_logo3;
      // This LinearLayout is a child found by id, and it is a separate object from the
      // LinearLayout root.
      LinearLayout llLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (llLogo3 == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDescribe3;
      TextView tvDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe3 == null) {
        break missingId;
      }

      id = R.id.tv_doubt;
      TextView tvDoubt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubt == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvGoFinish;
      TextView tvGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFinish == null) {
        break missingId;
      }

      id = R.id.tvIsItRequired;
      TextView tvIsItRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsItRequired == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast comes after all seventeen lookups, so a wrong root type only shows up once
      // every child has been found.
      return new ComCertificationForDriverLayoutBinding((LinearLayout) rootView, cl2, clTop1,
          emptyView, ivLogo1, ivLogo2, ivLogo3, ivStatus, llLogo3, tvDescribe, tvDescribe3, tvDoubt,
          tvErrorMsg, tvGoFinish, tvIsItRequired, tvRightText, tvTitle, tvTitle1);
    }
    // For example, if tvErrorMsg and tvTitle are both missing, only tvErrorMsg is named, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
