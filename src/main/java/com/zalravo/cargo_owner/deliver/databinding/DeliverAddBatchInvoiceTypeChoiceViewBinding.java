/*
 * Binds the three text views of a layout whose root is a LinearLayout and exposes them as final
 * fields. Callers get an instance either from an inflate overload, which creates the layout and
 * then binds it, or by calling bind on a view they already hold. bind checks the ids
 * tvInvoiceTypeLeft, tvInvoiceTypeRight and tvInvoiceTypeTitle in that order and throws for the
 * first one it cannot find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddBatchInvoiceTypeChoiceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvoiceTypeLeft;

  @NonNull
  public final TextView tvInvoiceTypeRight;

  @NonNull
  public final TextView tvInvoiceTypeTitle;

  /**
   * Private, so a binding only exists once bind has found all three text views.
   */
  private DeliverAddBatchInvoiceTypeChoiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvoiceTypeLeft, @NonNull TextView tvInvoiceTypeRight,
      @NonNull TextView tvInvoiceTypeTitle) {
    this.rootView = rootView;
    this.tvInvoiceTypeLeft = tvInvoiceTypeLeft;
    this.tvInvoiceTypeRight = tvInvoiceTypeRight;
    this.tvInvoiceTypeTitle = tvInvoiceTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddBatchInvoiceTypeChoiceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the result is detached and sized
    // without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddBatchInvoiceTypeChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the addView below does it, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.deliver_add_batch_invoice_type_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddBatchInvoiceTypeChoiceViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Leaving through a break keeps id at the lookup that failed, which the code after the block
    // reports.
    missingId: {
      id = R.id.tvInvoiceTypeLeft;
      TextView tvInvoiceTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeLeft == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTypeRight;
      TextView tvInvoiceTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeRight == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTypeTitle;
      TextView tvInvoiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new DeliverAddBatchInvoiceTypeChoiceViewBinding((LinearLayout) rootView,
          tvInvoiceTypeLeft, tvInvoiceTypeRight, tvInvoiceTypeTitle);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
