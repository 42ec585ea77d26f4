/*
 * Binds the limit_pending_order_dialog layout, whose ConstraintLayout root is exposed both through
 * getRoot and as ryBG. Beneath the root are a top ConstraintLayout, a close image and four text
 * views. bind looks up the top container from this module's R and the rest from another module's
 * R, stopping at the first absent ID. inflate routes every newly built view through bind.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class LimitPendingOrderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id beneath the root, distinct from ryBG.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as rootView; bind fills it from the root cast rather than from a child lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout ryBG;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private LimitPendingOrderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout ryBG, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ryBG = ryBG;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitPendingOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitPendingOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.limit_pending_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitPendingOrderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The close icon and the four text IDs are resolved from com.zalravo.cargo_owner.deliver.R, not
      // this module's R.
      id = com.zalravo.cargo_owner.deliver.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taking ryBG from the root inside the block means a root that is not a ConstraintLayout
      // throws ClassCastException here. This happens after clTop and ivClose were found and before
      // the text lookups run.
      ConstraintLayout ryBG = (ConstraintLayout) rootView;

      // Each ID name must match the referenced R exactly as written: tv_1 and tv_2 with
      // underscores, tv3 and tv4 without. Otherwise this class will not compile against that R.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The constructor takes ryBG right after ivClose, matching where bind resolved it; tv1 to
      // tv4 follow in lookup order.
      return new LimitPendingOrderDialogBinding((ConstraintLayout) rootView, clTop, ivClose, ryBG,
          tv1, tv2, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
