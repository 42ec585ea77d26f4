/*
 * Wraps the deliver_goods_name_center_toast layout, a FrameLayout holding one required TextView,
 * tvCenterToastMessage. inflate calls bind, which throws a NullPointerException naming the id if
 * that view is absent.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsNameCenterToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCenterToastMessage;

  private DeliverGoodsNameCenterToastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCenterToastMessage) {
    this.rootView = rootView;
    this.tvCenterToastMessage = tvCenterToastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNameCenterToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNameCenterToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the FrameLayout itself; attaching is
    // done separately on the next lines.
    View root = inflater.inflate(R.layout.deliver_goods_name_center_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNameCenterToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so the exception can only ever name tvCenterToastMessage.
      id = R.id.tvCenterToastMessage;
      TextView tvCenterToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterToastMessage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DeliverGoodsNameCenterToastBinding((FrameLayout) rootView, tvCenterToastMessage);
    }
    // Reached only through the break above; the resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
