/*
 * Provides typed access to four views of the order_confirm_electron_returned_info_layout layout:
 * an ImageSelectView, a TextView, and two views held only as plain View. The inflate overloads
 * inflate the layout and pass its ConstraintLayout root to bind. bind looks the four ids up in
 * order and returns a binding only if each is present. Otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

public final class OrderConfirmElectronReturnedInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectView isvElectronReturnImage;

  /**
   * Held as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View orderElectronDivider;

  @NonNull
  public final TextView orderElectronTextview;

  /**
   * Also held as plain View; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View viewElectron;

  private OrderConfirmElectronReturnedInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectView isvElectronReturnImage, @NonNull View orderElectronDivider,
      @NonNull TextView orderElectronTextview, @NonNull View viewElectron) {
    this.rootView = rootView;
    this.isvElectronReturnImage = isvElectronReturnImage;
    this.orderElectronDivider = orderElectronDivider;
    this.orderElectronTextview = orderElectronTextview;
    this.viewElectron = viewElectron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmElectronReturnedInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmElectronReturnedInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm_electron_returned_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmElectronReturnedInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after the break. For
      // example, a layout lacking only view_electron passes the first three checks and reports
      // view_electron.
      id = R.id.isv_electron_returnImage;
      ImageSelectView isvElectronReturnImage = ViewBindings.findChildViewById(rootView, id);
      if (isvElectronReturnImage == null) {
        break missingId;
      }

      id = R.id.order_electron_divider;
      View orderElectronDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderElectronDivider == null) {
        break missingId;
      }

      id = R.id.order_electron_textview;
      TextView orderElectronTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderElectronTextview == null) {
        break missingId;
      }

      id = R.id.view_electron;
      View viewElectron = ViewBindings.findChildViewById(rootView, id);
      if (viewElectron == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new OrderConfirmElectronReturnedInfoLayoutBinding((ConstraintLayout) rootView,
          isvElectronReturnImage, orderElectronDivider, orderElectronTextview, viewElectron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
