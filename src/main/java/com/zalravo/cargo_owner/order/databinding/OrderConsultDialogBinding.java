/*
 * Binds the consult dialog layout, whose root is a ConstraintLayout, holding two divider views, a
 * phone title, a phone input, a title and cancel and commit buttons. Both inflate overloads create
 * the root without attaching it during inflation, optionally add it to the parent afterwards, and
 * then call bind. bind resolves the seven child views in declaration order and returns a binding
 * only when every one is found. Otherwise it throws a NullPointerException that names the missing
 * id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderConsultDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as a ConstraintLayout because bind casts the bound view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because the divider needs no widget-specific API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final EditText rtPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private OrderConsultDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView phoneTitle, @NonNull EditText rtPhone,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneTitle = phoneTitle;
    this.rtPhone = rtPhone;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which suits dialog content set on
    // the dialog later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the root is added at most once. A true
    // value with a null parent fails in addView.
    View root = inflater.inflate(R.layout.order_consult_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsultDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches only beneath rootView and does not match rootView itself, so each
    // id must belong to a descendant.
    missingId: {
      // The lookups follow a fixed order. If line_1 and line_2 exist but phone_title is missing,
      // id still holds R.id.phone_title when the break happens, and that is the id reported.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.rt_phone;
      EditText rtPhone = ViewBindings.findChildViewById(rootView, id);
      if (rtPhone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new OrderConsultDialogBinding((ConstraintLayout) rootView, line1, line2, phoneTitle,
          rtPhone, title, tvCancel, tvCommit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/phone_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
