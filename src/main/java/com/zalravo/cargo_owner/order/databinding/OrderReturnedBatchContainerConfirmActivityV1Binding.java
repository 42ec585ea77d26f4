/*
 * Wraps the order_returned_batch_container_confirm_activity_v1 layout so callers reach its views
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves each of the ten child views by resource id and calls
 * the private constructor only when every one is found. A missing view ends in a
 * NullPointerException naming the absent id, so any instance that exists holds non-null references
 * in all of its fields.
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

public final class OrderReturnedBatchContainerConfirmActivityV1Binding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.appToolber; like every public field here it is final and set once by the
   * constructor, so it can be read without a null check.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clIsBackUp;

  @NonNull
  public final ImageView ivWorm;

  @NonNull
  public final TextView tvBatchConfirmReturnOrder;

  @NonNull
  public final TextView tvBottomToast;

  @NonNull
  public final TextView tvView8;

  @NonNull
  public final TextView tvView9;

  @NonNull
  public final TextView tvWarningJmyl;

  @NonNull
  public final LinearLayout view8;

  @NonNull
  public final LinearLayout view9;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check
   * first.
   */
  private OrderReturnedBatchContainerConfirmActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clIsBackUp,
      @NonNull ImageView ivWorm, @NonNull TextView tvBatchConfirmReturnOrder,
      @NonNull TextView tvBottomToast, @NonNull TextView tvView8, @NonNull TextView tvView9,
      @NonNull TextView tvWarningJmyl, @NonNull LinearLayout view8, @NonNull LinearLayout view9,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clIsBackUp = clIsBackUp;
    this.ivWorm = ivWorm;
    this.tvBatchConfirmReturnOrder = tvBatchConfirmReturnOrder;
    this.tvBottomToast = tvBottomToast;
    this.tvView8 = tvView8;
    this.tvView9 = tvView9;
    this.tvWarningJmyl = tvWarningJmyl;
    this.view8 = view8;
    this.view9 = view9;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedBatchContainerConfirmActivityV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false, so a parent only supplies layout parameters; the
   * root is then added by hand when asked. If attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static OrderReturnedBatchContainerConfirmActivityV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_returned_batch_container_confirm_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedBatchContainerConfirmActivityV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the view that
    // was not found. For example, if tv_bottom_toast is absent, the block exits there and later
    // ids are never checked.
    missingId: {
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

      id = R.id.tvView8;
      TextView tvView8 = ViewBindings.findChildViewById(rootView, id);
      if (tvView8 == null) {
        break missingId;
      }

      id = R.id.tvView9;
      TextView tvView9 = ViewBindings.findChildViewById(rootView, id);
      if (tvView9 == null) {
        break missingId;
      }

      id = R.id.tv_warning_jmyl;
      TextView tvWarningJmyl = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningJmyl == null) {
        break missingId;
      }

      id = R.id.view8;
      LinearLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      LinearLayout view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new OrderReturnedBatchContainerConfirmActivityV1Binding((LinearLayout) rootView,
          appToolber, clIsBackUp, ivWorm, tvBatchConfirmReturnOrder, tvBottomToast, tvView8, tvView9,
          tvWarningJmyl, view8, view9, viewContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, one ending in
    // id/tv_bottom_toast for example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
