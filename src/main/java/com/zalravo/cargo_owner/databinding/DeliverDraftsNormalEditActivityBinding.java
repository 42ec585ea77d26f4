/*
 * Binds the deliver_drafts_normal_edit_activity layout, a LinearLayout root with a FrameLayout
 * called fragment and an AppToolber, into typed fields. inflate produces the view tree and passes
 * it to bind, which checks fragment first and then toolbar. It returns a binding only if both are
 * found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverDraftsNormalEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppToolber toolbar;

  private DeliverDraftsNormalEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverDraftsNormalEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsNormalEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.deliver_drafts_normal_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsNormalEditActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // fragment is looked up before toolbar, so when both are missing the exception names
      // fragment and toolbar is never checked.
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The toolbar id is taken from com.zalravo.rn.R, not this module's R, so the layout must use
      // that id.
      id = com.zalravo.rn.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout; a layout with a different root class throws
      // ClassCastException rather than a missing-view error.
      return new DeliverDraftsNormalEditActivityBinding((LinearLayout) rootView, fragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
