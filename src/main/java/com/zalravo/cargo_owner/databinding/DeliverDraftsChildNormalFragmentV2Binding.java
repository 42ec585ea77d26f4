/*
 * Binds the deliver_drafts_child_normal_fragment_v2 layout, a LinearLayout root holding one
 * SwipeRefreshMoreLayout, into a typed binding. inflate creates the view tree and passes it to
 * bind. bind succeeds only if that single child is found by id and throws otherwise.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverDraftsChildNormalFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal;

  private DeliverDraftsChildNormalFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal) {
    this.rootView = rootView;
    this.refreshDeliverDraftsChildNormal = refreshDeliverDraftsChildNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call rather than by the inflater, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.deliver_drafts_child_normal_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_deliver_drafts_child_normal;
      // Only views below rootView are searched, so an id placed on the root itself would be
      // reported as missing.
      SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal = ViewBindings.findChildViewById(rootView, id);
      if (refreshDeliverDraftsChildNormal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because getRoot is declared with that type; another root
      // class throws ClassCastException here.
      return new DeliverDraftsChildNormalFragmentV2Binding((LinearLayout) rootView,
          refreshDeliverDraftsChildNormal);
    }
    // With only one required view, a failure always names refresh_deliver_drafts_child_normal in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
