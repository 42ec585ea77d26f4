/*
 * Binds eleven children of order_return_denied_reason_activity to final fields: an EditText, a
 * RecyclerView, a NestedScrollView, two LinearLayouts, four TextViews and two widget types from
 * other packages. inflate builds the tree and hands its root to bind. bind looks each child up by
 * id in alphabetical field order and stops at the first one absent, throwing with that id's name.
 * Only a complete set reaches the private constructor, so every field is non-null once the binding
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnDeniedReasonActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText editDeniedReason;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final LinearLayout llFeedbackImg;

  @NonNull
  public final LinearLayout llReasonInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirmAdjustmentReturnedOrder;

  @NonNull
  public final TextView tvQuickAdd;

  @NonNull
  public final TextView tvQuickEdit;

  @NonNull
  public final TextView tvQuickSearch;

  /**
   * view1 is found by id beneath the root like the others. getRoot returns the ConstraintLayout,
   * not this scroll view.
   */
  @NonNull
  public final NestedScrollView view1;

  private OrderReturnDeniedReasonActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText editDeniedReason,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull LinearLayout llFeedbackImg,
      @NonNull LinearLayout llReasonInput, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirmAdjustmentReturnedOrder, @NonNull TextView tvQuickAdd,
      @NonNull TextView tvQuickEdit, @NonNull TextView tvQuickSearch,
      @NonNull NestedScrollView view1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.editDeniedReason = editDeniedReason;
    this.imageSelectView = imageSelectView;
    this.llFeedbackImg = llFeedbackImg;
    this.llReasonInput = llReasonInput;
    this.recyclerView = recyclerView;
    this.tvConfirmAdjustmentReturnedOrder = tvConfirmAdjustmentReturnedOrder;
    this.tvQuickAdd = tvQuickAdd;
    this.tvQuickEdit = tvQuickEdit;
    this.tvQuickSearch = tvQuickSearch;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnDeniedReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnDeniedReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_return_denied_reason_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnDeniedReasonActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      // The generic result takes the local's type, so a view under this id of another class raises
      // ClassCastException here instead of taking the missing-view path.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.editDeniedReason;
      EditText editDeniedReason = ViewBindings.findChildViewById(rootView, id);
      if (editDeniedReason == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      // The same rule holds for the custom widget: the view under imageSelectView must be an
      // ImageSelectViewV1 or a subclass of it.
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.llFeedbackImg;
      LinearLayout llFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackImg == null) {
        break missingId;
      }

      id = R.id.llReasonInput;
      LinearLayout llReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (llReasonInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirmAdjustmentReturnedOrder;
      TextView tvConfirmAdjustmentReturnedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdjustmentReturnedOrder == null) {
        break missingId;
      }

      id = R.id.tvQuickAdd;
      TextView tvQuickAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAdd == null) {
        break missingId;
      }

      id = R.id.tvQuickEdit;
      TextView tvQuickEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickEdit == null) {
        break missingId;
      }

      id = R.id.tvQuickSearch;
      TextView tvQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSearch == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last check in the order. If both tvQuickSearch and view1 are absent, the block breaks at
      // tvQuickSearch and only that id is reported.
      NestedScrollView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every child is present.
      return new OrderReturnDeniedReasonActivityBinding((ConstraintLayout) rootView, appToolber,
          editDeniedReason, imageSelectView, llFeedbackImg, llReasonInput, recyclerView,
          tvConfirmAdjustmentReturnedOrder, tvQuickAdd, tvQuickEdit, tvQuickSearch, view1);
    }
    // Converts the int id saved by the failed step into its resource name. For example, a missing
    // editDeniedReason yields a message ending in id/editDeniedReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
