/*
 * Binds a layout with a LinearLayout root holding a title, content text, a guide-link TextView, a
 * ConstraintLayout content area, a divider View and a LinearLayout with left and right TextView
 * buttons. inflate builds the tree, attaches it only if asked, and calls bind. bind resolves all
 * eight children in sequence. It throws a NullPointerException naming the first absent id, so a
 * returned binding never has a null field.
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
 * A view binding class for the view resource deliver_bank_account_dialog_v1.xml.
 */
public final class DeliverBankAccountDialogV1Binding implements ViewBinding {
  /**
   * Returned from getRoot. It comes from casting the root given to bind.
   */
  private final LinearLayout rootView;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final TextView tvContent;

  public final TextView tvGuideLink;

  public final TextView tvTitle;

  public final LinearLayout viewBtn;

  public final ConstraintLayout viewContent;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  public final View viewDivider;

  private DeliverBankAccountDialogV1Binding(LinearLayout rootView, TextView btnLeft,
      TextView btnRight, TextView tvContent, TextView tvGuideLink, TextView tvTitle,
      LinearLayout viewBtn, ConstraintLayout viewContent, View viewDivider) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvGuideLink = tvGuideLink;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
    this.viewDivider = viewDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeliverBankAccountDialogV1Binding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static DeliverBankAccountDialogV1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and returns the layout's own root. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.deliver_bank_account_dialog_v1, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverBankAccountDialogV1Binding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Every failed lookup breaks here. id still holds the missing id, which is used after the
    // block.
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

      id = R.id.tv_guide_link;
      TextView tvGuideLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLink == null) {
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
      // The ConstraintLayout view_content and the LinearLayout view_btn are resolved like the leaf
      // views. Each is looked up in rootView's full subtree, wherever it is nested.
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new DeliverBankAccountDialogV1Binding((LinearLayout) rootView, btnLeft, btnRight,
          tvContent, tvGuideLink, tvTitle, viewBtn, viewContent, viewDivider);
    }
    // The message names the first failure only. If tv_guide_link and view_divider are both gone,
    // tv_guide_link is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
