/*
 * Binds the dialog layout deliver_new_goods_safe_hint_dialog to fifteen typed view fields. inflate
 * builds the view tree and passes its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds each id below the root and throws at the first one it cannot
 * find, so a returned instance has no null field. The root must be a LinearLayout, since bind
 * casts it to one.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverNewGoodsSafeHintDialogBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; it is the layout's own root, never the parent
   * passed to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final InputViewClick inputDeductible;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv1Value;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv2Value;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tv3Value;

  @NonNull
  public final TextView tv3Value2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DeliverNewGoodsSafeHintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull TextView btnKnow, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull InputViewClick inputDeductible,
      @NonNull TextView tv1Title, @NonNull TextView tv1Value, @NonNull TextView tv2Title,
      @NonNull TextView tv2Value, @NonNull TextView tv3Title, @NonNull TextView tv3Value,
      @NonNull TextView tv3Value2, @NonNull TextView tvTitle, @NonNull LinearLayout viewBtn,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btnKnow = btnKnow;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.inputDeductible = inputDeductible;
    this.tv1Title = tv1Title;
    this.tv1Value = tv1Value;
    this.tv2Title = tv2Title;
    this.tv2Value = tv2Value;
    this.tv3Title = tv3Title;
    this.tv3Value = tv3Value;
    this.tv3Value2 = tv3Value2;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DeliverNewGoodsSafeHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsSafeHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout's own root, which bind needs;
    // with true it would return parent instead. Passing parent still lets the layout params suit
    // that container.
    View root = inflater.inflate(R.layout.deliver_new_goods_safe_hint_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, agreementView first and view_content last; if btn_know and
   * tv_title are both missing, the message names btn_know.
   */
  @NonNull
  public static DeliverNewGoodsSafeHintDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The block is left either by the return at its end or by a break, so the code after it runs
    // only when a view was missing.
    missingId: {
      id = R.id.agreementView;
      // findChildViewById searches the views below rootView and gives null when none has this id,
      // which each check tests.
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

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

      id = R.id.inputDeductible;
      InputViewClick inputDeductible = ViewBindings.findChildViewById(rootView, id);
      if (inputDeductible == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv_1_value;
      TextView tv1Value = ViewBindings.findChildViewById(rootView, id);
      if (tv1Value == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      TextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_2_value;
      TextView tv2Value = ViewBindings.findChildViewById(rootView, id);
      if (tv2Value == null) {
        break missingId;
      }

      id = R.id.tv_3_title;
      TextView tv3Title = ViewBindings.findChildViewById(rootView, id);
      if (tv3Title == null) {
        break missingId;
      }

      id = R.id.tv_3_value;
      TextView tv3Value = ViewBindings.findChildViewById(rootView, id);
      if (tv3Value == null) {
        break missingId;
      }

      id = R.id.tv_3_value_2;
      TextView tv3Value2 = ViewBindings.findChildViewById(rootView, id);
      if (tv3Value2 == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DeliverNewGoodsSafeHintDialogBinding((LinearLayout) rootView, agreementView,
          btnKnow, btnLeft, btnRight, inputDeductible, tv1Title, tv1Value, tv2Title, tv2Value,
          tv3Title, tv3Value, tv3Value2, tvTitle, viewBtn, viewContent);
    }
    // Turns the int id into its full resource name, so the message shows a readable id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold an object with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
