/*
 * Binds the message menu-item layout to typed fields for its menu icon, a second image and a name
 * text. inflate creates the tree, optionally attaching it to a parent, and forwards it to bind.
 * bind resolves the three children by id and stops at the first one that is absent, throwing with
 * its resource name. The ConstraintLayout root is exposed through getRoot.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserMessageMainMenuItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final TextView tvName;

  private UserMessageMainMenuItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenu, @NonNull ImageView imgRed, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.imgRed = imgRed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainMenuItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainMenuItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.user_message_main_menu_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainMenuItemV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.img_menu;
      // Lookup order decides which id the exception reports when several are missing: img_menu is
      // checked first, then img_red, then tv_name.
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      // Looked up through the com.zalravo.rn R class; the value must match the id used in this
      // layout.
      id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UserMessageMainMenuItemV2Binding((ConstraintLayout) rootView, imgMenu, imgRed,
          tvName);
    }
    // Reports the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
