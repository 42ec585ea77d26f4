/*
 * Binds a ConstraintLayout-rooted layout to nine typed child references: four ImageViews and five
 * TextViews. inflate creates the view tree from one layout resource and passes its root to bind.
 * bind resolves the nine ids one by one and builds the binding only after all of them are found. A
 * missing child stops binding at that point with a NullPointerException carrying the child's
 * resource name, so a caller never receives a partly filled instance.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderChangeCarrierMainChangeHistoryItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIc0;

  @NonNull
  public final ImageView imgIc1;

  @NonNull
  public final ImageView imgIc2;

  @NonNull
  public final ImageView imgRecordTime;

  @NonNull
  public final TextView tvNewRecordTitle;

  @NonNull
  public final TextView tvNewRecordValue;

  @NonNull
  public final TextView tvOldRecordTitle;

  @NonNull
  public final TextView tvOldRecordValue;

  @NonNull
  public final TextView tvRecordTime;

  private OrderChangeCarrierMainChangeHistoryItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIc0, @NonNull ImageView imgIc1, @NonNull ImageView imgIc2,
      @NonNull ImageView imgRecordTime, @NonNull TextView tvNewRecordTitle,
      @NonNull TextView tvNewRecordValue, @NonNull TextView tvOldRecordTitle,
      @NonNull TextView tvOldRecordValue, @NonNull TextView tvRecordTime) {
    // Each reference is stored once and never reassigned. If a child is later replaced in the view
    // tree, this binding still points at the old view object.
    this.rootView = rootView;
    this.imgIc0 = imgIc0;
    this.imgIc1 = imgIc1;
    this.imgIc2 = imgIc2;
    this.imgRecordTime = imgRecordTime;
    this.tvNewRecordTitle = tvNewRecordTitle;
    this.tvNewRecordValue = tvNewRecordValue;
    this.tvOldRecordTitle = tvOldRecordTitle;
    this.tvOldRecordValue = tvOldRecordValue;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root rather than the parent, and that
    // root is what bind searches.
    View root = inflater.inflate(R.layout.order_change_carrier_main_change_history_item_item, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The three numbered image ids are checked first. A layout lacking both img_ic_1 and
      // tv_record_time therefore fails on img_ic_1.
      id = R.id.img_ic_0;
      ImageView imgIc0 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc0 == null) {
        break missingId;
      }

      id = R.id.img_ic_1;
      ImageView imgIc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc1 == null) {
        break missingId;
      }

      id = R.id.img_ic_2;
      ImageView imgIc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc2 == null) {
        break missingId;
      }

      id = R.id.img_record_time;
      ImageView imgRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_new_record_title;
      TextView tvNewRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_record_value;
      TextView tvNewRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecordValue == null) {
        break missingId;
      }

      id = R.id.tv_old_record_title;
      TextView tvOldRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_record_value;
      TextView tvOldRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOldRecordValue == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // All nine locals are non-null on this path, which is what lets every public field carry
      // @NonNull.
      return new OrderChangeCarrierMainChangeHistoryItemItemBinding((ConstraintLayout) rootView,
          imgIc0, imgIc1, imgIc2, imgRecordTime, tvNewRecordTitle, tvNewRecordValue,
          tvOldRecordTitle, tvOldRecordValue, tvRecordTime);
    }
    // id still holds the value assigned just before the failed lookup, because each step sets id
    // before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
