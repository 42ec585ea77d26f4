/*
 * Binds the input_view_last_arrive_time_new layout, a LinearLayout root, to seven children: two
 * LinearLayouts, an EditTextCloseView, an ImageView and three TextViews. Both inflate overloads
 * end in bind, and bind can also wrap a root inflated elsewhere. The children are looked up in
 * field-name order and held in final fields for direct access. The first id that cannot be found
 * ends binding with a NullPointerException carrying that id's resource name.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.widget.EditTextCloseView;

public final class InputViewLastArriveTimeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRight;

  /**
   * The view under et_input must be an EditTextCloseView; a view of any other class with that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EditTextCloseView etInput;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedDot;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Private, so instances exist only through bind, which has already checked that each argument is
   * non-null.
   */
  private InputViewLastArriveTimeNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRight, @NonNull EditTextCloseView etInput,
      @NonNull ImageView ivArrow, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView vRedDot, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.containerRight = containerRight;
    this.etInput = etInput;
    this.ivArrow = ivArrow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewLastArriveTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewLastArriveTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation only; adding the root to it is left to the
    // next step.
    View root = inflater.inflate(R.layout.input_view_last_arrive_time_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewLastArriveTimeNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id tracks the lookup in progress, so a break from any check reports the child just tried.
    // With et_input and view_time both missing, et_input is named.
    missingId: {
      id = R.id.containerRight;
      LinearLayout containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditTextCloseView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      TextView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      id = R.id.view_time;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Succeeds only when rootView is itself a LinearLayout; otherwise the cast throws
      // ClassCastException after all seven lookups passed.
      return new InputViewLastArriveTimeNewBinding((LinearLayout) rootView, containerRight, etInput,
          ivArrow, tvTime, tvTitle, vRedDot, viewTime);
    }
    // The numeric id becomes a name of the form package:id/view_time for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
