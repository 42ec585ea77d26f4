/*
 * Inflates or wraps the dialog_retract_breach_apply layout and exposes its root ConstraintLayout
 * and eighteen named child views as final typed fields. These include three LinearLayout rows
 * under ids ll_option1 to ll_option3, each paired with an ImageView under radio_option1 to
 * radio_option3, plus a reason EditText, count and error text, and two buttons. The inflate
 * overloads both end in bind, which alone builds an instance and does so only when every listed
 * view is present.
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

public final class DialogRetractBreachApplyBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root view to it; a layout whose top
   * element differs fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed only as View, so any view class placed under divider_top satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llReasonInput;

  /**
   * The radio_option fields are plain ImageViews, not RadioButtons, so nothing here links them
   * into a group; any one-of-three selection has to be managed by the caller through these
   * references.
   */
  @NonNull
  public final ImageView radioOption1;

  @NonNull
  public final ImageView radioOption2;

  @NonNull
  public final ImageView radioOption3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and the argument order must match that call exactly; with runs of the
   * same type, such as three LinearLayouts and three ImageViews in a row, a swap would compile and
   * bind the wrong view.
   */
  private DialogRetractBreachApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull View dividerTop,
      @NonNull EditText etReason, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llOption1,
      @NonNull LinearLayout llOption2, @NonNull LinearLayout llOption3,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llReasonInput,
      @NonNull ImageView radioOption1, @NonNull ImageView radioOption2,
      @NonNull ImageView radioOption3, @NonNull TextView tvCount, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dividerTop = dividerTop;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.llButtons = llButtons;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOptions = llOptions;
    this.llReasonInput = llReasonInput;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetractBreachApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetractBreachApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root itself is returned, while a non-null parent
    // still shapes its LayoutParams; with the one-argument form the parent is null and those
    // params stay unresolved.
    View root = inflater.inflate(R.layout.dialog_retract_breach_apply, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetractBreachApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the failed id; lookups run in this order, so when
    // several are absent the error names only the earliest.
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

      id = R.id.divider_top;
      // The generic result takes its type from the variable, so a view found here under an id
      // whose class differs from the variable's type throws ClassCastException, not a null result.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // The three option rows are each looked up separately; dropping any one id from the layout
      // makes bind fail, even if the other two are present.
      id = R.id.ll_option1;
      LinearLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option2;
      LinearLayout llOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.ll_option3;
      LinearLayout llOption3 = ViewBindings.findChildViewById(rootView, id);
      if (llOption3 == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_reason_input;
      LinearLayout llReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (llReasonInput == null) {
        break missingId;
      }

      id = R.id.radio_option1;
      ImageView radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radio_option2;
      ImageView radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.radio_option3;
      ImageView radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new DialogRetractBreachApplyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          dividerTop, etReason, ivClose, ivHeader, llButtons, llOption1, llOption2, llOption3,
          llOptions, llReasonInput, radioOption1, radioOption2, radioOption3, tvCount, tvError,
          tvTitle);
    }
    // Example: if btn_cancel, btn_confirm and divider_top are found but et_reason is not, id is
    // R.id.et_reason and the message ends with a name of the form package:id/et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
