/*
 * Binds a dialog layout whose ConstraintLayout root holds two TextView buttons, a close image, a
 * button row, a NestedScrollView and four TextViews. inflate builds the tree and passes the root
 * to bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * missing. ryBG is not looked up; it is the root itself, so ryBG and getRoot return the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OverdueWaybillRemindDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHandle;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Holds the same object as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout ryBG;

  @NonNull
  public final NestedScrollView scrollOrderList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private so instances only come from bind, where every view has been found first.
   */
  private OverdueWaybillRemindDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHandle, @NonNull TextView btnIgnore, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButtons, @NonNull ConstraintLayout ryBG,
      @NonNull NestedScrollView scrollOrderList, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderList, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnHandle = btnHandle;
    this.btnIgnore = btnIgnore;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.ryBG = ryBG;
    this.scrollOrderList = scrollOrderList;
    this.tvMessage = tvMessage;
    this.tvOrderList = tvOrderList;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueWaybillRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverdueWaybillRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root always comes back as the dialog's own
    // ConstraintLayout even when a parent is given.
    View root = inflater.inflate(R.layout.overdue_waybill_remind_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast twice below. Any other type fails with
   * ClassCastException, at the ryBG cast after the first four lookups have succeeded.
   */
  @NonNull
  public static OverdueWaybillRemindDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnHandle;
      TextView btnHandle = ViewBindings.findChildViewById(rootView, id);
      if (btnHandle == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by cast instead. This
      // step needs no id and cannot leave the block, so id keeps the value set for llButtons.
      ConstraintLayout ryBG = (ConstraintLayout) rootView;

      id = R.id.scrollOrderList;
      NestedScrollView scrollOrderList = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderList == null) {
        break missingId;
      }

      // tvMessage and tvTitle use ids from the com.zalravo.rn package, and tvOrderList uses one
      // from com.zalravo.cargo_owner.deliver; the layout must carry those exact ids.
      id = com.zalravo.rn.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tvOrderList;
      TextView tvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderList == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ryBG, which is why the two fields
      // refer to the same view.
      return new OverdueWaybillRemindDialogBinding((ConstraintLayout) rootView, btnHandle, btnIgnore,
          ivClose, llButtons, ryBG, scrollOrderList, tvMessage, tvOrderList, tvTitle, tvWarning);
    }
    // Names the first missing id in lookup order. For example, if both ivClose and tvWarning are
    // absent, the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
