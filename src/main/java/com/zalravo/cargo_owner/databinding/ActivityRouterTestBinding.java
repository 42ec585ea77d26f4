/*
 * Binds the activity_router_test layout's five TextViews and one StarEvaluateView into typed final
 * fields on a LinearLayout root. inflate delegates to bind, which looks up the six ids in a fixed
 * order. The first id with no matching descendant ends the search and is named in the exception
 * that is thrown. Any binding that is returned therefore holds every view, and its fields never
 * change after construction.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.StarEvaluateView;

public final class ActivityRouterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flyingSingleDialog;

  /**
   * This is the only field that is not a TextView, so the view under star_view must be a
   * StarEvaluateView or a subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final StarEvaluateView starView;

  @NonNull
  public final TextView textSkipCertReject;

  @NonNull
  public final TextView textSkipCertStart;

  @NonNull
  public final TextView textSkipSelectYunli;

  @NonNull
  public final TextView textTestSentry;

  /**
   * Five of the view parameters are TextViews, so argument order alone decides which view each
   * field receives.
   */
  private ActivityRouterTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flyingSingleDialog, @NonNull StarEvaluateView starView,
      @NonNull TextView textSkipCertReject, @NonNull TextView textSkipCertStart,
      @NonNull TextView textSkipSelectYunli, @NonNull TextView textTestSentry) {
    this.rootView = rootView;
    this.flyingSingleDialog = flyingSingleDialog;
    this.starView = starView;
    this.textSkipCertReject = textSkipCertReject;
    this.textSkipCertStart = textSkipCertStart;
    this.textSkipSelectYunli = textSkipSelectYunli;
    this.textTestSentry = textTestSentry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument overload with a null parent and attachToParent set to
   * false.
   */
  @NonNull
  public static ActivityRouterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and not the parent. A
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_router_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If several views are missing, only the first one on this path
      // is reported.
      id = R.id.flyingSingleDialog;
      TextView flyingSingleDialog = ViewBindings.findChildViewById(rootView, id);
      if (flyingSingleDialog == null) {
        break missingId;
      }

      id = R.id.star_view;
      StarEvaluateView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.text_skip_cert_reject;
      TextView textSkipCertReject = ViewBindings.findChildViewById(rootView, id);
      if (textSkipCertReject == null) {
        break missingId;
      }

      id = R.id.text_skip_cert_start;
      TextView textSkipCertStart = ViewBindings.findChildViewById(rootView, id);
      if (textSkipCertStart == null) {
        break missingId;
      }

      id = R.id.text_skip_select_yunli;
      TextView textSkipSelectYunli = ViewBindings.findChildViewById(rootView, id);
      if (textSkipSelectYunli == null) {
        break missingId;
      }

      id = R.id.text_test_sentry;
      TextView textTestSentry = ViewBindings.findChildViewById(rootView, id);
      if (textTestSentry == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The layout root must be a
      // LinearLayout for the cast.
      return new ActivityRouterTestBinding((LinearLayout) rootView, flyingSingleDialog, starView,
          textSkipCertReject, textSkipCertStart, textSkipSelectYunli, textTestSentry);
    }
    // For example, if the first three lookups pass and text_skip_cert_start is absent, id still
    // holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
