/*
 * Binds the order_overdue_submit_detail_img_item layout, whose root is itself the only bound view,
 * a SquareImageView, so no child lookup happens. Inflate builds the view and bind wraps it, so
 * getRoot and img return the same view.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.SquareImageView;

/**
 * A view binding for {@code R.layout.order_overdue_submit_detail_img_item} that simplifies
 * usages via view bindings.
 */
public final class OrderOverdueSubmitDetailImgItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView img;

  private OrderOverdueSubmitDetailImgItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  /**
   * Returns the same view held in img.
   */
  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverdueSubmitDetailImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueSubmitDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_overdue_submit_detail_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueSubmitDetailImgItemBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation; with no child lookups, this is the only
    // check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The img field and the root are the same object, so changes through either affect one view; a
    // root that is not a SquareImageView throws ClassCastException here.
    SquareImageView img = (SquareImageView) rootView;

    return new OrderOverdueSubmitDetailImgItemBinding((SquareImageView) rootView, img);
  }
}
