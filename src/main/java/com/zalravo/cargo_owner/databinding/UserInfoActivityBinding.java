/*
 * Gives typed access to the user_info_activity layout, a LinearLayout root, and nine required
 * views inside it. Among these are the custom InputViewClick, two FrameLayout containers and four
 * TextViews. inflate builds and optionally attaches the tree, then calls bind. bind resolves each
 * id and fills the final fields through the private constructor. Every field is non-null once an
 * instance exists. Any absent view ends bind with an exception naming that view's resource, and no
 * binding is returned.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class UserInfoActivityBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewClick inputViewRole;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FrameLayout lyCity;

  @NonNull
  public final FrameLayout lyIdentityAuto;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIdentityAuto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private UserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewClick inputViewRole,
      @NonNull ImageView ivHead, @NonNull FrameLayout lyCity, @NonNull FrameLayout lyIdentityAuto,
      @NonNull TextView tvCity, @NonNull TextView tvIdentityAuto, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.inputViewRole = inputViewRole;
    this.ivHead = ivHead;
    this.lyCity = lyCity;
    this.lyIdentityAuto = lyIdentityAuto;
    this.tvCity = tvCity;
    this.tvIdentityAuto = tvIdentityAuto;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attach is false, and the optional attach happens
    // below.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any lookup that returns null breaks here to the error lines. Completing the block means the
    // return inside has run.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The id input_view_role maps to the field inputViewRole. The layout view with that id must
      // be an InputViewClick, or the assignment throws ClassCastException.
      id = R.id.input_view_role;
      InputViewClick inputViewRole = ViewBindings.findChildViewById(rootView, id);
      if (inputViewRole == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // lyCity and lyIdentityAuto are looked up as FrameLayout. A view with these ids of another
      // class fails here instead of at use.
      id = R.id.lyCity;
      FrameLayout lyCity = ViewBindings.findChildViewById(rootView, id);
      if (lyCity == null) {
        break missingId;
      }

      id = R.id.lyIdentityAuto;
      FrameLayout lyIdentityAuto = ViewBindings.findChildViewById(rootView, id);
      if (lyIdentityAuto == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvIdentityAuto;
      TextView tvIdentityAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityAuto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UserInfoActivityBinding((LinearLayout) rootView, appToolber, inputViewRole,
          ivHead, lyCity, lyIdentityAuto, tvCity, tvIdentityAuto, tvName, tvPhone);
    }
    // id holds the id assigned just before the failing check. It is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
