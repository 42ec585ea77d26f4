/*
 * Binds the seven TextViews of the deliver_receipt_main_item layout under a ConstraintLayout root;
 * the three activity bindings in this package use LinearLayout roots instead. inflate builds the
 * item tree and calls bind, and bind looks each id up in order. Because bind throws rather than
 * returning a partial result, every binding it returns has all seven fields set, and getRoot hands
 * back the root it was built from.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverReceiptMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressIncomplete;

  @NonNull
  public final TextView tvCompnySjdz;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private DeliverReceiptMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull TextView tvAddress, @NonNull TextView tvAddressIncomplete,
      @NonNull TextView tvCompnySjdz, @NonNull TextView tvHead, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvAddress = tvAddress;
    this.tvAddressIncomplete = tvAddressIncomplete;
    this.tvCompnySjdz = tvCompnySjdz;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given with attachToParent false, the parent only supplies LayoutParams for
    // the root and addView is skipped. RecyclerView requires this combination for item views,
    // since it attaches them itself.
    View root = inflater.inflate(R.layout.deliver_receipt_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptMainItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if btn_edit and tv_address are found but tv_address_incomplete is absent, the third
    // check breaks, and the message names tv_address_incomplete; the remaining four ids are not
    // searched.
    missingId: {
      id = R.id.btn_edit;
      // Every lookup here is cast to TextView on assignment, so a view of another class under one
      // of these ids throws ClassCastException rather than the missing-view exception.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_incomplete;
      TextView tvAddressIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIncomplete == null) {
        break missingId;
      }

      id = R.id.tv_compny_sjdz;
      TextView tvCompnySjdz = ViewBindings.findChildViewById(rootView, id);
      if (tvCompnySjdz == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new DeliverReceiptMainItemBinding((ConstraintLayout) rootView, btnEdit, tvAddress,
          tvAddressIncomplete, tvCompnySjdz, tvHead, tvName, tvPhone);
    }
    // getResourceName gives the readable resource name of the failing id, so the message
    // identifies which of the seven entries is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
