/*
 * Binds a search_history_item layout whose RelativeLayout root holds one required TextView,
 * tv_plate_number; inflate builds the tree and passes its root to bind, which returns the binding
 * or throws naming the missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlateNumber;

  private SearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind always receives the inflated item root, never the
    // parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root element is another class fails
      // here with ClassCastException.
      return new SearchHistoryItemBinding((RelativeLayout) rootView, tvPlateNumber);
    }
    // Only one lookup exists, so the id reported here is always tv_plate_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
