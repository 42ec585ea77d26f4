/*
 * Binds one item of the deliver_multi_stop_item layout: a LinearLayout root with two ImageViews, a
 * LinearLayout and two TextViews. inflate without a parent produces a detached item for the caller
 * to add, while the three-argument form can attach it immediately. bind resolves the five children
 * in order and stops at the first missing one with a NullPointerException naming its id.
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

public final class DeliverMultiStopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivConnector;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  /**
   * Stores views that bind has already resolved; it does no checks itself, so it stays private.
   */
  private DeliverMultiStopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivConnector, @NonNull LinearLayout llDelete, @NonNull TextView tvAddress,
      @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivConnector = ivConnector;
    this.llDelete = llDelete;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMultiStopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMultiStopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies the layout params even though attach is forced off; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.deliver_multi_stop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMultiStopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with iv_badge and tv_contact both absent, the
      // message names iv_badge.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_connector;
      ImageView ivConnector = ViewBindings.findChildViewById(rootView, id);
      if (ivConnector == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      // ll_delete is typed as LinearLayout here; if the layout declares another view type under
      // that id, the assignment throws ClassCastException.
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new DeliverMultiStopItemBinding((LinearLayout) rootView, ivBadge, ivConnector,
          llDelete, tvAddress, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
