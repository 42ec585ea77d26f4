/*
 * Builds typed references to the view_edit_with_count_v1 view tree, whose root is a LinearLayout
 * with an edit text and a count label. inflate creates the tree, optionally attaches it, then
 * calls bind. bind looks up both children by ID and constructs the binding only when both are
 * present.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class ViewEditWithCountV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvEditCount;

  /**
   * Private, so bind is the only caller, and it passes views already checked to be non-null.
   */
  private ViewEditWithCountV1Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvEditCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvEditCount = tvEditCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditWithCountV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditWithCountV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_with_count_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a missing child throws while the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ViewEditWithCountV1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // etContent is checked before tvEditCount, so when both are missing the error names etContent.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvEditCount;
      TextView tvEditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new ViewEditWithCountV1Binding((LinearLayout) rootView, etContent, tvEditCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
