/*
 * Binds the user_message_main_item_friend layout. Its ConstraintLayout root holds accept and
 * reject text views, a constraint Group, three images and three more text views. inflate produces
 * the view, and bind resolves all nine ids from this module's R in order. bind returns a binding
 * only if every view is found; otherwise it throws with the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class UserMessageMainItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnReject;

  /**
   * Group is a ConstraintLayout helper rather than a drawn view; setting its visibility applies to
   * every view it references.
   */
  @NonNull
  public final Group groupUntreated;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so every instance passes through bind's nine non-null checks.
   */
  private UserMessageMainItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccept, @NonNull TextView btnReject, @NonNull Group groupUntreated,
      @NonNull ImageView imgBadge, @NonNull ImageView imgUserPhoto, @NonNull ImageView rbSelect,
      @NonNull TextView tvHint, @NonNull TextView tvState, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.groupUntreated = groupUntreated;
    this.imgBadge = imgBadge;
    this.imgUserPhoto = imgUserPhoto;
    this.rbSelect = rbSelect;
    this.tvHint = tvHint;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the inflater does not attach, and the item root
    // is what comes back.
    View root = inflater.inflate(R.layout.user_message_main_item_friend, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainItemFriendBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // The Group has its own id and is found by the same lookup as ordinary views, so leaving it
      // out of the layout also makes bind fail.
      id = R.id.group_untreated;
      Group groupUntreated = ViewBindings.findChildViewById(rootView, id);
      if (groupUntreated == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.rb_select;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserMessageMainItemFriendBinding((ConstraintLayout) rootView, btnAccept, btnReject,
          groupUntreated, imgBadge, imgUserPhoto, rbSelect, tvHint, tvState, tvUserName);
    }
    // With btn_accept and btn_reject found but group_untreated absent, id is R.id.group_untreated
    // here, and the message names the group rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
