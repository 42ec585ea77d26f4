/*
 * Binds the returned-order photo upload screen: a LinearLayout with a toolbar, an upload text
 * view, an input field, an image selection progress view, a list and four text views. Several
 * fields use widget classes from the comm module, so the layout must declare those exact classes
 * under their IDs for bind's casts to hold. inflate creates the tree and passes its root to bind.
 * bind resolves all nine children in a fixed order and fails with a NullPointerException naming
 * the first missing ID, so a partly filled binding is never returned.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class OrderUploadReturnedOrderPhotoActivityV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppToolber from the comm widget package, so the view under R.id.appToolbar must be of
   * that class.
   */
  @NonNull
  public final AppToolber appToolbar;

  /**
   * A TextView, not a Button, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnUploadPhoto;

  @NonNull
  public final InputViewEdit inputEdit;

  @NonNull
  public final ImageSelectProgressView ispUploadReturnedOrderView;

  /**
   * Only looked up; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvUnit;

  private OrderUploadReturnedOrderPhotoActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnUploadPhoto,
      @NonNull InputViewEdit inputEdit, @NonNull ImageSelectProgressView ispUploadReturnedOrderView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnUploadPhoto = btnUploadPhoto;
    this.inputEdit = inputEdit;
    this.ispUploadReturnedOrderView = ispUploadReturnedOrderView;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoActivityV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent's layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoActivityV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns this layout's own root, while letting the
    // inflater build its layout parameters from parent. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.order_upload_returned_order_photo_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoActivityV1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      TextView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      InputViewEdit inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.ispUploadReturnedOrderView;
      // If a view of another class is found under ispUploadReturnedOrderView, this assignment
      // fails with ClassCastException, not with the missing-view message.
      ImageSelectProgressView ispUploadReturnedOrderView = ViewBindings.findChildViewById(rootView, id);
      if (ispUploadReturnedOrderView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so it is checked only once all nine children
      // are found.
      return new OrderUploadReturnedOrderPhotoActivityV1Binding((LinearLayout) rootView,
          appToolbar, btnUploadPhoto, inputEdit, ispUploadReturnedOrderView, recyclerView, tv1, tv2,
          tv3, tvUnit);
    }
    // Example: with only tv2 absent, tv1 has already passed, id holds R.id.tv2, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
