/*
 * Builds typed references to the view_edit_with_count view tree, whose root is a ConstraintLayout.
 * inflate creates the tree and then calls bind. bind finds the edit text and count label by ID and
 * constructs the binding only when both exist. clEditView is not looked up but is the root itself,
 * so it and getRoot return the same object.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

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

import com.zalravo.cargo_owner.libcomm.R;

public final class ViewEditWithCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clEditView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvEditCount;

  /**
   * Private, so only bind creates instances, after both children have been found non-null.
   */
  private ViewEditWithCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditView, @NonNull EditText etContent,
      @NonNull TextView tvEditCount) {
    this.rootView = rootView;
    this.clEditView = clEditView;
    this.etContent = etContent;
    this.tvEditCount = tvEditCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is handled below; a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditWithCountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any child is searched for.
      ConstraintLayout clEditView = (ConstraintLayout) rootView;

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

      return new ViewEditWithCountBinding((ConstraintLayout) rootView, clEditView, etContent,
          tvEditCount);
    }
    // For example, if tvEditCount is absent, etContent is found and id is R.id.tvEditCount, so
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
