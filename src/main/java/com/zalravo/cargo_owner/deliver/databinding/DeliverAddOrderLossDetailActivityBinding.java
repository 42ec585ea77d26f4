/*
 * Binds a screen laid out under a LinearLayout root with a toolbar of type AppToolber, two
 * RecyclerViews, four LinearLayout sections and five TextViews. The inflate overloads create the
 * root and hand it to bind, which looks up all twelve children in a fixed order. If any lookup
 * returns null, the remaining ones are skipped and a NullPointerException names that id; otherwise
 * the holder exposes every view as a final field.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverAddOrderLossDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Typed as AppToolber, so bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  private DeliverAddOrderLossDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomTip,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopTip,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull AppToolber toolbar, @NonNull TextView tv1, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv31, @NonNull TextView tv32) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBottomTip = llBottomTip;
    this.llTop = llTop;
    this.llTopTip = llTopTip;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderLossDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching; the root's own layout params from XML
    // are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderLossDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; passing parent still lets the
    // inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.deliver_add_order_loss_detail_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderLossDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each assigns id first, so a break leaves id naming the view just
    // found missing.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomTip;
      LinearLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopTip;
      LinearLayout llTopTip = ViewBindings.findChildViewById(rootView, id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: with tv1 absent, id stays at R.id.tv1, the tv21 to tv32 lookups never run, and
      // the thrown message names tv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      // Reached only with all twelve children non-null; the root is cast here, so a
      // non-LinearLayout root throws ClassCastException after the lookups.
      return new DeliverAddOrderLossDetailActivityBinding((LinearLayout) rootView, llBottom,
          llBottomTip, llTop, llTopTip, recyclerView1, recyclerView2, toolbar, tv1, tv21, tv22, tv31,
          tv32);
    }
    // Only after a break: id is the missing child, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
