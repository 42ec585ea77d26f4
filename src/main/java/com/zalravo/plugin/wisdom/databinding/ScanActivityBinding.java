/*
 * Inflates or wraps the scan_activity layout and exposes its FrameLayout root with two children:
 * an AppToolber named appToolber and an inner FrameLayout. inflate delegates to bind, which finds
 * both by id before building the binding. A missing one stops bind with a NullPointerException
 * naming it.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout frameLayout;

  private ScanActivityBinding(@NonNull FrameLayout rootView, @NonNull AppToolber appToolber,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root that bind casts; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If appToolber is missing, id stays R.id.appToolber and frame_layout is never looked up.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Both the root and frameLayout are FrameLayouts. Only the root goes through this cast,
      // which throws ClassCastException if the root has another type.
      return new ScanActivityBinding((FrameLayout) rootView, appToolber, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
