/*
 * Wraps one inflated message list-item layout, holding typed references to its menu image and four
 * text views so callers need no repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each child by id in a fixed order. bind builds the binding only
 * when all five children are found. Callers that already hold an inflated view, such as a recycled
 * row, can call bind directly. getRoot returns the ConstraintLayout root, which the caller
 * attaches wherever it is shown.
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

public final class UserMessageMainListItem1V3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private UserMessageMainListItem1V3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenu, @NonNull TextView tvMessage, @NonNull TextView tvRedCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.tvMessage = tvMessage;
    this.tvRedCount = tvRedCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainListItem1V3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainListItem1V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, because inflate would otherwise
    // return the parent instead of the item root; the parent still supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.user_message_main_list_item_1_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainListItem1V3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.img_menu;
      // findChildViewById searches the root's descendants, so an id set on the root view itself is
      // not matched here.
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // The id comes from the com.zalravo.rn R class, so it is found only if the layout uses an id
      // sharing that value.
      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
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

      // Reached only after every lookup succeeded, so no field of the binding is ever null.
      return new UserMessageMainListItem1V3Binding((ConstraintLayout) rootView, imgMenu, tvMessage,
          tvRedCount, tvTime, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its full resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
