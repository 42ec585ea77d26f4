/*
 * Binds the deliver_new_goods_plan_dialog layout: an ImageView and two TextViews under a
 * LinearLayout root. Unlike the other bindings here, its ids use camelCase (ivClose, tvContent2,
 * tvToBatchManage), and the fields mirror those names. Callers inflate the view tree or bind an
 * existing one, then use the fields to reach the close icon and the text views.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverNewGoodsPlanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvToBatchManage;

  private DeliverNewGoodsPlanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContent2, @NonNull TextView tvToBatchManage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent2 = tvContent2;
    this.tvToBatchManage = tvToBatchManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the result has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params during inflation. Attaching is a separate step, and with
    // attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.deliver_new_goods_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsPlanDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being sought. If ivClose is found but tvContent2
    // is not, the block breaks with id equal to the tvContent2 id, and tvToBatchManage is never
    // checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvToBatchManage;
      TextView tvToBatchManage = ViewBindings.findChildViewById(rootView, id);
      if (tvToBatchManage == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed, and it depends on the root element being a
      // LinearLayout.
      return new DeliverNewGoodsPlanDialogBinding((LinearLayout) rootView, ivClose, tvContent2,
          tvToBatchManage);
    }
    // The numeric id is resolved to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
