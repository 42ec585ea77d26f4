/*
 * Binds the invitation screen layout: a toolbar, a pull-to-refresh container and the text view for
 * the invitation count. inflate builds the tree and passes it to bind. bind fetches the three
 * children in order and either returns a binding holding all of them or throws naming the first
 * missing id. getRoot returns the LinearLayout root. When no parent is given, that root stays
 * unattached until the caller places it.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserMyinvitationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvUserInvitationNumber;

  private UserMyinvitationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvUserInvitationNumber) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvUserInvitationNumber = tvUserInvitationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyinvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyinvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate would return the parent if attachToRoot were true, so false is passed and attaching
    // happens through addView; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.user_myinvitation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyinvitationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Toolbar and refresh ids are taken from com.zalravo.rn R while the count uses the app R; both
      // must resolve to ids present in this layout.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.swipe_refresh_more_layout;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // SwipeRefreshMoreLayout throws ClassCastException here rather than reaching the
      // missing-view error.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_invitation_number;
      TextView tvUserInvitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvitationNumber == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views.
      return new UserMyinvitationActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefreshMoreLayout, tvUserInvitationNumber);
    }
    // id still holds the value from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
