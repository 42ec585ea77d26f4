/*
 * Gives typed access to the dialog_appointment_guide_notes layout: a LinearLayout root holding a
 * confirm TextView, an inner LinearLayout for the content, an ImageSelectView, a close ImageView
 * and title and content TextViews. Callers obtain a binding from either inflate overload or by
 * handing an inflated root to bind, and every path goes through bind. bind resolves six ids drawn
 * from three R classes in a fixed order and constructs the object only when none is missing, so
 * its fields can be used without null checks. The first missing view ends the lookup and is named
 * in the thrown exception.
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
import com.zalravo.comm.utils.imageselector.ImageSelectView;

public final class DialogAppointmentGuideNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageSelectView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the references are stored without checks because
   * bind has already rejected nulls.
   */
  private DialogAppointmentGuideNotesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout dialogContent,
      @NonNull ImageSelectView imageView, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentGuideNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into layout params, which
    // can change the dialog's measured size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentGuideNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; addView below does that instead and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appointment_guide_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentGuideNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_confirm, tv_content and tv_title resolve through com.zalravo.rn.R, and iv_close through
      // com.zalravo.com.R.
      id = com.zalravo.rn.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // dialog_content and imageView are the only two ids here taken from this module's own R.
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageSelectView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass; any other root type
      // throws ClassCastException.
      return new DialogAppointmentGuideNotesBinding((LinearLayout) rootView, btnConfirm,
          dialogContent, imageView, ivClose, tvContent, tvTitle);
    }
    // Example: if btn_confirm and dialog_content are found but imageView is not, id holds
    // R.id.imageView, so the message names that view even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
