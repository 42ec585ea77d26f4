/*
 * Connects the return_order_loss_detail_activity layout to eleven views under a LinearLayout root.
 * These are a toolbar, two RecyclerViews, top and bottom LinearLayout sections, a dotted-line
 * image and five TextViews. inflate builds the view tree and calls bind. bind checks each child in
 * a fixed order and gives up at the first one absent, so a binding exists only when all eleven are
 * found. The screen fills the text fields and gives adapters to the two lists through the public
 * fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class ReturnOrderLossDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is required: bind fills none of them with null, and it aborts if any view is
   * missing.
   */
  @NonNull
  public final ImageView dottedLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * recyclerView1 and recyclerView2 are separate lists. Each one needs its own adapter and layout
   * manager set by the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppToolber toolbar;

  /**
   * tv1, tv21, tv22, tv31 and tv32 are matched by ids of the same names, so renaming an id in the
   * layout changes the field name here too.
   */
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

  private ReturnOrderLossDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dottedLine, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull AppToolber toolbar, @NonNull TextView tv1, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv31, @NonNull TextView tv32) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.llBottom = llBottom;
    this.llTop = llTop;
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
  public static ReturnOrderLossDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderLossDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root. A true flag here would
    // return the parent and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.return_order_loss_detail_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderLossDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run from dottedLine through tv32. Each assigns id before its lookup, so a break
      // always leaves id on the failing view.
      id = R.id.dottedLine;
      ImageView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // The five TextViews are searched in the order tv1, tv21, tv22, tv31, tv32, which is the
      // order in which a missing one is reported.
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

      // All eleven views are passed in the same order as the constructor's parameters, after the
      // root.
      return new ReturnOrderLossDetailActivityBinding((LinearLayout) rootView, dottedLine, llBottom,
          llTop, recyclerView1, recyclerView2, toolbar, tv1, tv21, tv22, tv31, tv32);
    }
    // Example: if everything up to toolbar is found but tv1 is absent, id equals R.id.tv1. The
    // message then names tv1, and the six views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
