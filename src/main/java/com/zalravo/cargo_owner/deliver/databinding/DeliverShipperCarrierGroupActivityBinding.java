/*
 * Keeps typed references for the deliver_shipper_carrier_group_activity layout: an AppToolber, a
 * search EditText, a viewEdit LinearLayout, an imgAll and tvAll pair, a RecyclerView and a btnSure
 * text view. It has the same views as DeliverShipperCarrierActivityBinding except btnClear, so
 * code shared between the two screens cannot use that field here. bind checks the seven ids in a
 * fixed order and throws on the first one that is absent. Otherwise it builds the binding around
 * the LinearLayout root.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverShipperCarrierGroupActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout viewEdit;

  private DeliverShipperCarrierGroupActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull EditText editSearch, @NonNull ImageView imgAll,
      @NonNull RecyclerView recyclerView, @NonNull AppToolber toolbar, @NonNull TextView tvAll,
      @NonNull LinearLayout viewEdit) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.editSearch = editSearch;
    this.imgAll = imgAll;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.viewEdit = viewEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverShipperCarrierGroupActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverShipperCarrierGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because a true value would make inflate return parent. bind must
    // receive the layout's own root, since it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.deliver_shipper_carrier_group_activity, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverShipperCarrierGroupActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // A view added under a new id needs three things: a lookup in this chain, a constructor
      // parameter and a field. Arguments are passed by position, so the call at the end must
      // follow the constructor's parameter order.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.view_edit;
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout, for
      // example when bind is called on a child view.
      return new DeliverShipperCarrierGroupActivityBinding((LinearLayout) rootView, btnSure,
          editSearch, imgAll, recyclerView, toolbar, tvAll, viewEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
