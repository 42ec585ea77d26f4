/*
 * Wraps the deliver_drafts_child_nil_fragment layout, binding a single required child, the
 * SwipeRefreshMoreLayout with id refresh_deliver_drafts_child_normal. The inflate overloads pass
 * the inflated root to bind, which returns a binding holding the LinearLayout root and that child,
 * or throws when the child is absent.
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

public final class DeliverDraftsChildNilFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal;

  private DeliverDraftsChildNilFragmentBinding(@NonNull LinearLayout rootView,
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
  public static DeliverDraftsChildNilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsChildNilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_drafts_child_nil_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsChildNilFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_deliver_drafts_child_normal;
      SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal = ViewBindings.findChildViewById(rootView, id);
      if (refreshDeliverDraftsChildNormal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other root fails with
      // ClassCastException.
      return new DeliverDraftsChildNilFragmentBinding((LinearLayout) rootView,
          refreshDeliverDraftsChildNormal);
    }
    // Reached only when the single lookup fails, so the message always names
    // refresh_deliver_drafts_child_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
