/*
 * Binds the user_message_main_activity_v2 layout: a LinearLayout root holding a toolbar and a
 * RecyclerView. inflate builds the layout and passes its root to bind. bind resolves the toolbar
 * first and the recycler second, and throws with the name of whichever one is missing first.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class UserMessageMainActivityV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The constructor is reached only from bind, after both lookups have succeeded, so both fields
   * are non-null.
   */
  private UserMessageMainActivityV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageMainActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageMainActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params but is never attached by the
    // inflater; the addView step below does the attaching.
    View root = inflater.inflate(R.layout.user_message_main_activity_v2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageMainActivityV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The toolbar id is taken from the com.zalravo.rn R class, not from this module's R.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new UserMessageMainActivityV2Binding((LinearLayout) rootView, appToolber, recycler);
    }
    // If the toolbar is found but the recycler is not, id holds R.id.recycler here and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
