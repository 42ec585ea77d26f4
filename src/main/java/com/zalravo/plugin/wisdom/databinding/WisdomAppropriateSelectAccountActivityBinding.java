/*
 * Binds the select-account activity layout, a ConstraintLayout root holding an AppToolber and a
 * RecyclerView, to typed fields. Callers either inflate the layout, which then goes through bind,
 * or pass an already inflated root straight to bind. bind throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomAppropriateSelectAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RecyclerView recyclerView;

  private WisdomAppropriateSelectAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAppropriateSelectAccountActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters are not generated from a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAppropriateSelectAccountActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_appropriate_select_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAppropriateSelectAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, appToolber then recyclerView; if both are absent only
    // appToolber is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after both child lookups have succeeded.
      return new WisdomAppropriateSelectAccountActivityBinding((ConstraintLayout) rootView,
          appToolber, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
