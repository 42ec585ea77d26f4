/*
 * Gives typed access to the views of the cys_expired_certufucate_management_activity layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves seven child views by id and hands them to the private constructor, so every
 * instance comes from bind. The references are final, so a binding keeps pointing at the same
 * views for its whole life.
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

public final class CysExpiredCertufucateManagementActivityBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups succeed, so a tree with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvRemind;

  private CysExpiredCertufucateManagementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clRemind, @NonNull ImageView iv1,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyText, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clRemind = clRemind;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvEmptyText = tvEmptyText;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is kept off and done below by addView, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.cys_expired_certufucate_management_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredCertufucateManagementActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null. If both iv1 and iv_close were
      // absent, id would hold R.id.iv1 and only that name would be reported.
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id comes from com.zalravo.rn.R, so the layout must use that exact id for recyclerView or
      // the lookup fails.
      id = com.zalravo.rn.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new CysExpiredCertufucateManagementActivityBinding((ConstraintLayout) rootView,
          appToolbar, clRemind, iv1, ivClose, recyclerView, tvEmptyText, tvRemind);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
