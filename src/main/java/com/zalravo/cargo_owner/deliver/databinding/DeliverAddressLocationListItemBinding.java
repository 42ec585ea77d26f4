/*
 * Binds the list row layout deliver_address_location_list_item, whose root is a ConstraintLayout,
 * to three TextViews and one plain View. Calling inflate with a parent and attachToParent false
 * gives the root layout params from that parent without adding it. bind checks the four ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddressLocationListItemBinding implements ViewBinding {
  /**
   * This is the row root returned by getRoot(); bind fills it by casting to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is typed as a plain View, so any view class under view_icon is accepted and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewIcon;

  private DeliverAddressLocationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvFirst, @NonNull TextView tvTitle,
      @NonNull View viewIcon) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvFirst = tvFirst;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the row root is what bind receives.
    View root = inflater.inflate(R.layout.deliver_address_location_list_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides the error. For example, if tv_first and view_icon are both
      // missing, only tv_first is reported.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new DeliverAddressLocationListItemBinding((ConstraintLayout) rootView, tvAddress,
          tvFirst, tvTitle, viewIcon);
    }
    // The int id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
