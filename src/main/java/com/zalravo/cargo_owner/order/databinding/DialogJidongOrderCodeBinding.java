/*
 * Binds the dialog_jidong_order_code layout. The root ConstraintLayout is exposed both by getRoot
 * and as llContent, together with an ImageView, a RecyclerView and three TextViews found under it.
 * Both inflate overloads pass the new tree to bind. bind mixes id lookups with a direct cast of
 * the root, then calls the private constructor, which stores every field once.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DialogJidongOrderCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * Holds the same object as rootView. bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  private DialogJidongOrderCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView recycleview, @NonNull TextView tvCommit, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llContent = llContent;
    this.recycleview = recycleview;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJidongOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJidongOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under the attachToParent flag. The parent
    // still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.dialog_jidong_order_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJidongOrderCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is iv_dismiss, then the root cast, then recycleview, tv_commit, tv_title and
    // tv_update. The first missing id breaks out with id set to it. For example, if tv_commit is
    // missing, the message names tv_commit, and tv_title and tv_update are never searched.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      // The cast sits between the lookups. If iv_dismiss is missing, the NullPointerException is
      // thrown before this cast is tried. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Repeats the root cast already done for llContent, so rootView and llContent end up as the
      // same view.
      return new DialogJidongOrderCodeBinding((ConstraintLayout) rootView, ivDismiss, llContent,
          recycleview, tvCommit, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
