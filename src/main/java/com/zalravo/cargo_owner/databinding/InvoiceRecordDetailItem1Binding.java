/*
 * Gives typed access to two TextViews in one item layout. inflate inflates the item and calls
 * bind. bind finds both TextViews beneath the root in order and either builds the binding or
 * throws naming the first missing id.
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

public final class InvoiceRecordDetailItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their ids: tv141 is bound to R.id.tv14_1 and tv142 to
   * R.id.tv14_2.
   */
  @NonNull
  public final TextView tv141;

  @NonNull
  public final TextView tv142;

  private InvoiceRecordDetailItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tv141, @NonNull TextView tv142) {
    this.rootView = rootView;
    this.tv141 = tv141;
    this.tv142 = tv142;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordDetailItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordDetailItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.invoice_record_detail_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordDetailItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If tv14_1 is found but tv14_2 is not, id still holds R.id.tv14_2 at the break, so the
      // exception names that view.
      id = R.id.tv14_1;
      TextView tv141 = ViewBindings.findChildViewById(rootView, id);
      if (tv141 == null) {
        break missingId;
      }

      id = R.id.tv14_2;
      TextView tv142 = ViewBindings.findChildViewById(rootView, id);
      if (tv142 == null) {
        break missingId;
      }

      return new InvoiceRecordDetailItem1Binding((LinearLayout) rootView, tv141, tv142);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
