/*
 * Binds the layout_user_manage_item layout, a ConstraintLayout row holding a divider, a status
 * check box, and text views for account, edit, name and a status badge. Its IDs come from this
 * module's R and from com.zalravo.rn.R, so the layout must hold views with IDs from both for bind
 * to succeed. inflate builds the tree and calls bind, which checks the six children in order and
 * throws naming the first one not found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class LayoutUserManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because bind only requires it to exist; no widget-specific methods are
   * available through this field.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as CheckBox, so its state is read and set through CompoundButton methods such as
   * isChecked and setChecked.
   */
  @NonNull
  public final CheckBox switchStatus;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusBadge;

  private LayoutUserManageItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CheckBox switchStatus, @NonNull TextView tvAccount, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull TextView tvStatusBadge) {
    this.rootView = rootView;
    this.divider = divider;
    this.switchStatus = switchStatus;
    this.tvAccount = tvAccount;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvStatusBadge = tvStatusBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserManageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switch_status;
      // findChildViewById takes its result type from the assignment. A view with this id but an
      // incompatible type fails here with ClassCastException instead of yielding null.
      CheckBox switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // tv_edit and tv_name come from com.zalravo.rn.R, so renaming them in that module breaks this
      // lookup.
      id = com.zalravo.rn.R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_badge;
      TextView tvStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a missing
      // child is reported before a wrong root type is noticed.
      return new LayoutUserManageItemBinding((ConstraintLayout) rootView, divider, switchStatus,
          tvAccount, tvEdit, tvName, tvStatusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
