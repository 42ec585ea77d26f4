/*
 * Binds the five views that the transport_plan_adjustment_view_v2 layout adds to a parent supplied
 * by the caller, which then serves as the binding's root. inflate attaches the layout to the
 * parent and binds the parent. bind checks each id in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class TransportPlanAdjustmentViewV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView swipeRefresh;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the view1 id.
   */
  @NonNull
  public final View view1;

  private TransportPlanAdjustmentViewV2Binding(@NonNull View rootView,
      @NonNull ConstraintLayout llBottom, @NonNull RecyclerView swipeRefresh,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull View view1) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.swipeRefresh = swipeRefresh;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportPlanAdjustmentViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull mark does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and discards the returned view, so the binding that
    // follows searches parent.
    inflater.inflate(R.layout.transport_plan_adjustment_view_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static TransportPlanAdjustmentViewV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The only id here taken from the deliver module's R class; the other four come from this
      // module.
      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      RecyclerView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is kept as given, without a cast, so getRoot returns the parent passed to
      // inflate.
      return new TransportPlanAdjustmentViewV2Binding(rootView, llBottom, swipeRefresh, tvLeft,
          tvRight, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
