/*
 * Binds the order status panel, four TextViews and two LinearLayouts, to typed fields. inflate
 * places the layout's content into a required parent and binds against that parent, which becomes
 * the root. bind checks six ids in order, the first taken from a different R class than the rest,
 * and throws with the resource name of the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeMainOrderStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvSettledLabel;

  @NonNull
  public final LinearLayout viewClickOrder;

  @NonNull
  public final LinearLayout viewClickSettled;

  private HomeMainOrderStatusViewBinding(@NonNull View rootView, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvSettled, @NonNull TextView tvSettledLabel,
      @NonNull LinearLayout viewClickOrder, @NonNull LinearLayout viewClickSettled) {
    this.rootView = rootView;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSettled = tvSettled;
    this.tvSettledLabel = tvSettledLabel;
    this.viewClickOrder = viewClickOrder;
    this.viewClickSettled = viewClickSettled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is refused here before inflating
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent,
    // and bind then searches parent's subtree.
    inflater.inflate(R.layout.home_main_order_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainOrderStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is read from the com.zalravo.cargo_owner.deliver R class while the other five use
      // this module's R; the lookup succeeds only if that value matches the id the layout assigns
      // to this TextView.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_settled;
      TextView tvSettled = ViewBindings.findChildViewById(rootView, id);
      if (tvSettled == null) {
        break missingId;
      }

      id = R.id.tv_settled_label;
      TextView tvSettledLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledLabel == null) {
        break missingId;
      }

      id = R.id.view_click_order;
      LinearLayout viewClickOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewClickOrder == null) {
        break missingId;
      }

      id = R.id.view_click_settled;
      LinearLayout viewClickSettled = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSettled == null) {
        break missingId;
      }

      return new HomeMainOrderStatusViewBinding(rootView, tvOrderNum, tvOrderTitle, tvSettled,
          tvSettledLabel, viewClickOrder, viewClickSettled);
    }
    // Because id is reassigned before each lookup, it names the first view found missing; a
    // missing tv_settled, for instance, leaves id equal to R.id.tv_settled after the first two
    // checks pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
