/*
 * Binds the freight_person_item layout, whose root LinearLayout holds two btn_ TextViews and four
 * TextViews for person details. inflate builds the tree from that layout and calls bind, which
 * resolves the six children by ID in field order and passes them to the private constructor. The
 * first missing ID stops the lookups and is reported by name in a NullPointerException.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class FreightPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the btn prefix; the layout's btn_delete_info and btn_edit_info views
   * must be TextViews or subclasses such as Button, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnDeleteInfo;

  @NonNull
  public final TextView btnEditInfo;

  @NonNull
  public final TextView tvCertificateValidity;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Only copies references; the parameter order must match the argument order in bind's return,
   * since all six children are TextViews and a swap would still compile.
   */
  private FreightPersonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDeleteInfo,
      @NonNull TextView btnEditInfo, @NonNull TextView tvCertificateValidity,
      @NonNull TextView tvIdNumber, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnDeleteInfo = btnDeleteInfo;
    this.btnEditInfo = btnEditInfo;
    this.tvCertificateValidity = tvCertificateValidity;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the manual addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.freight_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightPersonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so leaving the block by break keeps the failing ID for the error
    // built below.
    missingId: {
      id = R.id.btn_delete_info;
      TextView btnDeleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_info;
      TextView btnEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_certificate_validity;
      TextView tvCertificateValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateValidity == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      // tv_name is resolved through com.zalravo.rn.R, while the other IDs use this module's R. The
      // layout has to reference the matching ID.
      id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must itself be a LinearLayout for
      // this cast to succeed.
      return new FreightPersonItemBinding((LinearLayout) rootView, btnDeleteInfo, btnEditInfo,
          tvCertificateValidity, tvIdNumber, tvName, tvPhoneNumber);
    }
    // getResourceName turns the int ID into a readable resource name for the message, for example
    // one ending in id/tv_phone_number when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
