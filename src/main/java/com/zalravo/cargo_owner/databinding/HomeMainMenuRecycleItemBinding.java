/*
 * Binds one menu item layout whose root is a LinearLayout holding an icon and a name label. The
 * inflate overloads end in bind. bind finds the two children by id, throwing with the first
 * missing id's name, and then reuses the root itself for viewRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeMainMenuRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final TextView nameMenu;

  @NonNull
  public final LinearLayout viewRoot;

  private HomeMainMenuRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMenu,
      @NonNull TextView nameMenu, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.icMenu = icMenu;
    this.nameMenu = nameMenu;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainMenuRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainMenuRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply to the item
    // root while leaving it detached; it is attached below only on request.
    View root = inflater.inflate(R.layout.home_main_menu_recycle_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainMenuRecycleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_menu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.name_menu;
      TextView nameMenu = ViewBindings.findChildViewById(rootView, id);
      if (nameMenu == null) {
        break missingId;
      }

      // viewRoot is the root cast to LinearLayout rather than a lookup, because the child search
      // does not match the root itself; both fields reference the same object.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new HomeMainMenuRecycleItemBinding((LinearLayout) rootView, icMenu, nameMenu,
          viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
