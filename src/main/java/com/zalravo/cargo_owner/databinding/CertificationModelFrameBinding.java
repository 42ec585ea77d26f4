/*
 * Binds the certification_model_frame layout, a ConstraintLayout root holding the text view
 * downloadTxtDilog and the image views fanben and ivModel. bind resolves the three IDs in that
 * order and either returns a complete binding or throws naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class CertificationModelFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadTxtDilog;

  @NonNull
  public final ImageView fanben;

  @NonNull
  public final ImageView ivModel;

  /**
   * Private so that only bind, after all three lookups succeed, can create an instance.
   */
  private CertificationModelFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadTxtDilog, @NonNull ImageView fanben, @NonNull ImageView ivModel) {
    this.rootView = rootView;
    this.downloadTxtDilog = downloadTxtDilog;
    this.fanben = fanben;
    this.ivModel = ivModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationModelFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationModelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by the addView below only when asked; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.certification_model_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationModelFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Resource IDs here are snake case (download_txt_dilog, iv_model) and map to camel-case
      // fields; fanben keeps the same spelling in both.
      id = R.id.download_txt_dilog;
      TextView downloadTxtDilog = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxtDilog == null) {
        break missingId;
      }

      id = R.id.fanben;
      ImageView fanben = ViewBindings.findChildViewById(rootView, id);
      if (fanben == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new CertificationModelFrameBinding((ConstraintLayout) rootView, downloadTxtDilog,
          fanben, ivModel);
    }
    // If ivModel alone is missing, the first two lookups pass and the message names iv_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
