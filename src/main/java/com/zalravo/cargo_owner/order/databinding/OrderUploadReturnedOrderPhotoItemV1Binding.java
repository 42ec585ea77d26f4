/*
 * Binds a layout whose root is a LinearLayout to final references for four required children: an
 * EditText, an InputViewClick and two TextViews. Either inflate overload creates the view tree and
 * passes its root to bind. bind finds each child by ID beneath that root and either builds the
 * holder or throws an exception that names the first ID it could not find, so a returned instance
 * never holds a null reference.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class OrderUploadReturnedOrderPhotoItemV1Binding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts the root it is given, and any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private OrderUploadReturnedOrderPhotoItemV1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etWeight, @NonNull InputViewClick inputView1, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.inputView1 = inputView1;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderUploadReturnedOrderPhotoItemV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at addView with NullPointerException. When attaching,
   * parent still supplies the root's LayoutParams during inflation.
   */
  @NonNull
  public static OrderUploadReturnedOrderPhotoItemV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns this layout's own root, which
    // bind needs, rather than returning parent.
    View root = inflater.inflate(R.layout.order_upload_returned_order_photo_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so the root's own ID never
   * satisfies a lookup.
   */
  @NonNull
  public static OrderUploadReturnedOrderPhotoItemV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the failed one in it.
    // For example, if etWeight is found but inputView1 is not, id is R.id.inputView1 and the
    // message ends with a name of the form package:id/inputView1.
    missingId: {
      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new OrderUploadReturnedOrderPhotoItemV1Binding((LinearLayout) rootView, etWeight,
          inputView1, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
