/*
 * Holds final, typed references to the seven child views of the big-cargo layout, whose root must
 * be a LinearLayout. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and throws on the first one missing, so an instance always has all
 * seven fields set.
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
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;

public final class DeliverAddOrderBigCargoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOrderBigCargoBig;

  @NonNull
  public final ImageSelectViewV1 addOrderBigCargoImageSelectView;

  @NonNull
  public final TextView addOrderBigCargoUnBig;

  @NonNull
  public final LinearLayout addOrderBigCargoView1;

  @NonNull
  public final ImageView ivQuestionView;

  @NonNull
  public final LinearLayout llAddOrderBigCargoBig;

  @NonNull
  public final TextView tvIsBigCargo;

  /**
   * Private, so bind is the only caller. addOrderBigCargoBig and addOrderBigCargoUnBig are both
   * TextView and sit next to each other here, so swapping them would compile but bind each field
   * to the other's view.
   */
  private DeliverAddOrderBigCargoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOrderBigCargoBig,
      @NonNull ImageSelectViewV1 addOrderBigCargoImageSelectView,
      @NonNull TextView addOrderBigCargoUnBig, @NonNull LinearLayout addOrderBigCargoView1,
      @NonNull ImageView ivQuestionView, @NonNull LinearLayout llAddOrderBigCargoBig,
      @NonNull TextView tvIsBigCargo) {
    this.rootView = rootView;
    this.addOrderBigCargoBig = addOrderBigCargoBig;
    this.addOrderBigCargoImageSelectView = addOrderBigCargoImageSelectView;
    this.addOrderBigCargoUnBig = addOrderBigCargoUnBig;
    this.addOrderBigCargoView1 = addOrderBigCargoView1;
    this.ivQuestionView = ivQuestionView;
    this.llAddOrderBigCargoBig = llAddOrderBigCargoBig;
    this.tvIsBigCargo = tvIsBigCargo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static DeliverAddOrderBigCargoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation; the root is then added
   * by hand if attachToParent is true, which needs a non-null parent. Inflating with attachToRoot
   * false keeps the returned View as the layout root, which is what bind must receive.
   */
  @NonNull
  public static DeliverAddOrderBigCargoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_add_order_big_cargo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in the order below and names only the first absent one: if both
   * ivQuestionView and tvIsBigCargo were missing, the message would name ivQuestionView. A view of
   * the wrong type under an id throws ClassCastException at its assignment, and a root that is not
   * a LinearLayout fails at the cast in the return.
   */
  @NonNull
  public static DeliverAddOrderBigCargoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.addOrderBigCargoBig;
      TextView addOrderBigCargoBig = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoBig == null) {
        break missingId;
      }

      id = R.id.addOrderBigCargoImageSelectView;
      ImageSelectViewV1 addOrderBigCargoImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoImageSelectView == null) {
        break missingId;
      }

      id = R.id.addOrderBigCargoUnBig;
      TextView addOrderBigCargoUnBig = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoUnBig == null) {
        break missingId;
      }

      id = R.id.addOrderBigCargoView1;
      LinearLayout addOrderBigCargoView1 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoView1 == null) {
        break missingId;
      }

      id = R.id.ivQuestionView;
      ImageView ivQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionView == null) {
        break missingId;
      }

      id = R.id.llAddOrderBigCargoBig;
      LinearLayout llAddOrderBigCargoBig = ViewBindings.findChildViewById(rootView, id);
      if (llAddOrderBigCargoBig == null) {
        break missingId;
      }

      id = R.id.tvIsBigCargo;
      TextView tvIsBigCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBigCargo == null) {
        break missingId;
      }

      return new DeliverAddOrderBigCargoViewBinding((LinearLayout) rootView, addOrderBigCargoBig,
          addOrderBigCargoImageSelectView, addOrderBigCargoUnBig, addOrderBigCargoView1,
          ivQuestionView, llAddOrderBigCargoBig, tvIsBigCargo);
    }
    // Reached only through a break; getResourceName turns id into the package:id/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
