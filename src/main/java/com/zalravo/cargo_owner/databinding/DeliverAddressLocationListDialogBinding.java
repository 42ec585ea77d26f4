/*
 * Binds the location-list dialog layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the tree from deliver_address_location_list_dialog and hands its root to bind. bind
 * returns an instance if it finds the list, and otherwise throws a NullPointerException naming the
 * list's id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DeliverAddressLocationListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView. It is exposed publicly under a second name, while getRoot
   * returns the private field.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private DeliverAddressLocationListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A given parent only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_address_location_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list's id is taken from com.zalravo.rn's resources, so the layout must reference that
      // package's recycler_view id.
      id = com.zalravo.rn.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below the root. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new DeliverAddressLocationListDialogBinding((LinearLayout) rootView, recyclerView,
          viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
