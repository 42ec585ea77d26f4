/*
 * Wraps the cys_expired_certificate_management_item layout, whose ConstraintLayout root must
 * contain a ComCertificationForDriver child. inflate builds the tree and bind returns a binding
 * only when that one child is found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.overdue.widget.ComCertificationForDriver;

public final class CysExpiredCertificateManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ComCertificationForDriver found by bind. It is non-null in every instance because
   * the constructor is reached only after the null check.
   */
  @NonNull
  public final ComCertificationForDriver comCertificationForDriverView;

  private CysExpiredCertificateManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComCertificationForDriver comCertificationForDriverView) {
    this.rootView = rootView;
    this.comCertificationForDriverView = comCertificationForDriverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysExpiredCertificateManagementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredCertificateManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the view is added to parent next,
    // before bind runs.
    View root = inflater.inflate(R.layout.cys_expired_certificate_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredCertificateManagementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comCertificationForDriverView;
      // This is the only lookup, so the missing-id path can only ever report
      // comCertificationForDriverView. A view of another class under that id throws
      // ClassCastException at this assignment.
      ComCertificationForDriver comCertificationForDriverView = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationForDriverView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child check passes.
      return new CysExpiredCertificateManagementItemBinding((ConstraintLayout) rootView,
          comCertificationForDriverView);
    }
    // The thrown message ends in ":id/comCertificationForDriverView", the full name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
