/*
 * Binds R.layout.com_list_empty_view, a LinearLayout root with an ImageView and a TextView.
 * inflate creates the layout and gives its root to bind. bind looks up img_empty_icon, then
 * tv_empty_title, and wraps both with the root. It throws a NullPointerException with the resource
 * name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class ComListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final TextView tvEmptyTitle;

  private ComListEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyIcon, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.imgEmptyIcon = imgEmptyIcon;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. The addView
    // step below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.com_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComListEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_empty_icon;
      ImageView imgEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new ComListEmptyViewBinding((LinearLayout) rootView, imgEmptyIcon, tvEmptyTitle);
    }
    // getResourceName turns the int id into a readable name for the message. For example, a
    // missing tv_empty_title gives a name ending in id/tv_empty_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
