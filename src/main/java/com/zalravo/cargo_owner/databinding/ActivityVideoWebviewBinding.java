/*
 * Binds the activity_video_webview layout, whose root must be a LinearLayout holding a WebView
 * with id wv_video_webview. bind checks that single view and wraps both in an immutable holder;
 * inflate builds the tree first and then delegates to bind.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ActivityVideoWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvVideoWebview;

  private ActivityVideoWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvVideoWebview) {
    this.rootView = rootView;
    this.wvVideoWebview = wvVideoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_video_webview;
      WebView wvVideoWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvVideoWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVideoWebviewBinding((LinearLayout) rootView, wvVideoWebview);
    }
    // Only one lookup can fail here, so id is always R.id.wv_video_webview at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
