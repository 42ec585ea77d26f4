/*
 * Wraps the user_info_menu_section_item layout: a LinearLayout root holding a section title and a
 * nested RecyclerView for that section's menu. inflate produces the view tree and passes it to
 * bind. bind finds both children by id in a fixed order and either returns a binding that holds
 * them or throws, naming the first one absent.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserInfoMenuSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSectionMenu;

  @NonNull
  public final TextView tvSectionTitle;

  private UserInfoMenuSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSectionMenu, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSectionMenu = rvSectionMenu;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the inflated root is what
    // gets returned. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.user_info_menu_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMenuSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both children reports
      // rv_section_menu.
      id = R.id.rv_section_menu;
      RecyclerView rvSectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionMenu == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new UserInfoMenuSectionItemBinding((LinearLayout) rootView, rvSectionMenu,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
