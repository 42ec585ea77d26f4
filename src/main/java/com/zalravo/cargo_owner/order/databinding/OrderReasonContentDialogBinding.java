/*
 * Binds the order_reason_content_dialog layout, which pairs the EditText etRemark with the
 * TextViews titleView, tvCount, btnCancel and btnConfirm, plus two plain Views. inflate builds the
 * tree from the layout resource and passes its root to bind. bind is the single place that
 * resolves ids and calls the private constructor, so every instance carries seven non-null
 * children and the LinearLayout root. The lookup order decides which id the exception names when
 * several are missing.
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

public final class OrderReasonContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View orderDivider11;

  @NonNull
  public final View orderDivider12;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCount;

  private OrderReasonContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etRemark,
      @NonNull View orderDivider11, @NonNull View orderDivider12, @NonNull TextView titleView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.orderDivider11 = orderDivider11;
    this.orderDivider12 = orderDivider12;
    this.titleView = titleView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReasonContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReasonContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_reason_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReasonContentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etRemark;
      // Declared as EditText, so a layout that gives etRemark to a plain TextView fails here with
      // ClassCastException rather than taking the missing-id path.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // This searches by R.id.order_divider11, whose underscored spelling differs from the field
      // name orderDivider11; tv_count and tvCount below differ the same way. Code that reaches
      // these views by id must use the resource spelling.
      id = R.id.order_divider11;
      View orderDivider11 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider11 == null) {
        break missingId;
      }

      id = R.id.order_divider12;
      View orderDivider12 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider12 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new OrderReasonContentDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etRemark, orderDivider11, orderDivider12, titleView, tvCount);
    }
    // Runs only after a break, so id is the first absent id in the order above. getResourceName
    // turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
