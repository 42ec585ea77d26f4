/*
 * Inflates the user_authentication_view layout into a required parent and exposes ivIcon, ivToast
 * and tvContent, with the parent as the root. inflate checks parent, inflates into it and calls
 * bind on it. bind looks the views up in that order and throws a NullPointerException naming the
 * first one it can't find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserAuthenticationViewBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, or to whatever bind receives, so it is a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvContent;

  private UserAuthenticationViewBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivToast, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivToast = ivToast;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is where the views go and is also the root, so null fails at once with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; the result is ignored because bind works on
    // parent directly.
    inflater.inflate(R.layout.user_authentication_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserAuthenticationViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id still naming that view, and later lookups are
    // skipped.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivToast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      // Read from com.zalravo.rn.R, not the app's R; the layout must declare the id from that module.
      id = com.zalravo.rn.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed uncast, so any view containing the three ids is accepted.
      return new UserAuthenticationViewBinding(rootView, ivIcon, ivToast, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
