/*
 * Binds the capacity_add_item layout: a ConstraintLayout root holding the EditText etContent, the
 * text views tv1 and tvDelete, and a plain View vLine. inflate produces the root and delegates to
 * bind, which finds the four children in a fixed order and builds the binding only when all are
 * present, otherwise throwing with the first missing ID.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class CapacityAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed only as View, so just the base View methods are usable without a cast.
   */
  @NonNull
  public final View vLine;

  private CapacityAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tv1, @NonNull TextView tvDelete, @NonNull View vLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tv1 = tv1;
    this.tvDelete = tvDelete;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapacityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapacityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, so the method returns the item
    // root rather than the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.capacity_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapacityAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run etContent, tv1, tvDelete, vLine; if both tv1 and vLine are missing, the error
    // names tv1, because the block is left at the first failure.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new CapacityAddItemBinding((ConstraintLayout) rootView, etContent, tv1, tvDelete,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
