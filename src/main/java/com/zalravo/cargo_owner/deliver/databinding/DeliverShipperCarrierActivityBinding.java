/*
 * Gives typed access to the deliver_shipper_carrier_activity layout: an AppToolber, a search
 * EditText with a btnClear icon, an imgAll and tvAll pair, a RecyclerView, a btnSure text view and
 * a viewEdit LinearLayout. Both inflate overloads end in bind. bind resolves the eight child ids
 * in order and only then calls the private constructor, so every public field is non-null once an
 * instance exists. The root must be a LinearLayout because bind casts it.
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

public final class DeliverShipperCarrierActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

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

  /**
   * A LinearLayout child found by id, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewEdit;

  private DeliverShipperCarrierActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView btnSure, @NonNull EditText editSearch,
      @NonNull ImageView imgAll, @NonNull RecyclerView recyclerView, @NonNull AppToolber toolbar,
      @NonNull TextView tvAll, @NonNull LinearLayout viewEdit) {
    this.rootView = rootView;
    this.btnClear = btnClear;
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
  public static DeliverShipperCarrierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and the attach
    // step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverShipperCarrierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the inflated root and not
    // parent. bind casts that returned view to LinearLayout, so getting parent back would bind the
    // wrong tree.
    View root = inflater.inflate(R.layout.deliver_shipper_carrier_activity, parent, false);
    if (attachToParent) {
      // This branch is only safe with a non-null parent; attachToParent true with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverShipperCarrierActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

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
      // findChildViewById is generic and takes its type from this variable. If R.id.toolbar holds
      // a view of another class, the result is a ClassCastException, not the missing-view message
      // below.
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

      return new DeliverShipperCarrierActivityBinding((LinearLayout) rootView, btnClear, btnSure,
          editSearch, imgAll, recyclerView, toolbar, tvAll, viewEdit);
    }
    // Only a null lookup reaches this point. getResourceName gives the full package:type/entry
    // form, so a missing view_edit is reported with its owning package and the id/view_edit entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
