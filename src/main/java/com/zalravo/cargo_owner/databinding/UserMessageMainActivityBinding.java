/*
 * Holds typed references to the views of the user_message_main_activity layout, whose root must be
 * a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up ten child views by id in a fixed order. It either builds the binding or throws an exception
 * that names the first id it could not find. Callers then reach the views through the public final
 * fields and reach the root through getRoot.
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

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class UserMessageMainActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout; it is kept private and exposed only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final LinearLayout viewBalance;

  @NonNull
  public final LinearLayout viewFriend;

  @NonNull
  public final LinearLayout viewRecommend;

  /**
   * The constructor is private, so every instance comes out of bind after all ten lookups have
   * returned non-null views.
   */
  private UserMessageMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBalance,
      @NonNull ImageView imgFriend, @NonNull ImageView imgRecommend, @NonNull TextView tvHead3,
      @NonNull LinearLayout viewBalance, @NonNull LinearLayout viewFriend,
      @NonNull LinearLayout viewRecommend) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.imgBalance = imgBalance;
    this.imgFriend = imgFriend;
    this.imgRecommend = imgRecommend;
    this.tvHead3 = tvHead3;
    this.viewBalance = viewBalance;
    this.viewFriend = viewFriend;
    this.viewRecommend = viewRecommend;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so the root needs no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the layout root rather than parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.user_message_main_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // This id comes from the com.zalravo.rn R class, not this module's, so the toolbar id is shared
      // with that library's resources.
      id = com.zalravo.rn.R.id.appToolber;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view carries the id.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_balance;
      ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.img_friend;
      ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFriend == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.tv_head_3;
      TextView tvHead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead3 == null) {
        break missingId;
      }

      id = R.id.view_balance;
      LinearLayout viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      id = R.id.view_friend;
      LinearLayout viewFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewFriend == null) {
        break missingId;
      }

      id = R.id.view_recommend;
      LinearLayout viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; every child
      // id was found before this point.
      return new UserMessageMainActivityBinding((LinearLayout) rootView, appToolber, commonTabLayout,
          frameLayout, imgBalance, imgFriend, imgRecommend, tvHead3, viewBalance, viewFriend,
          viewRecommend);
    }
    // id still holds the value set just before the failed lookup. For example, if appToolber,
    // commonTabLayout and frame_layout are found but img_balance is not, id is R.id.img_balance
    // here. The message then names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
