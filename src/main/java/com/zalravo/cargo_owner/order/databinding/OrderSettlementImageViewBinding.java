/*
 * Binds order_settlement_image_view, whose views are inflated directly into a parent the caller
 * supplies rather than under a root of their own. inflate attaches the layout to parent and then
 * binds parent itself, so getRoot returns that parent. bind looks up an ImageSelectView, a
 * LinearLayout and four TextViews, and throws naming the first one missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

public final class OrderSettlementImageViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view the caller supplies, and bind
   * applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageSelectView imageSelectView;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private OrderSettlementImageViewBinding(@NonNull View rootView,
      @NonNull ImageSelectView imageSelectView, @NonNull LinearLayout llTitle2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.llTitle2 = llTitle2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation alone does not stop a null, so this check makes a null parent fail
    // at once with the argument's name instead of reaching inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because the root given is non-null, so the
    // layout's views become children of parent and the returned view is not needed.
    inflater.inflate(R.layout.order_settlement_image_view, parent);
    // Binding parent means the lookups search every child of parent, not only the views this
    // inflate added.
    return bind(parent);
  }

  @NonNull
  public static OrderSettlementImageViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_select_view;
      ImageSelectView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      return new OrderSettlementImageViewBinding(rootView, imageSelectView, llTitle2, tv1, tv2, tv3,
          tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
