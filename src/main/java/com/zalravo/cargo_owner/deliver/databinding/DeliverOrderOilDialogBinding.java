/*
 * Wraps the views of the deliver_order_oil_dialog layout in one holder so callers reach them as
 * typed fields. Either inflate overload builds the layout and hands its root to bind, or a caller
 * passes an already inflated root to bind directly. bind looks up the seven child views in a fixed
 * order and builds the holder only when it finds every one, so each public field is non-null once
 * an instance exists.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverOrderOilDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout viewLayout1;

  @NonNull
  public final ConstraintLayout viewLayout2;

  @NonNull
  public final View viewLayout3;

  private DeliverOrderOilDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvRight, @NonNull LinearLayout viewLayout1,
      @NonNull ConstraintLayout viewLayout2, @NonNull View viewLayout3) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvRight = tvRight;
    this.viewLayout1 = viewLayout1;
    this.viewLayout2 = viewLayout2;
    this.viewLayout3 = viewLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderOilDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderOilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attachToRoot true would
    // return parent instead of the new root. parent, when non-null, still supplies layout params.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.deliver_order_oil_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderOilDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvContent1;
      // findChildViewById searches below rootView. Its generic result takes the declared type
      // here, so a view with this id but of another class throws ClassCastException.
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewLayout1;
      LinearLayout viewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout1 == null) {
        break missingId;
      }

      id = R.id.viewLayout2;
      ConstraintLayout viewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout2 == null) {
        break missingId;
      }

      id = R.id.viewLayout3;
      View viewLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout3 == null) {
        break missingId;
      }

      return new DeliverOrderOilDialogBinding((ConstraintLayout) rootView, tvContent1, tvContent2,
          tvContent3, tvRight, viewLayout1, viewLayout2, viewLayout3);
    }
    // Reached only through a break, with id holding the first view not found. Example: if
    // tvContent1 and tvContent2 are found but tvContent3 is not, the message carries the full
    // resource name of R.id.tvContent3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
