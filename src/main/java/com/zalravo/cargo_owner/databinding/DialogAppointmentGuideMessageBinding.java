/*
 * Gives typed access to the dialog_appointment_guide_message layout: a LinearLayout root holding a
 * submit TextView, an EditText for the message, a close ImageView and a character-count TextView.
 * The ids come from three different R classes, so renaming one in the layout affects only the
 * lookup tied to that class. Both inflate overloads end in bind, which checks the four ids in
 * order and builds the object only when all of them are present; otherwise it throws naming the
 * first missing one.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class DialogAppointmentGuideMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etMessageContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCharCount;

  private DialogAppointmentGuideMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etMessageContent, @NonNull ImageView ivClose,
      @NonNull TextView tvCharCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessageContent = etMessageContent;
    this.ivClose = ivClose;
    this.tvCharCount = tvCharCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentGuideMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentGuideMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, because attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_appointment_guide_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentGuideMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_submit resolves through com.zalravo.cargo_owner.deliver.R, not this module's R.
      id = com.zalravo.cargo_owner.deliver.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // et_message_content and tv_char_count are resolved through this module's own R.
      id = R.id.et_message_content;
      EditText etMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (etMessageContent == null) {
        break missingId;
      }

      // iv_close resolves through com.zalravo.com.R.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      // The LinearLayout cast follows all four lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new DialogAppointmentGuideMessageBinding((LinearLayout) rootView, btnSubmit,
          etMessageContent, ivClose, tvCharCount);
    }
    // Example: if btn_submit is found but et_message_content is not, id holds
    // R.id.et_message_content and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
