/*
 * Binds the activity_web_juhe layout. bind finds a toolbar, a ProgressBar and a WebView under a
 * LinearLayout root, in that order, and wraps them in an immutable holder. The inflate overloads
 * create the tree and then delegate to bind. A missing view ends in a NullPointerException that
 * names the first id not found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityWebJuheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final WebView wbWebview;

  private ActivityWebJuheBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull ProgressBar myProgressBar, @NonNull WebView wbWebview) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.myProgressBar = myProgressBar;
    this.wbWebview = wbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebJuheBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebJuheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_juhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebJuheBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first. For example, if the toolbar and myProgressBar are found but
    // wb_webview is missing, id holds R.id.wb_webview when the block is left.
    int id;
    missingId: {
      // The toolbar id comes from com.zalravo.rn.R, and the other two ids come from the app's R.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.wb_webview;
      WebView wbWebview = ViewBindings.findChildViewById(rootView, id);
      if (wbWebview == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown
      // instead of the missing-view exception.
      return new ActivityWebJuheBinding((LinearLayout) rootView, appToolber, myProgressBar,
          wbWebview);
    }
    // This runs only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
