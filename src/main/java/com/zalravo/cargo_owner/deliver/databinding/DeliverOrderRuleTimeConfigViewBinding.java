/*
 * Connects the deliver_order_rule_time_config_view layout to typed view references for the time
 * configuration block. inflate builds the tree and passes its root to bind. bind resolves twelve
 * required children in a fixed order. These are three InputViewLastArriveTimeNew inputs, the
 * custom-time and fixed-delay containers with their TextViews, the title and tips TextViews, and
 * the viewTimeInput container. The private constructor only stores them beside the LinearLayout
 * root. Any missing child stops bind with an exception, so a constructed instance has all fields
 * non-null.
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
import com.zalravo.comm.widget.InputViewLastArriveTimeNew;

/**
 * Holds references only; showing, hiding or filling these views is left to whatever code owns the
 * binding.
 */
public final class DeliverOrderRuleTimeConfigViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewLastArriveTimeNew inputEarliestDespatch;

  @NonNull
  public final InputViewLastArriveTimeNew inputLatestDespatch;

  @NonNull
  public final InputViewLastArriveTimeNew inputReceiveTime;

  @NonNull
  public final LinearLayout layoutCustomTime;

  @NonNull
  public final LinearLayout layoutFixedDelay;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvFixedDelay;

  /**
   * A separate TextView bound under tv_fixed_delay_1; it is distinct from tvFixedDelay, so
   * changing one does not affect the other.
   */
  @NonNull
  public final TextView tvFixedDelay1;

  @NonNull
  public final TextView tvTimeConfigTitle;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final LinearLayout viewTimeInput;

  /**
   * Private so the only path to an instance goes through bind, which has already checked each
   * argument.
   */
  private DeliverOrderRuleTimeConfigViewBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewLastArriveTimeNew inputEarliestDespatch,
      @NonNull InputViewLastArriveTimeNew inputLatestDespatch,
      @NonNull InputViewLastArriveTimeNew inputReceiveTime,
      @NonNull LinearLayout layoutCustomTime, @NonNull LinearLayout layoutFixedDelay,
      @NonNull TextView tvCustomTime, @NonNull TextView tvFixedDelay,
      @NonNull TextView tvFixedDelay1, @NonNull TextView tvTimeConfigTitle,
      @NonNull TextView tvTimeTips, @NonNull TextView tvTimeTitle,
      @NonNull LinearLayout viewTimeInput) {
    this.rootView = rootView;
    this.inputEarliestDespatch = inputEarliestDespatch;
    this.inputLatestDespatch = inputLatestDespatch;
    this.inputReceiveTime = inputReceiveTime;
    this.layoutCustomTime = layoutCustomTime;
    this.layoutFixedDelay = layoutFixedDelay;
    this.tvCustomTime = tvCustomTime;
    this.tvFixedDelay = tvFixedDelay;
    this.tvFixedDelay1 = tvFixedDelay1;
    this.tvTimeConfigTitle = tvTimeConfigTitle;
    this.tvTimeTips = tvTimeTips;
    this.tvTimeTitle = tvTimeTitle;
    this.viewTimeInput = viewTimeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so the root's XML layout params are dropped until it is
   * added with params of its own.
   */
  @NonNull
  public static DeliverOrderRuleTimeConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderRuleTimeConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment, if any, happens explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.deliver_order_rule_time_config_view, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView before any child is
    // looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a bind failure leaves it inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree with matching ids and types; each result is cast to the declared local type,
   * so a view of the wrong class under an id throws ClassCastException rather than counting as
   * missing.
   */
  @NonNull
  public static DeliverOrderRuleTimeConfigViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss: if input_earliest_despatch exists
      // but input_latest_despatch does not, the latter is reported even when later ids are also
      // gone.
      id = R.id.input_earliest_despatch;
      InputViewLastArriveTimeNew inputEarliestDespatch = ViewBindings.findChildViewById(rootView, id);
      if (inputEarliestDespatch == null) {
        break missingId;
      }

      id = R.id.input_latest_despatch;
      InputViewLastArriveTimeNew inputLatestDespatch = ViewBindings.findChildViewById(rootView, id);
      if (inputLatestDespatch == null) {
        break missingId;
      }

      id = R.id.input_receive_time;
      InputViewLastArriveTimeNew inputReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveTime == null) {
        break missingId;
      }

      id = R.id.layout_custom_time;
      LinearLayout layoutCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTime == null) {
        break missingId;
      }

      id = R.id.layout_fixed_delay;
      LinearLayout layoutFixedDelay = ViewBindings.findChildViewById(rootView, id);
      if (layoutFixedDelay == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_fixed_delay;
      TextView tvFixedDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedDelay == null) {
        break missingId;
      }

      id = R.id.tv_fixed_delay_1;
      TextView tvFixedDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedDelay1 == null) {
        break missingId;
      }

      id = R.id.tv_time_config_title;
      TextView tvTimeConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.viewTimeInput;
      LinearLayout viewTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeInput == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must itself be a LinearLayout for
      // this cast to succeed.
      return new DeliverOrderRuleTimeConfigViewBinding((LinearLayout) rootView,
          inputEarliestDespatch, inputLatestDespatch, inputReceiveTime, layoutCustomTime,
          layoutFixedDelay, tvCustomTime, tvFixedDelay, tvFixedDelay1, tvTimeConfigTitle,
          tvTimeTips, tvTimeTitle, viewTimeInput);
    }
    // Turns the failing int id into its package:type/name string so the exception names the view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
