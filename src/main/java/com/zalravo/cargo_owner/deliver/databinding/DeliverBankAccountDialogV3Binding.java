/*
 * Exposes seven child views of one layout (title and content text, left and right TextView
 * buttons, a LinearLayout button row, a ConstraintLayout content area and a divider View)
 * alongside its LinearLayout root. inflate builds the tree, attaches it only when requested, and
 * delegates to bind. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first id that is missing. A successful result therefore never contains nulls.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the view resource deliver_bank_account_dialog_v3.xml.
 */
public final class DeliverBankAccountDialogV3Binding implements ViewBinding {
  /**
   * The value getRoot returns. It is set from the root passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final TextView tvContent;

  public final TextView tvTitle;

  public final LinearLayout viewBtn;

  public final ConstraintLayout viewContent;

  /**
   * A plain View reference, so type-specific calls need a cast.
   */
  public final View viewDivider;

  private DeliverBankAccountDialogV3Binding(LinearLayout rootView, TextView btnLeft,
      TextView btnRight, TextView tvContent, TextView tvTitle, LinearLayout viewBtn,
      ConstraintLayout viewContent, View viewDivider) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
    this.viewDivider = viewDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeliverBankAccountDialogV3Binding inflate(LayoutInflater inflater) {
    // The root this returns has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static DeliverBankAccountDialogV3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout params while still returning the
    // layout root for bind.
    View root = inflater.inflate(R.layout.deliver_bank_account_dialog_v3, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverBankAccountDialogV3Binding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Any failed check breaks to just after this block. At that point id names the view that was
    // not found.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is some type other than LinearLayout.
      return new DeliverBankAccountDialogV3Binding((LinearLayout) rootView, btnLeft, btnRight,
          tvContent, tvTitle, viewBtn, viewContent, viewDivider);
    }
    // Only the first absent id appears in the message. If btn_left is missing, nothing after it is
    // checked, even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
