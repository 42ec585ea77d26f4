/*
 * Binds one row of the address location list: a ConstraintLayout root with three TextViews and a
 * plain View. inflate builds the row from deliver_address_location_list_item and can add it to a
 * parent. bind looks up the four children in field order and builds the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DeliverAddressLocationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class under view_icon satisfies the lookup without a cast
   * failure.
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
  public static DeliverAddressLocationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_ attributes are ignored. Rows meant for a list should
    // use the three-argument form with the list as the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A RecyclerView adds item views itself. Callers inflating rows for one should pass the list
    // as parent for its layout params, but with attachToParent false.
    View root = inflater.inflate(R.layout.deliver_address_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed.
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

      // Unlike the other ids here, this one comes from com.zalravo.rn's resources; renaming it in
      // this module's layout alone would break the lookup.
      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. If the row's root is not a ConstraintLayout,
      // the cast throws ClassCastException.
      return new DeliverAddressLocationListItemBinding((ConstraintLayout) rootView, tvAddress,
          tvFirst, tvTitle, viewIcon);
    }
    // getResourceName gives the failing id's package:type/entry name, for example the name ending
    // in id/tv_first when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
