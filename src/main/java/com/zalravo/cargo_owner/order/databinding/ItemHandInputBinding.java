/*
 * Binds an input row layout with a LinearLayout root containing an EditText and an ImageView.
 * inflate creates the root and defers to bind. bind finds both children by id and throws naming
 * the first one that is absent. Otherwise it returns a binding whose fields point at those two
 * views.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ItemHandInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final like the other fields, so the binding keeps pointing at the EditText found in bind even
   * if that view is later removed from the tree.
   */
  @NonNull
  public final EditText etHandInput;

  @NonNull
  public final ImageView ivDelete;

  private ItemHandInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etHandInput,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.etHandInput = etHandInput;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: there is no parent, so no LayoutParams come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_hand_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_hand_input;
      EditText etHandInput = ViewBindings.findChildViewById(rootView, id);
      if (etHandInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemHandInputBinding((LinearLayout) rootView, etHandInput, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
