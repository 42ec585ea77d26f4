/*
 * Binds the deliver_normal_choose_activity layout: a LinearLayout root with a commit TextView, a
 * SwipeRefreshMoreLayout held in a field named recyclerView, and an AppToolber. inflate builds the
 * view tree and passes it to bind. bind resolves every id from com.zalravo.rn.R and constructs the
 * binding once all three views are found. If any lookup fails, bind throws instead.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverNormalChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  @NonNull
  public final AppToolber toolbar;

  private DeliverNormalChooseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull SwipeRefreshMoreLayout recyclerView,
      @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNormalChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNormalChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by addView after inflation rather than by the inflater, so true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_normal_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNormalChooseActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // All three ids in this method come from com.zalravo.rn.R rather than this module's R. The
      // layout must declare those ids for the lookups to match.
      id = com.zalravo.rn.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.recycler_view;
      // Despite the field name, the view at this id must be a SwipeRefreshMoreLayout. The result
      // is cast to the declared type, so another class here throws ClassCastException.
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DeliverNormalChooseActivityBinding((LinearLayout) rootView, btnCommit, recyclerView,
          toolbar);
    }
    // Example: if btn_commit is present but recycler_view is not, id holds the recycler_view id,
    // so the message names recycler_view and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
