/*
 * Gives typed access to the views of the deliver_normal_choose_success_activity layout: a
 * LinearLayout root holding a TextView and an AppToolber. Both inflate overloads end in bind, and
 * a root that was inflated elsewhere can also be passed straight to bind. bind looks up each child
 * by id and builds the object only when every lookup succeeds, so a returned binding never holds a
 * null view; otherwise it throws.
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

public final class DeliverNormalChooseSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final AppToolber toolbar;

  private DeliverNormalChooseSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNormalChooseSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied; use the three-argument overload when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNormalChooseSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attaching is left to the
    // addView below; passing attachToParent as true with a null parent therefore fails on that
    // call.
    View root = inflater.inflate(R.layout.deliver_normal_choose_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNormalChooseSuccessActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The toolbar id comes from the com.zalravo.rn R class, so the layout must use that id.
      id = com.zalravo.rn.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new DeliverNormalChooseSuccessActivityBinding((LinearLayout) rootView, btnSure,
          toolbar);
    }
    // Example: if btn_sure is found but the toolbar is not, id still holds the toolbar id, so the
    // message ends with that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
