/*
 * Gives typed access to order_returned_batch_confirm_activity, whose root is a LinearLayout, so
 * getRoot and the constructor use that type. Both inflate methods build the tree and call bind.
 * bind resolves seven required ids in a fixed order and throws on the first absent one, so only a
 * fully resolved binding is ever constructed.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * A view binding for the layout file order_returned_batch_confirm_activity.xml.
 */
public final class OrderReturnedBatchConfirmActivityBinding implements ViewBinding {
  /**
   * Not the same view as llContainer, which is a LinearLayout found by id below the root; both
   * share a type, so getRoot and llContainer are not interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clIsBackUp;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBatchConfirmReturnOrder;

  @NonNull
  public final TextView tvBottomToast;

  @NonNull
  public final TextView tvWarningJmyl;

  /**
   * Parameter order must match the call in bind, since three are TextViews and a swap would still
   * compile.
   */
  private OrderReturnedBatchConfirmActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clIsBackUp,
      @NonNull ImageView ivWorm, @NonNull LinearLayout llContainer,
      @NonNull TextView tvBatchConfirmReturnOrder, @NonNull TextView tvBottomToast,
      @NonNull TextView tvWarningJmyl) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clIsBackUp = clIsBackUp;
    this.ivWorm = ivWorm;
    this.llContainer = llContainer;
    this.tvBatchConfirmReturnOrder = tvBatchConfirmReturnOrder;
    this.tvBottomToast = tvBottomToast;
    this.tvWarningJmyl = tvWarningJmyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, leaving the root unattached and without layout params from a container.
   */
  @NonNull
  public static OrderReturnedBatchConfirmActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedBatchConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned View is the layout root, which bind expects; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_returned_batch_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedBatchConfirmActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      // The view with this id must be an AppToolber, or the assignment throws ClassCastException;
      // if it is absent, lookup stops here and the later ids are not checked.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_isBackUp;
      ConstraintLayout clIsBackUp = ViewBindings.findChildViewById(rootView, id);
      if (clIsBackUp == null) {
        break missingId;
      }

      id = R.id.iv_worm;
      ImageView ivWorm = ViewBindings.findChildViewById(rootView, id);
      if (ivWorm == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvBatchConfirmReturnOrder;
      TextView tvBatchConfirmReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchConfirmReturnOrder == null) {
        break missingId;
      }

      id = R.id.tv_bottom_toast;
      TextView tvBottomToast = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomToast == null) {
        break missingId;
      }

      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root passed to bind to be a
      // LinearLayout.
      return new OrderReturnedBatchConfirmActivityBinding((LinearLayout) rootView, appToolber,
          clIsBackUp, ivWorm, llContainer, tvBatchConfirmReturnOrder, tvBottomToast,
          tvWarningJmyl);
    }
    // getResourceName gives the id's package:type/name form, for example ending in id/llContainer,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
