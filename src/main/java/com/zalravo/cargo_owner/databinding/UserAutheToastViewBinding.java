/*
 * Inflates the user_authe_toast_view layout straight into a parent the caller supplies, which then
 * serves as the binding's root. bind finds ivColse, ivIcon and tvContent among that root's
 * descendants, in that order. A missing view stops the search and raises a NullPointerException
 * naming its id.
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

public final class UserAutheToastViewBinding implements ViewBinding {
  /**
   * Plain View: after inflate it is the caller's parent, which may be any container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private UserAutheToastViewBinding(@NonNull View rootView, @NonNull ImageView ivColse,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAutheToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are inflated into parent and parent becomes the root, so a null parent is rejected
    // at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is not kept, because
    // bind searches parent itself.
    inflater.inflate(R.layout.user_authe_toast_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserAutheToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Unlike ivColse and ivIcon, tvContent comes from com.zalravo.rn.R, so the layout must use that
      // module's id.
      id = com.zalravo.rn.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // No cast is made, so any root that contains all three ids is accepted.
      return new UserAutheToastViewBinding(rootView, ivColse, ivIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
