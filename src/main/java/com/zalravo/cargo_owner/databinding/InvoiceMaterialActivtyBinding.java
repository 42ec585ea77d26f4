/*
 * Wraps the invoice material screen layout and exposes two InputViewClick fields, a
 * SlidingTabLayout and a ViewPager as typed fields. Inflation always goes through bind, which
 * resolves the four children in order. If any child is missing, bind builds no binding and throws
 * with that child's resource name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.cargo_owner.R;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Binds the views of R.layout.invoice_material_activty; every bound child is required.
 */
public final class InvoiceMaterialActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  /**
   * Held separately from viewPager; the binding does not link the two, so the screen has to
   * connect tabs and pages itself.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private InvoiceMaterialActivtyBinding(@NonNull LinearLayout rootView, @NonNull InputViewClick inputView1, @NonNull InputViewClick inputView2, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceMaterialActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the returned root belongs to no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceMaterialActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false keeps the inflater returning the new
    // root instead of the parent.
    View root = inflater.inflate(R.layout.invoice_material_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceMaterialActivtyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; leaving the labeled block early skips the constructor and
    // lands on the exception with that id.
    missingId: {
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

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four children were found, in the order inputView1, inputView2, tabLayout, viewPager.
      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new InvoiceMaterialActivtyBinding((LinearLayout) rootView, inputView1, inputView2, tabLayout, viewPager);
    }
    // Turns the numeric ID into its resource name so the message is readable; for example, it
    // names viewPager when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
