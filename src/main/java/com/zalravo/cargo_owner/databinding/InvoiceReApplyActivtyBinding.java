/*
 * Binds the invoice_re_apply_activty layout to its AppToolber and a CustomViewPager, both
 * required. inflate creates the tree from that layout and calls bind, which looks up the two ids
 * in order and throws naming the first one missing. On success every field is non-null, and
 * getRoot returns the LinearLayout root.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.viewpager.CustomViewPager;

public final class InvoiceReApplyActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * The field keeps the m prefix of id mViewPager as it stands.
   */
  @NonNull
  public final CustomViewPager mViewPager;

  private InvoiceReApplyActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull CustomViewPager mViewPager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceReApplyActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceReApplyActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so the returned root is the layout's own; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_re_apply_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceReApplyActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      CustomViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // With only two lookups, the cast of rootView to LinearLayout is the last check; a root of
      // another class throws ClassCastException here.
      return new InvoiceReApplyActivtyBinding((LinearLayout) rootView, appToolbar, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
