/*
 * Inflates or wraps the dialog_reject_breach_apply layout and exposes its root ConstraintLayout
 * and ten named child views, including one EditText, as final typed fields. The inflate overloads
 * both end in bind, the sole caller of the private constructor, so a binding exists only when
 * every listed view was found under the root.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DialogRejectBreachApplyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a layout with another top
   * element fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The only editable view in this binding; it is handed out as EditText, so callers can read or
   * watch its text without casting.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llReasonInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind; its arguments must stay in this order, because many share the
   * TextView type and a swap would still compile.
   */
  private DialogRejectBreachApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etReason,
      @NonNull ImageView ivClose, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llReasonInput, @NonNull TextView tvCount, @NonNull TextView tvError,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.llReasonInput = llReasonInput;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectBreachApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectBreachApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back, while a non-null
    // parent still gives it fitting LayoutParams; a null parent, as in the one-argument form,
    // leaves them unresolved.
    View root = inflater.inflate(R.layout.dialog_reject_breach_apply, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectBreachApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, so only the first
    // absent view, in this order, is named in the error.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The variable's type decides the cast inside findChildViewById; a view under et_reason that
      // is not an EditText throws ClassCastException here.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_reason_input;
      LinearLayout llReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (llReasonInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all ten lookups returned non-null; the root cast throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new DialogRejectBreachApplyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etReason, ivClose, llButtons, llReasonInput, tvCount, tvError, tvTip, tvTitle);
    }
    // Example: if btn_cancel and btn_confirm exist but et_reason does not, id is R.id.et_reason
    // and the message ends with a name of the form package:id/et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
