/*
 * Binds the deliver_goods_norms_new_activity layout: one InputViewClickNew, two InputViewEditNew,
 * an AppToolber and two TextViews under a LinearLayout root. inflate turns the layout into views
 * and calls bind, which resolves the six children by id in declaration order before it builds the
 * binding. Callers get either a fully populated instance or a NullPointerException that names the
 * first absent id.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.comm.widget.InputViewEditNew;

public final class DeliverGoodsNormsNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClickNew inputGoodsName;

  @NonNull
  public final InputViewEditNew inputNormsName;

  @NonNull
  public final InputViewEditNew inputWeight;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * inputNormsName and inputWeight share a type, as do tvCancel and tvOk. The compiler does not
   * check their argument order in bind, so that order must follow this signature.
   */
  private DeliverGoodsNormsNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClickNew inputGoodsName, @NonNull InputViewEditNew inputNormsName,
      @NonNull InputViewEditNew inputWeight, @NonNull AppToolber toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.inputGoodsName = inputGoodsName;
    this.inputNormsName = inputNormsName;
    this.inputWeight = inputWeight;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNormsNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNormsNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build the root's LayoutParams.
    // Attaching happens in the addView that follows, only when attachToParent is true, and that
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.deliver_goods_norms_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNormsNewActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so the error path below knows which view was being
    // looked for when the block was left.
    missingId: {
      id = R.id.input_goods_name;
      InputViewClickNew inputGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsName == null) {
        break missingId;
      }

      id = R.id.input_norms_name;
      InputViewEditNew inputNormsName = ViewBindings.findChildViewById(rootView, id);
      if (inputNormsName == null) {
        break missingId;
      }

      id = R.id.input_weight;
      InputViewEditNew inputWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DeliverGoodsNormsNewActivityBinding((LinearLayout) rootView, inputGoodsName,
          inputNormsName, inputWeight, toolbar, tvCancel, tvOk);
    }
    // Example: if inputWeight is absent, the first two lookups succeed, the third breaks, and the
    // message carries the resource name of R.id.input_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
