/*
 * Binds a screen layout with a LinearLayout root that holds a project AppToolber, a TextView, a
 * LinearLayout container and a plain View. inflate builds the tree and passes it to bind, which
 * looks the four up by id in that order. bind throws a NullPointerException naming the first one
 * absent. The binding keeps only these references and sets no listeners or content itself.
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
import com.zalravo.comm.widget.AppToolber;

public final class EvaluateActivityV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Typed as a plain View, so any widget carrying the views id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View views;

  private EvaluateActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView tvSave, @NonNull LinearLayout viewContainer,
      @NonNull View views) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.tvSave = tvSave;
    this.viewContainer = viewContainer;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachToParent alone decides the addView below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluate_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateActivityV1Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // AppToolber comes from another module's widget package. A view of a different type under
      // app_toolbar throws ClassCastException at this assignment instead of the missing-id error.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new EvaluateActivityV1Binding((LinearLayout) rootView, appToolbar, tvSave,
          viewContainer, views);
    }
    // Reached only after a break, so id names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
