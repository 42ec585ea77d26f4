/*
 * Binds one row of the invitation list to typed references for a user icon and three text views:
 * nickname, role and time. inflate creates the row, optionally adding it to a parent, and passes
 * it to bind. bind looks up the four children in a fixed order using ids from the app R class. It
 * either returns a complete binding or throws naming the first id it could not find. The
 * RelativeLayout root is what getRoot returns.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserMyinvitationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInvitationUserIcon;

  @NonNull
  public final TextView tvInvitationNickname;

  @NonNull
  public final TextView tvInvitationRole;

  @NonNull
  public final TextView tvInvitationTime;

  private UserMyinvitationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInvitationUserIcon, @NonNull TextView tvInvitationNickname,
      @NonNull TextView tvInvitationRole, @NonNull TextView tvInvitationTime) {
    this.rootView = rootView;
    this.ivInvitationUserIcon = ivInvitationUserIcon;
    this.tvInvitationNickname = tvInvitationNickname;
    this.tvInvitationRole = tvInvitationRole;
    this.tvInvitationTime = tvInvitationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyinvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyinvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the row root, not the parent; the parent
    // only supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.user_myinvitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyinvitationItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_invitation_user_icon;
      // Each lookup is checked before the next one runs, so when the block exits id always names
      // the view that was not found.
      ImageView ivInvitationUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_invitation_nickname;
      TextView tvInvitationNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationNickname == null) {
        break missingId;
      }

      id = R.id.tv_invitation_role;
      TextView tvInvitationRole = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationRole == null) {
        break missingId;
      }

      id = R.id.tv_invitation_time;
      TextView tvInvitationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTime == null) {
        break missingId;
      }

      // All four children were found, so every public field of the binding is non-null.
      return new UserMyinvitationItemBinding((RelativeLayout) rootView, ivInvitationUserIcon,
          tvInvitationNickname, tvInvitationRole, tvInvitationTime);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
