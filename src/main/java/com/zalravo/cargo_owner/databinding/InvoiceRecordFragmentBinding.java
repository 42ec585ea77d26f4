/*
 * Inflates the invoice_record_fragment layout and holds its root LinearLayout and four descendant
 * views (one LinearLayout, one SwipeRefreshMoreLayout, two TextViews) in final fields. Both
 * inflate overloads end in bind. bind looks up each child by ID and calls the private constructor
 * only after every lookup succeeds, so every public field is non-null on any instance a caller
 * gets.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class InvoiceRecordFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which narrows the View return type that ViewBinding
   * declares; it is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputView1;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private InvoiceRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputView1, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.inputView1 = inputView1;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is not added to any view group, so the caller
    // must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the new root and bind would search the wrong view. The parent
    // is still passed so the root gets layout params for it.
    View root = inflater.inflate(R.layout.invoice_record_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.inputView1;
      LinearLayout inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new InvoiceRecordFragmentBinding((LinearLayout) rootView, inputView1,
          swipeRefreshMoreLayout, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
