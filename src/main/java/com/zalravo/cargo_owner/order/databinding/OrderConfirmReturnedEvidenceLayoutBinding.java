/*
 * Exposes the three views of the order_confirm_returned_evidence_layout layout through final
 * fields set once by a private constructor: an ImageSelectView, a divider held as View, and a
 * TextView. inflate creates the layout and delegates to bind. bind resolves each id in turn and
 * either builds the binding or throws a NullPointerException with the resource name of the first
 * id it could not find.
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

public final class OrderConfirmReturnedEvidenceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectView isvReturnImageEvidence;

  @NonNull
  public final View orderEvidenceDivider;

  @NonNull
  public final TextView orderEvidenceImgTextview;

  private OrderConfirmReturnedEvidenceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectView isvReturnImageEvidence, @NonNull View orderEvidenceDivider,
      @NonNull TextView orderEvidenceImgTextview) {
    this.rootView = rootView;
    this.isvReturnImageEvidence = isvReturnImageEvidence;
    this.orderEvidenceDivider = orderEvidenceDivider;
    this.orderEvidenceImgTextview = orderEvidenceImgTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmReturnedEvidenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmReturnedEvidenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the layout's own
    // ConstraintLayout. Attachment, if asked for, happens through addView on a parent that must be
    // non-null.
    View root = inflater.inflate(R.layout.order_confirm_returned_evidence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmReturnedEvidenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for the error. With isvReturnImageEvidence present but both later ids
      // absent, the break happens at order_evidence_divider, and that is the only id reported.
      id = R.id.isvReturnImageEvidence;
      ImageSelectView isvReturnImageEvidence = ViewBindings.findChildViewById(rootView, id);
      if (isvReturnImageEvidence == null) {
        break missingId;
      }

      id = R.id.order_evidence_divider;
      View orderEvidenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderEvidenceDivider == null) {
        break missingId;
      }

      id = R.id.order_evidence_img_textview;
      TextView orderEvidenceImgTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderEvidenceImgTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderConfirmReturnedEvidenceLayoutBinding((ConstraintLayout) rootView,
          isvReturnImageEvidence, orderEvidenceDivider, orderEvidenceImgTextview);
    }
    // Converts the integer id of the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
