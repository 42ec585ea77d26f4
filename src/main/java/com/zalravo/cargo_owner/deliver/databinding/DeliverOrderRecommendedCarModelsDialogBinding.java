/*
 * Holds the views of the deliver_order_recommended_car_models_dialog layout, with a LinearLayout
 * root: a close image, two text views and an AddOrderSelectVehicleChildView. The inflate overloads
 * build the layout and pass its root to bind, which looks up the four children in order. It
 * returns a holder only when all four are found and otherwise throws with the first missing id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSelectVehicleChildView;

public final class DeliverOrderRecommendedCarModelsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout must declare this id on an AddOrderSelectVehicleChildView or a subclass of it. Any
   * other view class fails the lookup's type step with ClassCastException.
   */
  @NonNull
  public final AddOrderSelectVehicleChildView viewChildType;

  private DeliverOrderRecommendedCarModelsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull AddOrderSelectVehicleChildView viewChildType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewChildType = viewChildType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderRecommendedCarModelsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderRecommendedCarModelsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, and attaching is done by hand
    // below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.deliver_order_recommended_car_models_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderRecommendedCarModelsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is iv_close, tvSure, tv_title, view_child_type. For example, a layout missing both
    // tvSure and tv_title reports tvSure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_child_type;
      AddOrderSelectVehicleChildView viewChildType = ViewBindings.findChildViewById(rootView, id);
      if (viewChildType == null) {
        break missingId;
      }

      // Reached only with all four views present. Casting the root to LinearLayout throws
      // ClassCastException if the layout's root is of another class.
      return new DeliverOrderRecommendedCarModelsDialogBinding((LinearLayout) rootView, ivClose,
          tvSure, tvTitle, viewChildType);
    }
    // id still holds the lookup that broke out of the block. getResourceName gives its full
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
