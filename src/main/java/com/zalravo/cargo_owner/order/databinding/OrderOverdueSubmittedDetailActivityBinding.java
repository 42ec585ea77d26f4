/*
 * Gives typed access to the nine required child views of the
 * order_overdue_submitted_detail_activity layout, whose root is a LinearLayout. Either inflate
 * overload creates the view tree and passes it to bind. bind looks each child up by id in
 * constructor order and calls the private constructor only when every lookup succeeded. The first
 * lookup that finds nothing ends the search, and that id's resource name goes into a
 * NullPointerException, so only one missing view is ever reported. Every field is final and set
 * once.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderOverdueSubmittedDetailActivityBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final TextView tvCarValue;

  @NonNull
  public final TextView tvCyfValue;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvQuestionValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Called only from bind after all nine lookups returned non-null, so no field of a built
   * instance is null.
   */
  private OrderOverdueSubmittedDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView imgRecycler,
      @NonNull TextView tvCarValue, @NonNull TextView tvCyfValue, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvQuestionValue, @NonNull TextView tvStatusValue,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imgRecycler = imgRecycler;
    this.tvCarValue = tvCarValue;
    this.tvCyfValue = tvCyfValue;
    this.tvOrderNumber = tvOrderNumber;
    this.tvQuestionValue = tvQuestionValue;
    this.tvStatusValue = tvStatusValue;
    this.tvTimeValue = tvTimeValue;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverdueSubmittedDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so those
    // declared on the root in XML may not be applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueSubmittedDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root rather than the parent;
    // the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.order_overdue_submitted_detail_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueSubmittedDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls to the error path with id
    // still holding the failed lookup; if imgRecycler and tv_time_value were both absent, only
    // imgRecycler is named because it is looked up second.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.imgRecycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.tv_car_value;
      TextView tvCarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarValue == null) {
        break missingId;
      }

      id = R.id.tv_cyf_value;
      TextView tvCyfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCyfValue == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_value;
      TextView tvQuestionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionValue == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after all children were found.
      return new OrderOverdueSubmittedDetailActivityBinding((LinearLayout) rootView, appToolber,
          imgRecycler, tvCarValue, tvCyfValue, tvOrderNumber, tvQuestionValue, tvStatusValue,
          tvTimeValue, tvTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
