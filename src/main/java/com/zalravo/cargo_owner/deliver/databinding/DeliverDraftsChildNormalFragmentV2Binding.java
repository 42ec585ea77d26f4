/*
 * Wraps the deliver_drafts_child_normal_fragment_v2 layout, binding only the
 * SwipeRefreshMoreLayout with id refresh_deliver_drafts_child_normal under a LinearLayout root.
 * The inflate overloads hand the inflated root to bind, which returns a binding holding the root
 * and that child or throws when the child is absent.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.deliver_drafts_child_normal_fragment_v2, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair true with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_deliver_drafts_child_normal;
      SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal = ViewBindings.findChildViewById(rootView, id);
      if (refreshDeliverDraftsChildNormal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout, or it fails with
      // ClassCastException.
      return new DeliverDraftsChildNormalFragmentV2Binding((LinearLayout) rootView,
          refreshDeliverDraftsChildNormal);
    }
    // Only the one lookup can fail, so the message always names
    // refresh_deliver_drafts_child_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
