/*
 * Gives typed access to six children of the freight_zs_state_activty layout, two ImageViews and
 * three TextViews beside the toolbar, under a LinearLayout root. Both inflate overloads create the
 * tree and delegate to bind. bind checks the children one by one and calls the private constructor
 * only when none is missing. An instance therefore never holds a null field.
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
import com.zalravo.comm.widget.AppToolber;

public final class FreightZsStateActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOnclick;

  @NonNull
  public final TextView tvToast;

  private FreightZsStateActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView iv, @NonNull ImageView ivStep,
      @NonNull TextView tvEdit, @NonNull TextView tvOnclick, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.iv = iv;
    this.ivStep = ivStep;
    this.tvEdit = tvEdit;
    this.tvOnclick = tvOnclick;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightZsStateActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightZsStateActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever the flag; attaching is left to addView below. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.freight_zs_state_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightZsStateActivtyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go app_toolbar, iv, iv_step, tv_edit, tv_onclick, tv_toast, and the first one not
    // found ends the block. If tv_edit is missing, id keeps R.id.tv_edit, the last two lookups are
    // skipped and that name is reported.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_onclick;
      TextView tvOnclick = ViewBindings.findChildViewById(rootView, id);
      if (tvOnclick == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new FreightZsStateActivtyBinding((LinearLayout) rootView, appToolbar, iv, ivStep,
          tvEdit, tvOnclick, tvToast);
    }
    // Converts the id kept from the failed lookup into its resource name, so the exception message
    // points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
