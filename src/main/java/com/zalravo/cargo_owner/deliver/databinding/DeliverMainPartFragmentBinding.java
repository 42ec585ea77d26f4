/*
 * Binds the deliver_main_part_fragment layout, rooted in a FrameLayout, to typed references for
 * nine required views. These include a SwipeRefreshMoreLayout from the shared comm widget package,
 * four LinearLayouts and one ConstraintLayout. inflate builds the tree and passes its root to
 * bind. bind finds each view by id in a fixed order and either builds the object or throws
 * NullPointerException naming the first id it could not find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverMainPartFragmentBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the inflated root to that class; getRoot returns it with
   * the same narrowed type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIc;

  /**
   * bind assigns this from refresh_more_layout through an unchecked generic lookup, so any other
   * widget class at that id throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBtnAiDeliver;

  @NonNull
  public final LinearLayout viewBtnDeliver;

  /**
   * Separate from viewBtnAiDeliver and viewBtnDeliver; bind requires all three, so removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout viewBtnDeliverParent;

  @NonNull
  public final LinearLayout viewHasPermission;

  /**
   * The only ConstraintLayout field; each field's type must match the layout element's class at
   * its id.
   */
  @NonNull
  public final ConstraintLayout viewNoPermission;

  private DeliverMainPartFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIc,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewBtnAiDeliver,
      @NonNull LinearLayout viewBtnDeliver, @NonNull LinearLayout viewBtnDeliverParent,
      @NonNull LinearLayout viewHasPermission, @NonNull ConstraintLayout viewNoPermission) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.refreshMoreLayout = refreshMoreLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewBtnAiDeliver = viewBtnAiDeliver;
    this.viewBtnDeliver = viewBtnDeliver;
    this.viewBtnDeliverParent = viewBtnDeliverParent;
    this.viewHasPermission = viewHasPermission;
    this.viewNoPermission = viewNoPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMainPartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMainPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own FrameLayout root even when parent
    // is given; parent then only provides layout params.
    View root = inflater.inflate(R.layout.deliver_main_part_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; addView appends
      // the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMainPartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if view_has_permission were absent, the first seven ids would resolve, id would
      // hold R.id.view_has_permission at the break, and view_no_permission would never be
      // searched.
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_btn_ai_deliver;
      LinearLayout viewBtnAiDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnAiDeliver == null) {
        break missingId;
      }

      id = R.id.view_btn_deliver;
      LinearLayout viewBtnDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnDeliver == null) {
        break missingId;
      }

      id = R.id.view_btn_deliver_parent;
      LinearLayout viewBtnDeliverParent = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnDeliverParent == null) {
        break missingId;
      }

      id = R.id.view_has_permission;
      LinearLayout viewHasPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewHasPermission == null) {
        break missingId;
      }

      id = R.id.view_no_permission;
      ConstraintLayout viewNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermission == null) {
        break missingId;
      }

      return new DeliverMainPartFragmentBinding((FrameLayout) rootView, imgIc, refreshMoreLayout,
          tvMessage, tvTitle, viewBtnAiDeliver, viewBtnDeliver, viewBtnDeliverParent,
          viewHasPermission, viewNoPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
