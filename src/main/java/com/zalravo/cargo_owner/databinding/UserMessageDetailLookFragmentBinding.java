/*
 * Binds the user_message_detail_look_fragment layout to a ConstraintLayout root, an
 * ImageSelectViewV1 and three TextViews. bind does the work for both inflate overloads: it
 * resolves the children in order and throws on the first one not found. A returned binding
 * therefore holds five live references into one tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;

public final class UserMessageDetailLookFragmentBinding implements ViewBinding {
  /**
   * Private; read through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances come from bind alone, which supplies only views it has found.
   */
  private UserMessageDetailLookFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvMessage,
      @NonNull TextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailLookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailLookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the optional parent only shapes layout params; addView then attaches
    // when asked, which requires a parent to be given.
    View root = inflater.inflate(R.layout.user_message_detail_look_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailLookFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // image_select_view is looked up first, so it is the one reported if it and any later view
      // are both missing.
      id = R.id.image_select_view;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      // tv_message and tv_title resolve through com.zalravo.rn.R, and image_select_view and tv_option
      // through the app's R.
      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root has been changed to a different view
      // type.
      return new UserMessageDetailLookFragmentBinding((ConstraintLayout) rootView, imageSelectView,
          tvMessage, tvOption, tvTitle);
    }
    // Runs only after a break; getResourceName maps id to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
