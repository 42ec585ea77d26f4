/*
 * Inflates the user_authentication_view_new layout into a required parent and exposes its ivIcon
 * and ivToast views, with the parent as the binding's root. bind looks up the two ids in order. If
 * either is missing, bind throws a NullPointerException naming it.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserAuthenticationViewNewBinding implements ViewBinding {
  /**
   * Holds the inflate parent, or the view passed to bind, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivToast;

  private UserAuthenticationViewNewBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivToast) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivToast = ivToast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthenticationViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the views are inflated into it and
    // it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the returned view is not used because bind searches parent.
    inflater.inflate(R.layout.user_authentication_view_new, parent);
    return bind(parent);
  }

  @NonNull
  public static UserAuthenticationViewNewBinding bind(@NonNull View rootView) {
    int id;
    // If ivIcon is absent, id stays at R.id.ivIcon, ivToast is never checked, and the message
    // names ivIcon.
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

      return new UserAuthenticationViewNewBinding(rootView, ivIcon, ivToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
