/*
 * Binds the same seven search and list views as a standalone layout, but the layout's contents are
 * inflated straight into a caller-supplied parent. That parent then acts as the root. Only the
 * two-argument inflate exists, so the parent is mandatory. bind checks each child in turn and
 * throws a NullPointerException naming the first id it cannot find. A returned binding holds
 * non-null views, plus whatever View was used as the root.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the view resource deliver_appoint_carrier_view.xml.
 */
public final class DeliverAppointCarrierViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whichever view is bound. Via inflate, that is the
   * caller's parent.
   */
  private final View rootView;

  public final ImageView btnClear;

  public final TextView btnSearch;

  public final EditText editSearch;

  public final ImageView imgSearchMail;

  public final LinearLayout layoutSearch;

  public final RecyclerView recyclerView;

  public final TextView tvSearchMail;

  private DeliverAppointCarrierViewBinding(View rootView, ImageView btnClear, TextView btnSearch,
      EditText editSearch, ImageView imgSearchMail, LinearLayout layoutSearch,
      RecyclerView recyclerView, TextView tvSearchMail) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.imgSearchMail = imgSearchMail;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.tvSearchMail = tvSearchMail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant. The views always end up inside parent.
   */
  public static DeliverAppointCarrierViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked explicitly so that a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent immediately.
    // The returned view is ignored.
    inflater.inflate(R.layout.deliver_appoint_carrier_view, parent);
    // parent is bound as the root. The lookups therefore search everything under parent, not only
    // the views just added.
    return bind(parent);
  }

  public static DeliverAppointCarrierViewBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break leaves this block with id set to the id whose lookup returned null.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_search_mail;
      ImageView imgSearchMail = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchMail == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_mail;
      TextView tvSearchMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMail == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new DeliverAppointCarrierViewBinding(rootView, btnClear, btnSearch, editSearch,
          imgSearchMail, layoutSearch, recyclerView, tvSearchMail);
    }
    // For example, if recycler_view is absent but the five earlier ids were found, the message
    // names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
