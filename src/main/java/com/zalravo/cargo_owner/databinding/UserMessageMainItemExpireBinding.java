/*
 * Binds the user_message_main_item_expire item layout: a ConstraintLayout root with two images and
 * four text views, including tv_deal. The inflate overloads create the view, and bind resolves the
 * six ids in a fixed order. bind either throws with the first missing id's name or returns a
 * binding whose fields are all non-null.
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
public final class UserMessageMainItemExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and used only by bind, after every lookup has succeeded.
   */
  private UserMessageMainItemExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadge, @NonNull ImageView rbSelect, @NonNull TextView tvDeal,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.rbSelect = rbSelect;
    this.tvDeal = tvDeal;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainItemExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainItemExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives parent-based layout params while returning the
    // item root, not parent.
    View root = inflater.inflate(R.layout.user_message_main_item_expire, parent, false);
    // Calling this with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainItemExpireBinding bind(@NonNull View rootView) {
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

      // tv_deal is checked third, so when several views are absent it is reported ahead of
      // tv_message, tv_time and tv_title.
      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      // tv_message and tv_title are resolved through com.zalravo.rn.R, unlike the remaining ids.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UserMessageMainItemExpireBinding((ConstraintLayout) rootView, imgBadge, rbSelect,
          tvDeal, tvMessage, tvTime, tvTitle);
    }
    // Suppose img_badge, rb_select and tv_deal resolve but tv_message does not. Then id holds
    // com.zalravo.rn.R.id.tv_message, and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
