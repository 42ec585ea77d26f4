/*
 * Binds layout freight_boc_state_activty: a LinearLayout root holding an AppToolber, the
 * ImageViews iv and ivStep, and the TextViews tvOnclick and tvToast. inflate creates the tree and
 * hands it to bind, which looks up the five ids in a fixed order and either returns a binding over
 * those same views or throws naming the first one not found.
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

public final class FreightBocStateActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvOnclick;

  @NonNull
  public final TextView tvToast;

  private FreightBocStateActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView iv, @NonNull ImageView ivStep,
      @NonNull TextView tvOnclick, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.iv = iv;
    this.ivStep = ivStep;
    this.tvOnclick = tvOnclick;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightBocStateActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightBocStateActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root even when a parent supplies
    // layout params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.freight_boc_state_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightBocStateActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed check breaks out here past the return; if iv_step is absent while iv exists, id
    // is left at R.id.iv_step and tv_onclick and tv_toast are never checked.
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

      // Reached only when all five lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new FreightBocStateActivtyBinding((LinearLayout) rootView, appToolbar, iv, ivStep,
          tvOnclick, tvToast);
    }
    // The message uses the id's full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
