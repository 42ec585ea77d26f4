/*
 * Binds the views of the home_user_fragment_new layout, rooted in a NestedScrollView, to five
 * typed final fields. The inflate overloads create the tree and hand its root to bind. bind
 * requires all five IDs to resolve and otherwise throws naming the first one missing.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.view.HomeUserInfoViewNew;
import com.zalravo.cargo_owner.home.view.UserAuthToastViewNew;

/**
 * Instances are immutable, and getRoot returns the NestedScrollView itself, the view to attach
 * wherever this layout is shown.
 */
public final class HomeUserFragmentNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBxsc;

  @NonNull
  public final ImageView ivServer;

  /**
   * The field keeps the name userAutheToastView but is typed UserAuthToastViewNew. It is looked up
   * under the same userAutheToastView ID as in the home_user_fragment binding, where that ID holds
   * a UserAutheToastView.
   */
  @NonNull
  public final UserAuthToastViewNew userAutheToastView;

  @NonNull
  public final HomeUserInfoViewNew userInfo;

  @NonNull
  public final RecyclerView userMenuView;

  private HomeUserFragmentNewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBxsc,
      @NonNull ImageView ivServer, @NonNull UserAuthToastViewNew userAutheToastView,
      @NonNull HomeUserInfoViewNew userInfo, @NonNull RecyclerView userMenuView) {
    this.rootView = rootView;
    this.ivBxsc = ivBxsc;
    this.ivServer = ivServer;
    this.userAutheToastView = userAutheToastView;
    this.userInfo = userInfo;
    this.userMenuView = userMenuView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root rather than parent;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HomeUserFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserFragmentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; on a null result the break leaves id set to the failing ID for
    // the message below.
    missingId: {
      id = R.id.iv_bxsc;
      ImageView ivBxsc = ViewBindings.findChildViewById(rootView, id);
      if (ivBxsc == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.userAutheToastView;
      UserAuthToastViewNew userAutheToastView = ViewBindings.findChildViewById(rootView, id);
      if (userAutheToastView == null) {
        break missingId;
      }

      id = R.id.userInfo;
      HomeUserInfoViewNew userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userMenuView;
      RecyclerView userMenuView = ViewBindings.findChildViewById(rootView, id);
      if (userMenuView == null) {
        break missingId;
      }

      // Requires rootView to be a NestedScrollView, otherwise the cast throws ClassCastException
      // after all lookups succeeded.
      return new HomeUserFragmentNewBinding((NestedScrollView) rootView, ivBxsc, ivServer,
          userAutheToastView, userInfo, userMenuView);
    }
    // The message carries the full resource name, such as one ending in id/iv_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
