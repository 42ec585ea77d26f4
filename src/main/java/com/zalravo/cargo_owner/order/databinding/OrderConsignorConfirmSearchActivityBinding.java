/*
 * Binds the order_consignor_confirm_search_activity layout, rooted in a LinearLayout, to four
 * views: a TextView btnCancel, an ImageView btnClear, an EditText editSearch and a
 * SwipeRefreshMoreLayout. Both inflate methods funnel into bind, which looks the ids up in that
 * order. bind returns only when all four exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderConsignorConfirmSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMore;

  private OrderConsignorConfirmSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClear, @NonNull EditText editSearch,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.swipeRefreshMore = swipeRefreshMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsignorConfirmSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsignorConfirmSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_consignor_confirm_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsignorConfirmSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, btn_clear, edit_search, then swipe_refresh_more. id always holds the
    // one being tried, so the break after it reports that id.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more;
      SwipeRefreshMoreLayout swipeRefreshMore = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means this binding only fits layouts with that root type;
      // any other root throws a ClassCastException here.
      return new OrderConsignorConfirmSearchActivityBinding((LinearLayout) rootView, btnCancel,
          btnClear, editSearch, swipeRefreshMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
