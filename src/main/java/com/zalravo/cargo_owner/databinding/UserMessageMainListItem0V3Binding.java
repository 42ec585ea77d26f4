/*
 * Binds the user_message_main_list_item_0_v3 layout: a ConstraintLayout root with an icon, a
 * red-count text view and a title. inflate creates the view, and bind checks the three ids in
 * order. bind either throws with the first missing id's name or returns a binding with every field
 * set.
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

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class UserMessageMainListItem0V3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and reached only from bind, after all three views are found.
   */
  private UserMessageMainListItem0V3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvRedCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvRedCount = tvRedCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainListItem0V3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainListItem0V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater does not attach, and the root returned is
    // the item itself.
    View root = inflater.inflate(R.layout.user_message_main_list_item_0_v3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainListItem0V3Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // img_icon and tv_title are resolved through com.zalravo.rn.R, while tv_red_count comes from
      // this module's R.
      id = com.zalravo.rn.R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This id is checked second, so a missing tv_red_count is reported even when tv_title is
      // also absent.
      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new UserMessageMainListItem0V3Binding((ConstraintLayout) rootView, imgIcon, tvRedCount,
          tvTitle);
    }
    // If the icon and red count resolve but the title does not, id holds
    // com.zalravo.rn.R.id.tv_title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
