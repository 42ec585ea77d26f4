/*
 * Binds the views that the transport_plan_adjustment_view_v1 layout places inside a parent
 * supplied by the caller. Unlike the item bindings, inflation always attaches the layout to that
 * parent and then binds the parent itself. The parent therefore becomes the binding's root, and
 * all eight ids are searched under it. Lookup order and failure handling match the other bindings:
 * the first absent id ends bind with a NullPointerException naming it.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class TransportPlanAdjustmentViewV1Binding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate, or the view given to
   * bind, and no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView swipeRefresh;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeV1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private TransportPlanAdjustmentViewV1Binding(@NonNull View rootView,
      @NonNull ImageView checkbox, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout llBottom, @NonNull RecyclerView swipeRefresh,
      @NonNull TextView tvCode, @NonNull TextView tvCodeV1, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cl1 = cl1;
    this.llBottom = llBottom;
    this.swipeRefresh = swipeRefresh;
    this.tvCode = tvCode;
    this.tvCodeV1 = tvCodeV1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the layout is always added to parent, so there is no overload that
   * inflates on its own.
   */
  @NonNull
  public static TransportPlanAdjustmentViewV1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull mark is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is just the word parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its result is ignored.
    // bind then runs on parent, so views already in parent that share these ids can be found as
    // well.
    inflater.inflate(R.layout.transport_plan_adjustment_view_v1, parent);
    return bind(parent);
  }

  /**
   * Applies no cast to rootView, so any View whose descendants carry all eight ids can be bound.
   */
  @NonNull
  public static TransportPlanAdjustmentViewV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // checkbox comes from the com.calvidor.lib R class, and cl1 and swipe_refresh from the deliver
      // module's R class. The rest come from this module.
      id = com.calvidor.lib.R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      RecyclerView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeV1;
      TextView tvCodeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeV1 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Stores rootView unchanged; when called from inflate, it is the parent.
      return new TransportPlanAdjustmentViewV1Binding(rootView, checkbox, cl1, llBottom,
          swipeRefresh, tvCode, tvCodeV1, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
