/*
 * Binds the questionnaire_web_activity layout: a LinearLayout root containing a toolbar and an
 * X5WebView. The static inflate methods create the view tree and hand it to bind. bind returns a
 * populated instance only if both children are found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

public final class QuestionnaireWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView webLayout;

  private QuestionnaireWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionnaire_web_activity, parent, false);
    // Inflation never attaches; this explicit addView does, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // Both ids come from com.zalravo.rn.R; the first absent view's id is kept for the exception.
    missingId: {
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new QuestionnaireWebActivityBinding((LinearLayout) rootView, appToolber, webLayout);
    }
    // If webLayout is the missing view, id was set to its id just before the failed lookup, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
