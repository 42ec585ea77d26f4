/*
 * Builds typed references to the verify_code_view view tree, whose root is a LinearLayout holding
 * four LastInputEditText children. inflate creates the tree and then calls bind. bind finds each
 * input by ID in order and constructs the binding only when all four are present. The fields are
 * final, so each keeps the same input view for the binding's lifetime.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.cargo_owner.libcomm.widget.authenticationdialog.LastInputEditText;

public final class VerifyCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText etInput1;

  @NonNull
  public final LastInputEditText etInput2;

  @NonNull
  public final LastInputEditText etInput3;

  @NonNull
  public final LastInputEditText etInput4;

  /**
   * Private, so bind is the only way in, and it calls this only after each input has been found
   * non-null.
   */
  private VerifyCodeViewBinding(@NonNull LinearLayout rootView, @NonNull LastInputEditText etInput1,
      @NonNull LastInputEditText etInput2, @NonNull LastInputEditText etInput3,
      @NonNull LastInputEditText etInput4) {
    this.rootView = rootView;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.etInput3 = etInput3;
    this.etInput4 = etInput4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.verify_code_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Inputs are checked in the order 1 to 4, and the first missing one ends the search.
    missingId: {
      id = R.id.et_input_1;
      LastInputEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      LastInputEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.et_input_3;
      LastInputEditText etInput3 = ViewBindings.findChildViewById(rootView, id);
      if (etInput3 == null) {
        break missingId;
      }

      id = R.id.et_input_4;
      LastInputEditText etInput4 = ViewBindings.findChildViewById(rootView, id);
      if (etInput4 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a different root type throws
      // ClassCastException here.
      return new VerifyCodeViewBinding((LinearLayout) rootView, etInput1, etInput2, etInput3,
          etInput4);
    }
    // For example, if et_input_3 is absent, inputs 1 and 2 are found and id is R.id.et_input_3, so
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
