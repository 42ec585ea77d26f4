/*
 * Inflates the user_authe_toast_view_new layout into a required parent and binds three of its
 * views, with that parent as the root. inflate rejects a null parent, adds the layout's views to
 * it and calls bind on it. bind looks up ivColse, ivIcon and tvContent in order; the first one
 * missing ends the search with a NullPointerException that names it.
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

public final class UserAutheToastViewNewBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or the view given to bind, so it is typed as plain
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private UserAutheToastViewNewBinding(@NonNull View rootView, @NonNull ImageView ivColse,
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
  public static UserAutheToastViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused up front, with the message "parent", because parent is both the inflate
    // target and the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind then searches parent rather than the returned
    // view.
    inflater.inflate(R.layout.user_authe_toast_view_new, parent);
    return bind(parent);
  }

  @NonNull
  public static UserAutheToastViewNewBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves the block with id set to the absent view. Example: if
    // ivIcon is missing, the message names ivIcon and tvContent is never looked up.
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

      // tvContent is the only id here read from com.zalravo.rn.R; the other two come from the app's
      // R.
      id = com.zalravo.rn.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed as is, uncast, so any view holding the three ids works.
      return new UserAutheToastViewNewBinding(rootView, ivColse, ivIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
