/*
 * Maps the violate_content_dialog layout to ten typed fields under a LinearLayout root: four
 * ConstraintLayout sections (clHb, clHb1, clRs, clZr) and six TextViews. The inflate overloads
 * create the layout and pass its root to bind, which can also take a root built elsewhere. bind
 * resolves the ten ids one by one in a fixed order and throws at the first absent id, so a binding
 * exists only when all ten views do.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ViolateContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four sections and six text views are independent lookups; nothing in this class relates a
   * section to a text view.
   */
  @NonNull
  public final ConstraintLayout clHb;

  @NonNull
  public final ConstraintLayout clHb1;

  @NonNull
  public final ConstraintLayout clRs;

  @NonNull
  public final ConstraintLayout clZr;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvDlTitle;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvHb1;

  @NonNull
  public final TextView tvRs;

  @NonNull
  public final TextView tvZr;

  private ViolateContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHb, @NonNull ConstraintLayout clHb1,
      @NonNull ConstraintLayout clRs, @NonNull ConstraintLayout clZr,
      @NonNull TextView tvConfirmTitle, @NonNull TextView tvDlTitle, @NonNull TextView tvHb,
      @NonNull TextView tvHb1, @NonNull TextView tvRs, @NonNull TextView tvZr) {
    this.rootView = rootView;
    this.clHb = clHb;
    this.clHb1 = clHb1;
    this.clRs = clRs;
    this.clZr = clZr;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvDlTitle = tvDlTitle;
    this.tvHb = tvHb;
    this.tvHb1 = tvHb1;
    this.tvRs = tvRs;
    this.tvZr = tvZr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolateContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolateContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is the dialog's LinearLayout root
    // that bind casts. A true attachToParent adds it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.violate_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolateContentDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Sections are resolved first and text views after them, in the order listed; this order
      // decides which id the exception reports when more than one is missing.
      id = R.id.cl_hb;
      ConstraintLayout clHb = ViewBindings.findChildViewById(rootView, id);
      if (clHb == null) {
        break missingId;
      }

      // cl_hb_1 is a separate id from cl_hb, so both must exist in the layout; one does not stand
      // in for the other.
      id = R.id.cl_hb_1;
      ConstraintLayout clHb1 = ViewBindings.findChildViewById(rootView, id);
      if (clHb1 == null) {
        break missingId;
      }

      id = R.id.cl_rs;
      ConstraintLayout clRs = ViewBindings.findChildViewById(rootView, id);
      if (clRs == null) {
        break missingId;
      }

      id = R.id.cl_zr;
      ConstraintLayout clZr = ViewBindings.findChildViewById(rootView, id);
      if (clZr == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_dl_title;
      TextView tvDlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      TextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_hb_1;
      TextView tvHb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHb1 == null) {
        break missingId;
      }

      id = R.id.tv_rs;
      TextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      id = R.id.tv_zr;
      TextView tvZr = ViewBindings.findChildViewById(rootView, id);
      if (tvZr == null) {
        break missingId;
      }

      return new ViolateContentDialogBinding((LinearLayout) rootView, clHb, clHb1, clRs, clZr,
          tvConfirmTitle, tvDlTitle, tvHb, tvHb1, tvRs, tvZr);
    }
    // For example, if all four sections and tv_confirm_title are found but tv_dl_title is not, id
    // was last set to R.id.tv_dl_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
