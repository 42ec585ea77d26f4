/*
 * Binds layout freight_boc_face_image_activty, whose LinearLayout root holds an AppToolber, the
 * ImageView ivCode, the nested LinearLayout llBosCode and the TextViews tvSave and tvToast.
 * inflate builds the tree and passes it to bind, which finds the five ids in field order and
 * either returns a binding over those views or throws naming the first absent id.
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

public final class FreightBocFaceImageActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llBosCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToast;

  private FreightBocFaceImageActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView ivCode, @NonNull LinearLayout llBosCode,
      @NonNull TextView tvSave, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivCode = ivCode;
    this.llBosCode = llBosCode;
    this.tvSave = tvSave;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightBocFaceImageActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightBocFaceImageActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; the
    // addView below does the attaching, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.freight_boc_face_image_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightBocFaceImageActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check jumps past the return with id still set: if tv_save is missing, id stays
    // R.id.tv_save, tv_toast is never looked up, and the exception names tv_save.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_bos_code;
      LinearLayout llBosCode = ViewBindings.findChildViewById(rootView, id);
      if (llBosCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Only reached with all five views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FreightBocFaceImageActivtyBinding((LinearLayout) rootView, appToolbar, ivCode,
          llBosCode, tvSave, tvToast);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
