/*
 * Gives typed access to the three children of the freight_zs_person_list_activty layout and its
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up the
 * toolbar, the button and the SwipeRefreshMoreLayout in that order, and it builds a binding only
 * when all three are present. Otherwise it throws and names the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class FreightZsPersonListActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private FreightZsPersonListActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull Button btnSubmit,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSubmit = btnSubmit;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightZsPersonListActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightZsPersonListActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. addView below does the attaching when asked,
    // which needs a non-null parent, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.freight_zs_person_list_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightZsPersonListActivtyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The three lookups run in declaration order, and the first null leaves the block with id
    // still set. If only swipe_refresh_more_layout is missing, the toolbar and button are found
    // and then discarded before the exception is thrown.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FreightZsPersonListActivtyBinding((LinearLayout) rootView, appToolbar, btnSubmit,
          swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
