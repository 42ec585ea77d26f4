/*
 * Binds the deliver_multi_address_list_view layout inflated straight into a caller's container, so
 * the binding's root is that container rather than a view of its own. inflate attaches the layout
 * to parent and then binds parent. bind looks up the stop list and the add-stop text below it.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverMultiAddressListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llStopList;

  @NonNull
  public final TextView tvAddStop;

  private DeliverMultiAddressListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llStopList, @NonNull TextView tvAddStop) {
    this.rootView = rootView;
    this.llStopList = llStopList;
    this.tvAddStop = tvAddStop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMultiAddressListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it directly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once.
    inflater.inflate(R.layout.deliver_multi_address_list_view, parent);
    // bind receives parent rather than the inflated result, so getRoot() later returns the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static DeliverMultiAddressListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_stop_list;
      LinearLayout llStopList = ViewBindings.findChildViewById(rootView, id);
      if (llStopList == null) {
        break missingId;
      }

      id = R.id.tv_add_stop;
      TextView tvAddStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStop == null) {
        break missingId;
      }

      // No cast here: the root is kept as a plain View, whatever container type was passed in.
      return new DeliverMultiAddressListViewBinding(rootView, llStopList, tvAddStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
