/*
 * Binds a dialog-style layout: a LinearLayout root with title and content TextViews, a
 * ConstraintLayout content area, a divider View and a LinearLayout holding left and right TextView
 * buttons. Callers get an instance from inflate, which creates the tree and passes its root to
 * bind, or from bind directly. bind checks seven child ids one after another. It throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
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
 * A view binding class for the view resource deliver_bank_account_dialog_v2.xml.
 */
public final class DeliverBankAccountDialogV2Binding implements ViewBinding {
  /**
   * Returned from getRoot. bind fills it by casting its argument to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final TextView tvContent;

  public final TextView tvTitle;

  public final LinearLayout viewBtn;

  public final ConstraintLayout viewContent;

  /**
   * Only View members can be used on it without a cast.
   */
  public final View viewDivider;

  private DeliverBankAccountDialogV2Binding(LinearLayout rootView, TextView btnLeft,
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

  public static DeliverBankAccountDialogV2Binding inflate(LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. Adding it to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  public static DeliverBankAccountDialogV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is this layout's root even when parent is
    // given. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.deliver_bank_account_dialog_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverBankAccountDialogV2Binding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Leaving by break bypasses the return. id is left equal to the id that was not found.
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

      // Fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new DeliverBankAccountDialogV2Binding((LinearLayout) rootView, btnLeft, btnRight,
          tvContent, tvTitle, viewBtn, viewContent, viewDivider);
    }
    // getResourceName gives a readable name for the message. For example, a root lacking both
    // btn_right and view_btn yields a message naming btn_right only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
