/*
 * Inflates wisdom_home_toolbar_include or binds an existing instance, keeping a ConstraintLayout
 * root, three ImageViews and a title TextView. bind resolves the four IDs in order and throws a
 * NullPointerException naming the first absent one, so callers get either a complete binding or an
 * exception.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeToolbarIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final TextView tvTitle;

  private WisdomHomeToolbarIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCustomerService, @NonNull ImageView imgScan, @NonNull ImageView imgSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCustomerService = imgCustomerService;
    this.imgScan = imgScan;
    this.imgSet = imgSet;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the root's declared class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens below on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_home_toolbar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeToolbarIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; when img_scan is missing, img_set and tv_title are never
    // searched and the message names img_scan.
    missingId: {
      id = R.id.img_customer_service;
      ImageView imgCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException at
      // this cast.
      return new WisdomHomeToolbarIncludeBinding((ConstraintLayout) rootView, imgCustomerService,
          imgScan, imgSet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
