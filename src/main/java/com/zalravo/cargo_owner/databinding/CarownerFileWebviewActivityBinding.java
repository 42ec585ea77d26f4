/*
 * Binds the carowner_file_webview_activity layout, a LinearLayout root holding the appToolber
 * toolbar and a FrameLayout named openOfficefile. inflate creates the root view and bind resolves
 * both children by ID, returning a binding only when both are present and throwing otherwise.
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

public final class CarownerFileWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named appToolber here to match R.id.appToolber, whereas other bindings in this package expose
   * appToolbar; code shared between screens must use the right field name.
   */
  @NonNull
  public final AppToolber appToolber;

  /**
   * Exposed only as a FrameLayout; nothing in this class puts any content into it.
   */
  @NonNull
  public final FrameLayout openOfficefile;

  private CarownerFileWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout openOfficefile) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.openOfficefile = openOfficefile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerFileWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerFileWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below so the binding always wraps the inflated root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.carowner_file_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarownerFileWebviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The resource ID open_officefile becomes the camel-case field openOfficefile.
      id = R.id.open_officefile;
      FrameLayout openOfficefile = ViewBindings.findChildViewById(rootView, id);
      if (openOfficefile == null) {
        break missingId;
      }

      return new CarownerFileWebviewActivityBinding((LinearLayout) rootView, appToolber,
          openOfficefile);
    }
    // getResourceName turns the int held in id back into its full package:type/entry name, so the
    // message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
