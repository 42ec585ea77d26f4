/*
 * Wraps the views of the report_home_item_type4 layout in one object whose public fields give
 * typed, non-null references to 22 child views, with the LinearLayout root reachable through
 * getRoot. Either inflate overload inflates the layout and hands the new root to bind. bind looks
 * up every child by id, then either builds the object or throws an exception naming the first id
 * it could not find. Every field is final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was bound to and holds no other state.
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

/**
 * Implementing ViewBinding lets callers fetch the root through getRoot without knowing this type.
 * Because the constructor is private, bind is the only way to get an instance, either called
 * directly or through inflate.
 */
public final class ReportHomeItemType4Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public view field below is non-null by construction, because bind throws
   * before it reaches the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llDeduction;

  @NonNull
  public final LinearLayout llEstimatedPrice;

  @NonNull
  public final LinearLayout llOrderCount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRoundDownDeduction;

  @NonNull
  public final LinearLayout llTotalDeduction;

  @NonNull
  public final LinearLayout llVehicleCount;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * The TextView fields follow the LinearLayout fields in the same alphabetical order that bind
   * uses for its lookups and that the constructor uses for its parameters.
   */
  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRoundDownDeduction;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTotalDeduction;

  @NonNull
  public final TextView tvVehicleCount;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  /**
   * Private so that no instance can exist with unchecked children. The arguments arrive in the
   * order bind looks them up.
   */
  private ReportHomeItemType4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llDeduction, @NonNull LinearLayout llEstimatedPrice,
      @NonNull LinearLayout llOrderCount, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRoundDownDeduction, @NonNull LinearLayout llTotalDeduction,
      @NonNull LinearLayout llVehicleCount, @NonNull LinearLayout llWeight,
      @NonNull TextView tvDeduction, @NonNull TextView tvEnd, @NonNull TextView tvEstimatedPrice,
      @NonNull TextView tvLookDetail, @NonNull TextView tvOrderCount, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvRoundDownDeduction,
      @NonNull TextView tvStart, @NonNull TextView tvTotalDeduction,
      @NonNull TextView tvVehicleCount, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightLabel) {
    // Plain stores with no null checks of their own; the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llDeduction = llDeduction;
    this.llEstimatedPrice = llEstimatedPrice;
    this.llOrderCount = llOrderCount;
    this.llPrice = llPrice;
    this.llRoundDownDeduction = llRoundDownDeduction;
    this.llTotalDeduction = llTotalDeduction;
    this.llVehicleCount = llVehicleCount;
    this.llWeight = llWeight;
    this.tvDeduction = tvDeduction;
    this.tvEnd = tvEnd;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvLookDetail = tvLookDetail;
    this.tvOrderCount = tvOrderCount;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRoundDownDeduction = tvRoundDownDeduction;
    this.tvStart = tvStart;
    this.tvTotalDeduction = tvTotalDeduction;
    this.tvVehicleCount = tvVehicleCount;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, never a copy.
    return rootView;
  }

  @NonNull
  public static ReportHomeItemType4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHomeItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply LayoutParams while the view is not
    // yet added. Passing true to inflate would make it return the parent rather than the inflated
    // root.
    View root = inflater.inflate(R.layout.report_home_item_type4, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding to the parent happens before the lookups, so a failing bind still leaves the inflated
    // view inside the parent.
    return bind(root);
  }

  @NonNull
  public static ReportHomeItemType4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it, so the code after the block runs only on failure. The label and the
    // later local variable are both named missingId, which Java allows because labels have their
    // own namespace.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      id = R.id.ivArrow;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when nothing matches.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llDeduction;
      LinearLayout llDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llDeduction == null) {
        break missingId;
      }

      id = R.id.llEstimatedPrice;
      LinearLayout llEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedPrice == null) {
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

      id = R.id.llRoundDownDeduction;
      LinearLayout llRoundDownDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llRoundDownDeduction == null) {
        break missingId;
      }

      id = R.id.llTotalDeduction;
      LinearLayout llTotalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDeduction == null) {
        break missingId;
      }

      id = R.id.llVehicleCount;
      LinearLayout llVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleCount == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tvDeduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPrice;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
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

      id = R.id.tvRoundDownDeduction;
      TextView tvRoundDownDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundDownDeduction == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTotalDeduction;
      TextView tvTotalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeduction == null) {
        break missingId;
      }

      id = R.id.tvVehicleCount;
      TextView tvVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCount == null) {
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

      // Reached only when all 22 lookups succeeded.
      return new ReportHomeItemType4Binding((LinearLayout) rootView, ivArrow, llDeduction,
          llEstimatedPrice, llOrderCount, llPrice, llRoundDownDeduction, llTotalDeduction,
          llVehicleCount, llWeight, tvDeduction, tvEnd, tvEstimatedPrice, tvLookDetail,
          tvOrderCount, tvPrice, tvPriceLabel, tvRoundDownDeduction, tvStart, tvTotalDeduction,
          tvVehicleCount, tvWeight, tvWeightLabel);
    }
    // Example: if the layout lacks tvStart, the first 17 lookups succeed and the 18th breaks with
    // id equal to R.id.tvStart. getResourceName then yields a name of the form package:id/tvStart
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers are not forced to
    // handle a layout that does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
