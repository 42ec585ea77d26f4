/*
 * Builds typed references to the view_search_1 view tree, whose root is a LinearLayout with an
 * edit text and two labels. inflate creates the tree, optionally attaches it, then calls bind.
 * bind looks up the three children in order and constructs the binding only when all are found.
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

public final class ViewSearch1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every child has been found non-null.
   */
  private ViewSearch1Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows addView, a missing child throws while the view is already attached.
    return bind(root);
  }

  @NonNull
  public static ViewSearch1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order etContent, tvSearch, tvTitle, and the first one missing decides the
    // reported ID.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; another root type throws
      // ClassCastException here.
      return new ViewSearch1Binding((LinearLayout) rootView, etContent, tvSearch, tvTitle);
    }
    // For example, if tvSearch is absent, etContent is found and id is R.id.tvSearch, so tvTitle
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
