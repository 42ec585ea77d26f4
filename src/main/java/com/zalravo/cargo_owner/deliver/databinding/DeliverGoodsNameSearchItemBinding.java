/*
 * Holds typed references to the two TextViews of the deliver_goods_name_search_item layout, rooted
 * at a LinearLayout. inflate builds the view tree and hands it to bind. bind finds both children
 * by id and calls the private constructor only when both exist; otherwise it throws and names the
 * missing id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsNameSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoNameState;

  private DeliverGoodsNameSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCargoName, @NonNull TextView tvCargoNameState) {
    this.rootView = rootView;
    this.tvCargoName = tvCargoName;
    this.tvCargoNameState = tvCargoNameState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no LayoutParams are generated for the root from a parent and the
   * returned view stays detached.
   */
  @NonNull
  public static DeliverGoodsNameSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNameSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_goods_name_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNameSearchItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If tvCargoName is missing, the block exits before tvCargoNameState is searched, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.tvCargoName;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvCargoNameState;
      TextView tvCargoNameState = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNameState == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when bind gets a root that is not a LinearLayout.
      return new DeliverGoodsNameSearchItemBinding((LinearLayout) rootView, tvCargoName,
          tvCargoNameState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
