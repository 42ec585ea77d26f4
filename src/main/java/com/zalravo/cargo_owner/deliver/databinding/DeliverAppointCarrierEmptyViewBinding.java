/*
 * Gives typed access to the views of one layout: a ConstraintLayout root, an ImageView and two
 * TextViews. Callers either call inflate, which builds the layout and passes its root to bind, or
 * call bind on a root they already hold. bind looks up each child once. If a child is absent it
 * throws a NullPointerException naming that id, so any instance it returns has every field set.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the view resource deliver_appoint_carrier_empty_view.xml.
 */
public final class DeliverAppointCarrierEmptyViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its ConstraintLayout type depends on the cast in bind
   * succeeding.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgIc;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private DeliverAppointCarrierEmptyViewBinding(ConstraintLayout rootView, ImageView imgIc,
      TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliverAppointCarrierEmptyViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static DeliverAppointCarrierEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent. A
    // non-null parent still supplies layout params. Attaching, if wanted, happens by hand below.
    View root = inflater.inflate(R.layout.deliver_appoint_carrier_empty_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverAppointCarrierEmptyViewBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the id that was not
    // found.
    missingId: {
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DeliverAppointCarrierEmptyViewBinding((ConstraintLayout) rootView, imgIc,
          tvMessage, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, if
    // both tv_message and tv_title are absent, only tv_message is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
