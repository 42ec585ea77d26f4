/*
 * Connects the receipt_address_change_activity layout to four views: a counted text editor, two
 * clickable inputs and a commit TextView, all under a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks the four views up in order, editor first and commit button last, and
 * throws on the first one that is missing. The screen then reads the input values and handles the
 * tvCommit click through the public fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.EditWithCountView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class ReceiptAddressChangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id among the root's descendants. The root itself is never matched.
   */
  @NonNull
  public final EditWithCountView editWithCountView;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final TextView tvCommit;

  private ReceiptAddressChangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditWithCountView editWithCountView, @NonNull InputViewClick inputView1,
      @NonNull InputViewClick inputView2, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.editWithCountView = editWithCountView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the return value equal to this layout's root.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.receipt_address_change_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptAddressChangeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which view is named when several are missing; here
      // editWithCountView is reported first.
      id = R.id.editWithCountView;
      EditWithCountView editWithCountView = ViewBindings.findChildViewById(rootView, id);
      if (editWithCountView == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      // tvCommit is searched only after the other three have been found. A missing tvCommit is
      // reported only if everything before it exists.
      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ReceiptAddressChangeActivityBinding((LinearLayout) rootView, editWithCountView,
          inputView1, inputView2, tvCommit);
    }
    // This line is reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
