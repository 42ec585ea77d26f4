/*
 * Wraps the inflated com_search_edit_empty_view layout so callers reach its icon, its LinearLayout
 * llAction and its two text views through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so an instance
 * exists only after all four views were found.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class ComSearchEditEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvModifySearch;

  private ComSearchEditEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptyIcon, @NonNull LinearLayout llAction,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvModifySearch) {
    this.rootView = rootView;
    this.imgEmptyIcon = imgEmptyIcon;
    this.llAction = llAction;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvModifySearch = tvModifySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComSearchEditEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and attaches it nowhere, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComSearchEditEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets the inflater build layout params
    // from parent while keeping the view detached. The view is then added by hand, so bind
    // receives the layout's own root rather than parent, which the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.com_search_edit_empty_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComSearchEditEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_empty_icon;
      ImageView imgEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_search;
      TextView tvModifySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ComSearchEditEmptyViewBinding((ConstraintLayout) rootView, imgEmptyIcon, llAction,
          tvEmptyTitle, tvModifySearch);
    }
    // getResourceName turns the int id into its full resource name for the message. The lookup
    // order above decides which view is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
