/*
 * Binds the invoice_collect_info_dialog layout, rooted in a LinearLayout, to a divider view and
 * four text views. inflate() creates the tree and calls bind(), which checks each child in order
 * and throws on the first missing ID.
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

public final class InvoiceCollectInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view class is accepted for this ID; its name comes from the
   * layout ID line_vertical.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores references only; bind() has already checked each one for null.
   */
  private InvoiceCollectInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View lineVertical, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.lineVertical = lineVertical;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static InvoiceCollectInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceCollectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; when requested, attachment happens on
    // the next lines.
    View root = inflater.inflate(R.layout.invoice_collect_info_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceCollectInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is line_vertical while the field is lineVertical; renaming the ID in the
      // layout means updating this R reference too.
      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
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

      // Reached only when all five views exist; the root must be a LinearLayout or the cast
      // throws.
      return new InvoiceCollectInfoDialogBinding((LinearLayout) rootView, lineVertical, tvContent1,
          tvContent2, tvLeft, tvRight);
    }
    // id still holds the failing lookup's value, such as R.id.tvLeft, and getResourceName expands
    // it to "package:id/tvLeft" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
