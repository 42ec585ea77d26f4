/*
 * Binds the views of the deliver_search_bar_view layout into a host ViewGroup instead of keeping a
 * root of its own. inflate puts the layout's contents straight into parent and then binds parent
 * itself. getRoot therefore returns the caller's parent, and the five child lookups search inside
 * it. bind can also be called directly on a view that already holds these children.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverSearchBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final EditText searchTitle;

  private DeliverSearchBarViewBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull TextView btnSearch, @NonNull ImageView imgBack, @NonNull ImageView imgSearchIcon,
      @NonNull EditText searchTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.imgBack = imgBack;
    this.imgSearchIcon = imgSearchIcon;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it becomes the binding's root.
    // A null parent is rejected here with an exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches to parent and returns parent rather than
    // the new view. That is why the result is dropped and bind receives parent.
    inflater.inflate(R.layout.deliver_search_bar_view, parent);
    return bind(parent);
  }

  /**
   * The root is typed as plain View, so no cast is applied. Any view that contains all five ids
   * can be bound.
   */
  @NonNull
  public static DeliverSearchBarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      return new DeliverSearchBarViewBinding(rootView, btnClear, btnSearch, imgBack, imgSearchIcon,
          searchTitle);
    }
    // Reached only through a break. id names the first of btn_clear, btn_search, img_back,
    // img_search_icon and search_title, in that order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
