/*
 * Binds one item view, user_message_main_item_comm. Its root is a ConstraintLayout holding a badge
 * image, a selection image and three text views for message, time and title. inflate creates the
 * view, optionally attaches it, and passes it to bind. bind resolves the five ids in order and
 * either returns the binding or throws with the name of the first missing one.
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

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class UserMessageMainItemCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is called only from bind, once all five views have been found.
   */
  private UserMessageMainItemCommBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadge, @NonNull ImageView rbSelect, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.rbSelect = rbSelect;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainItemCommBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root has no parent-derived layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainItemCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the item root itself is
    // returned.
    View root = inflater.inflate(R.layout.user_message_main_item_comm, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainItemCommBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.rb_select;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      // tv_message and tv_title come from com.zalravo.rn.R while the other ids come from this
      // module's R.
      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item layout's root is not a ConstraintLayout.
      return new UserMessageMainItemCommBinding((ConstraintLayout) rootView, imgBadge, rbSelect,
          tvMessage, tvTime, tvTitle);
    }
    // If img_badge is found but rb_select is absent, id is R.id.rb_select here, so the message
    // reports rb_select and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
