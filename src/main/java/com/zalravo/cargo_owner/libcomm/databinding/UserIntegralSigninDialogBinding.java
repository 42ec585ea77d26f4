/*
 * Builds typed references to the user_integral_signin_dialog view tree, whose root is a
 * RelativeLayout. inflate creates the tree, optionally adds it to a parent, then calls bind. bind
 * looks up seven children in a fixed order and, only if all are found, passes them to the private
 * constructor. All fields are final and set once, so each keeps its view for the binding's
 * lifetime.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class UserIntegralSigninDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is cast to RelativeLayout only after every child is
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntegralClose;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDes;

  @NonNull
  public final TextView tvIntegralTime;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so bind is the only way in, and it calls this only after each argument has been found
   * non-null.
   */
  private UserIntegralSigninDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIntegralClose, @NonNull LinearLayout llTime,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralDes,
      @NonNull TextView tvIntegralTime, @NonNull TextView tvIntegralTitle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivIntegralClose = ivIntegralClose;
    this.llTime = llTime;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDes = tvIntegralDes;
    this.tvIntegralTime = tvIntegralTime;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralSigninDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.user_integral_signin_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding comes after addView, a missing child throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserIntegralSigninDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the child that was not
    // found.
    missingId: {
      id = R.id.iv_integral_close;
      ImageView ivIntegralClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralClose == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_des;
      TextView tvIntegralDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDes == null) {
        break missingId;
      }

      id = R.id.tv_integral_time;
      TextView tvIntegralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new UserIntegralSigninDialogBinding((RelativeLayout) rootView, ivIntegralClose, llTime,
          tvIntegral, tvIntegralDes, tvIntegralTime, tvIntegralTitle, tvOk);
    }
    // For example, if only tv_ok is absent, the six earlier lookups pass and id ends as
    // R.id.tv_ok, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
