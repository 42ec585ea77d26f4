/*
 * Holds a typed reference to a layout whose only view is a TextView. The inflate overloads create
 * the view and pass it to bind, which builds the holder; bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderGoodsPlanItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGoodsPlanItem;

  private DeliverAddOrderGoodsPlanItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvGoodsPlanItem) {
    this.rootView = rootView;
    this.tvGoodsPlanItem = tvGoodsPlanItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderGoodsPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderGoodsPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_add_order_goods_plan_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderGoodsPlanItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the text view, so this field and rootView hold the same object; a root of
    // another type throws ClassCastException.
    TextView tvGoodsPlanItem = (TextView) rootView;

    return new DeliverAddOrderGoodsPlanItemBinding((TextView) rootView, tvGoodsPlanItem);
  }
}
