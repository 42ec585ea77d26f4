/*
 * Binds the activity_web_banner layout, whose LinearLayout root holds an AppToolber and a WebView.
 * inflate creates the tree and bind checks both children before building the immutable holder
 * returned to callers.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityWebBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final WebView wbWebview;

  private ActivityWebBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull WebView wbWebview) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.wbWebview = wbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is looked up first, so if it and the web view are both absent, the error names
      // the toolbar.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.wb_webview;
      WebView wbWebview = ViewBindings.findChildViewById(rootView, id);
      if (wbWebview == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityWebBannerBinding((LinearLayout) rootView, appToolber, wbWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
