/*
 * Holds a screen layout whose root is a LinearLayout, and exposes a commit button text, a
 * SwipeRefreshMoreLayout, an AppToolber and an order-id text as final fields. inflate creates the
 * view tree and passes it to bind. bind looks up the four ids in a fixed order and returns a
 * populated instance, or throws naming the first id it could not find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverBatchChooseActivityV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Only bind calls this, after confirming every view exists, which is why each field can be
   * marked NonNull.
   */
  private DeliverBatchChooseActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull SwipeRefreshMoreLayout recyclerView,
      @NonNull AppToolber toolbar, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchChooseActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately from inflation, so the inflated root, not the parent, is
    // what bind examines.
    View root = inflater.inflate(R.layout.deliver_batch_choose_activity_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchChooseActivityV3Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Lookups run in the order btn_commit, recycler_view, toolbar, tvOrderId. The first null
    // result breaks out with id pointing at that view, and the rest are not searched.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new DeliverBatchChooseActivityV3Binding((LinearLayout) rootView, btnCommit,
          recyclerView, toolbar, tvOrderId);
    }
    // Converts the failing numeric id to its resource name, so the exception text names the view
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
