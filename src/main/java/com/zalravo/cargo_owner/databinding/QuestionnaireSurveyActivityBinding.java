/*
 * Binds the questionnaire_survey_activity layout, a LinearLayout root with a toolbar and a
 * SwipeRefreshMoreLayout, both of which must be present. inflate produces the view and calls bind;
 * bind can also wrap a view inflated elsewhere. All child lookups search beneath the root, and the
 * root itself is kept as the result of getRoot.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class QuestionnaireSurveyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spelled appToolber here and in the id it is bound from, unlike the appToolbar field in the
   * production capacity bindings.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private QuestionnaireSurveyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireSurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireSurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, is returned; attaching then happens
    // explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.questionnaire_survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireSurveyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Both ids come from com.zalravo.rn.R; the first one not found stays in id and is reported.
    missingId: {
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // before the binding exists.
      return new QuestionnaireSurveyActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefreshMoreLayout);
    }
    // Runs only when a break left the block; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
