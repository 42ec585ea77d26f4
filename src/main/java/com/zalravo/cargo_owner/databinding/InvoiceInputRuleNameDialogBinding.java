/*
 * Binds the rule name dialog layout: an edit-with-count widget, a vertical divider view and two
 * text views under a LinearLayout root. Inflating or calling bind directly both end in bind, which
 * must find all four children before the private constructor stores them; the first absent child
 * ends the call with a NullPointerException that carries its resource name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.EditWithCountViewV1;

public final class InvoiceInputRuleNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditWithCountViewV1 editWithCountViewV1;

  /**
   * Typed only as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind checks every argument for null before calling it.
   */
  private InvoiceInputRuleNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditWithCountViewV1 editWithCountViewV1, @NonNull View lineVertical,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.editWithCountViewV1 = editWithCountViewV1;
    this.lineVertical = lineVertical;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceInputRuleNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used for the root's layout params; it must be non-null if
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static InvoiceInputRuleNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_input_rule_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four children in the order shown; if both tvLeft and tvRight are absent, the
   * message names tvLeft, since id keeps the first failing value.
   */
  @NonNull
  public static InvoiceInputRuleNameDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editWithCountViewV1;
      EditWithCountViewV1 editWithCountViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (editWithCountViewV1 == null) {
        break missingId;
      }

      // The id is line_vertical while the field is lineVertical, so search the layout for the
      // underscored name.
      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, otherwise it throws even though
      // every child was found.
      return new InvoiceInputRuleNameDialogBinding((LinearLayout) rootView, editWithCountViewV1,
          lineVertical, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
