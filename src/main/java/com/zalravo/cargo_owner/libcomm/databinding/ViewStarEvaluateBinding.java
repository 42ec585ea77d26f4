/*
 * Builds a typed reference to the view_star_evaluate view tree, whose LinearLayout root holds one
 * required LinearLayout child. inflate creates the tree, optionally attaches it, then calls bind.
 * bind constructs the binding only when that child is found.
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

public final class ViewStarEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's children in bind, unlike getRoot, which returns the root itself.
   */
  @NonNull
  public final LinearLayout starLayout;

  /**
   * Private, so bind is the only caller, and only after starLayout has been found non-null.
   */
  private ViewStarEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_star_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarEvaluateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // With one lookup, any failure leaves id as R.id.star_layout, which the message then names.
    missingId: {
      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup; a different root type throws ClassCastException.
      return new ViewStarEvaluateBinding((LinearLayout) rootView, starLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
