/*
 * Binds the report_home_item layout to eleven typed views under its LinearLayout root: an
 * ImageView, three LinearLayouts and seven TextViews. inflate creates the views, and bind resolves
 * every id before constructing the binding, so a returned binding always has all eleven fields
 * filled. If any view is missing, bind throws an exception naming the first missing id instead.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ReportHomeItemBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. getRoot returns it for the caller to place in
   * its container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llOrderCount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  /**
   * Called only from bind, with every view already found, so no field is ever null.
   */
  private ReportHomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llOrderCount, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llWeight, @NonNull TextView tvEnd, @NonNull TextView tvOrderCount,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvStart,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llOrderCount = llOrderCount;
    this.llPrice = llPrice;
    this.llWeight = llWeight;
    this.tvEnd = tvEnd;
    this.tvOrderCount = tvOrderCount;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvStart = tvStart;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root is sized from parent's layout params
   * but left for the caller to attach. With attachToParent true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ReportHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, so it can also bind views created elsewhere from the
   * same layout.
   */
  @NonNull
  public static ReportHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and the first null one leaves this block with id still
    // naming it.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llOrderCount;
      LinearLayout llOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCount == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightLabel;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      // Reached only if all eleven lookups returned views. rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ReportHomeItemBinding((LinearLayout) rootView, ivArrow, llOrderCount, llPrice,
          llWeight, tvEnd, tvOrderCount, tvPrice, tvPriceLabel, tvStart, tvWeight, tvWeightLabel);
    }
    // For example, if tvPriceLabel is absent, the seven earlier lookups succeed and id is
    // R.id.tvPriceLabel. getResourceName turns it into a package:id/tvPriceLabel name for the
    // exception text, and tvStart, tvWeight and tvWeightLabel are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
