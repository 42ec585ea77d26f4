/*
 * Binds the message_recycler_empty layout, a ConstraintLayout holding an icon and two text views,
 * one for history and one for a message. inflate builds the tree from this module's layout. bind
 * finds the three children, drawing their IDs from two R classes, and stores them with the root in
 * final fields.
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

public final class MessageRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMessage;

  private MessageRecyclerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvHistory, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvHistory = tvHistory;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached; pass a parent
    // when the view must size itself against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_recycler_empty, parent, false);
    if (attachToParent) {
      // addView runs only when asked. inflate itself never attaches, so the returned binding's
      // root is the same object whether or not it was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRecyclerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_icon and tv_message are taken from com.zalravo.rn.R while tv_history uses this module's
      // R.
      id = com.zalravo.rn.R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new instance
      // is set.
      return new MessageRecyclerEmptyBinding((ConstraintLayout) rootView, imgIcon, tvHistory,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
