/*
 * Binds the user_message_detail_carrier_pay_fragment layout, a ConstraintLayout with five
 * TextViews including tvZyb, to final fields. The inflate overloads create the tree and call bind,
 * which finds each child in a fixed order. If one is missing, bind throws a NullPointerException
 * naming it, so callers never receive a partly filled binding.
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

public final class UserMessageDetailCarrierPayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Checked last in bind, so it is reported only when the four earlier views are all present.
   */
  @NonNull
  public final TextView tvZyb;

  /**
   * Only bind constructs this, after every lookup has succeeded.
   */
  private UserMessageDetailCarrierPayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvOrder,
      @NonNull TextView tvTitle, @NonNull TextView tvZyb) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvZyb = tvZyb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailCarrierPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailCarrierPayFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false means the inflater builds layout params from the root's
    // layout_ attributes without adding it; the conditional addView performs the add.
    // attachToParent true with no parent is not valid input.
    View root = inflater.inflate(R.layout.user_message_detail_carrier_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailCarrierPayFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break happens id names exactly the
      // view that failed.
      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // This id lives in com.zalravo.cargo_owner.deliver.R; tv_message and tv_title come from
      // com.zalravo.rn.R.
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

      id = R.id.tv_zyb;
      TextView tvZyb = ViewBindings.findChildViewById(rootView, id);
      if (tvZyb == null) {
        break missingId;
      }

      // Needs the inflated root to be a ConstraintLayout, otherwise the cast throws.
      return new UserMessageDetailCarrierPayFragmentBinding((ConstraintLayout) rootView, tvMessage,
          tvOption, tvOrder, tvTitle, tvZyb);
    }
    // The id becomes its resource name for the message; for example, a missing tv_zyb yields text
    // ending in tv_zyb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
