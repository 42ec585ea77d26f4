/*
 * Binds the layout_user_manage_deleted_item layout, a LinearLayout row with four required text
 * views: account name, deleted-by, deleted time and mobile. inflate inflates the layout and passes
 * the root to bind. bind resolves the four text views in declaration order and hands them to the
 * private constructor, the only way an instance is made.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class LayoutUserManageDeletedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDeletedBy;

  @NonNull
  public final TextView tvDeletedTime;

  @NonNull
  public final TextView tvMobile;

  private LayoutUserManageDeletedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountName, @NonNull TextView tvDeletedBy,
      @NonNull TextView tvDeletedTime, @NonNull TextView tvMobile) {
    // Every reference stored here was checked non-null by bind, so the @NonNull fields hold for
    // each instance.
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvDeletedBy = tvDeletedBy;
    this.tvDeletedTime = tvDeletedTime;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserManageDeletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied against any
    // container; use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserManageDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_manage_deleted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserManageDeletedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The four lookups run in a fixed order, and the first one that returns null ends the block.
      // Views after it are never searched, so only one missing ID is reported even if several are
      // absent.
      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_deleted_by;
      TextView tvDeletedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedBy == null) {
        break missingId;
      }

      id = R.id.tv_deleted_time;
      TextView tvDeletedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      return new LayoutUserManageDeletedItemBinding((LinearLayout) rootView, tvAccountName,
          tvDeletedBy, tvDeletedTime, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
