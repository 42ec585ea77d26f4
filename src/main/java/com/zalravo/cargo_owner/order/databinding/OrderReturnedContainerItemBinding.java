/*
 * Wraps the inflated order_returned_container_item layout and holds its LinearLayout root and the
 * one InputViewEditNew child with id inputContainerListNo. inflate creates the tree and bind
 * resolves that child. When the child is absent, bind throws a NullPointerException naming its id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.InputViewEditNew;

/**
 * ViewBinding implementation for the layout file:
 * order_returned_container_item.xml
 */
@SuppressWarnings("ALL")
public final class OrderReturnedContainerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewEditNew inputContainerListNo;

  private OrderReturnedContainerItemBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEditNew inputContainerListNo) {
    this.rootView = rootView;
    this.inputContainerListNo = inputContainerListNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root view, which bind expects. Attaching
    // is done separately, by addView, only when requested.
    View root = inflater.inflate(R.layout.order_returned_container_item, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedContainerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.inputContainerListNo;
      InputViewEditNew inputContainerListNo = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerListNo == null) {
        break missingId;
      }

      // With only one lookup, reaching here means the child exists. A root that is not a
      // LinearLayout still fails on this cast.
      return new OrderReturnedContainerItemBinding((LinearLayout) rootView, inputContainerListNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
