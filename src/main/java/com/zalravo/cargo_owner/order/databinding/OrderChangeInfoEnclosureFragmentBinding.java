/*
 * Binds the order_change_info_enclosure_fragment layout: a LinearLayout root with a description
 * EditText, an ImageSelectProgressView and two text views, tv and tvMoreSize. Both inflate
 * overloads go through bind, which looks up the four children by id in order and then builds the
 * instance.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;

/** @noinspection ALL*/
public final class OrderChangeInfoEnclosureFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoreSize;

  private OrderChangeInfoEnclosureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edDescription, @NonNull ImageSelectProgressView imageSelectView,
      @NonNull TextView tv, @NonNull TextView tvMoreSize) {
    this.rootView = rootView;
    this.edDescription = edDescription;
    this.imageSelectView = imageSelectView;
    this.tv = tv;
    this.tvMoreSize = tvMoreSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoEnclosureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeInfoEnclosureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters, and attaching is left to addView. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.order_change_info_enclosure_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoEnclosureFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The search order is ed_description, image_select_view, tv, tv_more_size. If ed_description
      // is missing, no later id is checked and the message names ed_description.
      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      // The lookup's type comes from the variable, so a view found under this id that is not an
      // ImageSelectProgressView throws ClassCastException instead of reaching the missing-id path.
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all four children were found.
      return new OrderChangeInfoEnclosureFragmentBinding((LinearLayout) rootView, edDescription,
          imageSelectView, tv, tvMoreSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
