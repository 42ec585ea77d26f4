/*
 * Wraps one inflated screen layout whose root is a ConstraintLayout and keeps direct references to
 * an ImageSelectProgressView, an AppToolber and two TextViews. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root to bind directly. bind looks each child up by id once, so later access through the public
 * fields needs no further search. If any child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;

public final class DriverPerfectActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * the root out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSubmit;

  private DriverPerfectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectProgressView imageSelectView, @NonNull AppToolber toolbar,
      @NonNull TextView tv1, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverPerfectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPerfectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the root gets LayoutParams of the
    // parent's type; attaching, when asked, is done separately by addView below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_perfect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverPerfectActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // The ids are checked in this order, so if both toolbar and tv1 are missing, the reported name
    // is that of toolbar.
    missingId: {
      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DriverPerfectActivityBinding((ConstraintLayout) rootView, imageSelectView, toolbar,
          tv1, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
