/*
 * Gives typed, null-checked access to the views of the user_message_detail_load_pay_fragment
 * layout. A caller inflates, or binds an existing view, and bind resolves tvMessage, tvOption,
 * tvOrder and tvTitle under the ConstraintLayout root before building the binding. The first
 * unresolved view aborts with an exception.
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

public final class UserMessageDetailLoadPayFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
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

  private UserMessageDetailLoadPayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvOption, @NonNull TextView tvOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOption = tvOption;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageDetailLoadPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way is unattached and has no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageDetailLoadPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the parent only guides layout params. The explicit add below
    // handles attaching, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_message_detail_load_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageDetailLoadPayFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The block's label gives break a target: any failed lookup skips the constructor call and
    // lands at the throw with id still set.
    missingId: {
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

      // tv_order comes from com.zalravo.cargo_owner.deliver.R and the title and message ids from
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

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new UserMessageDetailLoadPayFragmentBinding((ConstraintLayout) rootView, tvMessage,
          tvOption, tvOrder, tvTitle);
    }
    // Converts the numeric id into a readable resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
