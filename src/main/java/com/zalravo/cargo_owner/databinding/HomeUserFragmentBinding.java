/*
 * Binds the views of the home_user_fragment layout, rooted in a LinearLayout, to nine typed final
 * fields. Both inflate overloads create the tree and pass its root to bind. bind resolves each ID
 * in turn, mixing plain widgets, a RecyclerView and two custom view classes, and throws naming the
 * first ID it cannot find. A returned binding therefore holds only non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.view.HomeUserInfoView;
import com.zalravo.cargo_owner.home.view.UserAutheToastView;

/**
 * The custom view fields are typed by their own classes. If a view exists under one of those IDs
 * with a different type, the implicit cast at assignment throws ClassCastException instead of the
 * missing-view exception.
 */
public final class HomeUserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View iconBackground;

  @NonNull
  public final ImageView ivBxsc;

  @NonNull
  public final ConstraintLayout lyServer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAutheToastView userAutheToastView;

  @NonNull
  public final HomeUserInfoView userInfo;

  @NonNull
  public final RecyclerView userMenuView;

  /**
   * Private, so only bind constructs instances, after confirming all nine views exist.
   */
  private HomeUserFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoView,
      @NonNull View iconBackground, @NonNull ImageView ivBxsc,
      @NonNull ConstraintLayout lyServer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull UserAutheToastView userAutheToastView,
      @NonNull HomeUserInfoView userInfo, @NonNull RecyclerView userMenuView) {
    this.rootView = rootView;
    this.btnGoView = btnGoView;
    this.iconBackground = iconBackground;
    this.ivBxsc = ivBxsc;
    this.lyServer = lyServer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.userAutheToastView = userAutheToastView;
    this.userInfo = userInfo;
    this.userMenuView = userMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false inside inflate so that the returned view is the layout root that
   * bind expects; attaching happens afterwards, and requires a non-null parent.
   */
  @NonNull
  public static HomeUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id holding the ID that was not
    // found. Example: with user_info present but userMenuView absent, the block exits at the last
    // check.
    missingId: {
      id = R.id.btn_go_view;
      TextView btnGoView = ViewBindings.findChildViewById(rootView, id);
      if (btnGoView == null) {
        break missingId;
      }

      id = R.id.icon_background;
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iv_bxsc;
      ImageView ivBxsc = ViewBindings.findChildViewById(rootView, id);
      if (ivBxsc == null) {
        break missingId;
      }

      id = R.id.ly_server;
      ConstraintLayout lyServer = ViewBindings.findChildViewById(rootView, id);
      if (lyServer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This title ID resolves through com.zalravo.rn.R, not this module's R, so it depends on that
      // library still declaring tv_title.
      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userAutheToastView;
      // Found views must really be UserAutheToastView instances for this assignment to succeed.
      UserAutheToastView userAutheToastView = ViewBindings.findChildViewById(rootView, id);
      if (userAutheToastView == null) {
        break missingId;
      }

      id = R.id.userInfo;
      HomeUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userMenuView;
      RecyclerView userMenuView = ViewBindings.findChildViewById(rootView, id);
      if (userMenuView == null) {
        break missingId;
      }

      // The root cast requires rootView to be this layout's LinearLayout; a different root type
      // throws ClassCastException here.
      return new HomeUserFragmentBinding((LinearLayout) rootView, btnGoView, iconBackground, ivBxsc,
          lyServer, tvSubtitle, tvTitle, userAutheToastView, userInfo, userMenuView);
    }
    // Reports the first missing ID by its full resource name, for example one ending in
    // id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
