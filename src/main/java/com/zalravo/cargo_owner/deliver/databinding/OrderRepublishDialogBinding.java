/*
 * Binds the order_republish_dialog layout, a LinearLayout root with two TextViews. inflate creates
 * the views and bind finds both by id. bind returns a binding whose public fields are the found
 * views, or throws with the resource name of the first missing id.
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

public final class OrderRepublishDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id order_textview15; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView orderTextview15;

  @NonNull
  public final TextView tvContent;

  private OrderRepublishDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTextview15, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.orderTextview15 = orderTextview15;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRepublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRepublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.order_republish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRepublishDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.order_textview15;
      TextView orderTextview15 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview15 == null) {
        break missingId;
      }

      // Only checked after order_textview15 was found, so id points at tvContent only when this
      // lookup fails.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new OrderRepublishDialogBinding((LinearLayout) rootView, orderTextview15, tvContent);
    }
    // getResourceName turns the stored int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
