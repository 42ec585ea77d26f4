/*
 * Binds the views of the deliver_batch_timed_price_change_activity layout to typed final fields: a
 * toolbar, a confirm button, two InputViewClick inputs and three BatchOrderEditView fields. Both
 * inflate overloads route through bind. bind looks up all seven views in a fixed order and passes
 * them with the root to the private constructor. If any view is missing, it throws and names the
 * first missing id. The object keeps only these references, and they never change after
 * construction.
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
import com.zalravo.cargo_owner.deliver.batch.widget.BatchOrderEditView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverBatchTimedPriceChangeActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final InputViewClick inputFreightCalculationBase;

  @NonNull
  public final InputViewClick inputTimedEffect;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final BatchOrderEditView viewCargoValue;

  @NonNull
  public final BatchOrderEditView viewEstimatedPrice;

  @NonNull
  public final BatchOrderEditView viewOwnerPrice;

  /**
   * Private, so callers can only get an instance through bind or inflate, which guarantees all
   * seven views were found.
   */
  private DeliverBatchTimedPriceChangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull InputViewClick inputFreightCalculationBase,
      @NonNull InputViewClick inputTimedEffect, @NonNull AppToolber toolbar,
      @NonNull BatchOrderEditView viewCargoValue, @NonNull BatchOrderEditView viewEstimatedPrice,
      @NonNull BatchOrderEditView viewOwnerPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputFreightCalculationBase = inputFreightCalculationBase;
    this.inputTimedEffect = inputTimedEffect;
    this.toolbar = toolbar;
    this.viewCargoValue = viewCargoValue;
    this.viewEstimatedPrice = viewEstimatedPrice;
    this.viewOwnerPrice = viewOwnerPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchTimedPriceChangeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchTimedPriceChangeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The view returned here is
    // then the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.deliver_batch_timed_price_change_activity, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchTimedPriceChangeActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inputFreightCalculationBase;
      InputViewClick inputFreightCalculationBase = ViewBindings.findChildViewById(rootView, id);
      if (inputFreightCalculationBase == null) {
        break missingId;
      }

      id = R.id.inputTimedEffect;
      InputViewClick inputTimedEffect = ViewBindings.findChildViewById(rootView, id);
      if (inputTimedEffect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewCargoValue;
      BatchOrderEditView viewCargoValue = ViewBindings.findChildViewById(rootView, id);
      if (viewCargoValue == null) {
        break missingId;
      }

      id = R.id.viewEstimatedPrice;
      BatchOrderEditView viewEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.viewOwnerPrice;
      BatchOrderEditView viewOwnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewOwnerPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root other than a LinearLayout
      // throws ClassCastException here.
      return new DeliverBatchTimedPriceChangeActivityBinding((LinearLayout) rootView, btnConfirm,
          inputFreightCalculationBase, inputTimedEffect, toolbar, viewCargoValue,
          viewEstimatedPrice, viewOwnerPrice);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
