/*
 * Binds the views of the user_message_detail_audit_fail_fragment layout, a ConstraintLayout
 * holding an ImageSelectViewV1 and four TextViews, to public final fields. inflate builds the tree
 * and delegates to bind, which checks the children in declaration order. bind either returns the
 * binding or throws with the resource name of the first child not found.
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

public final class UserMessageDetailAuditFailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every field is a view found under the same root.
   */
  private UserMessageDetailAuditFailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvFail,
      @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvFail = tvFail;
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
  public static UserMessageDetailAuditFailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailAuditFailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the parent generate layout params from the
    // root's attributes without adding it. The explicit addView below then does the add, after
    // which bind runs on the attached tree.
    View root = inflater.inflate(R.layout.user_message_detail_audit_fail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailAuditFailFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.image_select_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      // tv_message and tv_title come from com.zalravo.rn.R, the others from the app's R; each must
      // still exist in that module.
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

      // The cast fails with ClassCastException if the inflated root is some other view type.
      return new UserMessageDetailAuditFailFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvFail, tvMessage, tvOption, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id itself is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
