/*
 * Binds the user_message_detail_order_bill_fragment layout, whose ConstraintLayout root holds an
 * ImageSelectViewV1 and five TextViews such as tvOk and tvCancle. inflate creates the views and
 * passes the root to bind, which looks the six children up in field order. bind throws naming the
 * first one missing, so a binding exists only once all six are found. Its fields are final, so the
 * binding keeps pointing at that one tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;

public final class UserMessageDetailOrderBillFragmentBinding implements ViewBinding {
  /**
   * getRoot exposes this with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes seven non-null arguments, each already checked by bind; nothing else calls this.
   */
  private UserMessageDetailOrderBillFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull TextView tvCancle,
      @NonNull TextView tvMessage, @NonNull TextView tvOk, @NonNull TextView tvOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.tvCancle = tvCancle;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailOrderBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root carries no parent-generated layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailOrderBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the add happens below only on request; the parent
    // still supplies layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.user_message_detail_order_bill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailOrderBillFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each step sets id before searching; a break leaves it at the failing step's id for the
      // error path.
      id = R.id.image_select_view;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_ok, tv_message and tv_title come from com.zalravo.rn.R, and tv_order from
      // com.zalravo.cargo_owner.deliver.R; tv_cancle uses the app's R.
      id = com.zalravo.rn.R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup has succeeded; the cast needs a ConstraintLayout root.
      return new UserMessageDetailOrderBillFragmentBinding((ConstraintLayout) rootView,
          imageSelectView, tvCancle, tvMessage, tvOk, tvOrder, tvTitle);
    }
    // For instance, with tv_cancle and tv_ok both missing, the search stops at tv_cancle, so its
    // resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
