/*
 * Binds the deliver_normal_choose_activity3 layout, exposing its btnCommit TextView,
 * SwipeRefreshMoreLayout, AppToolber and tvOrderId TextView as non-null fields. inflate creates
 * the layout and hands it to bind, which checks the four ids in order. bind then either constructs
 * the binding or throws a NullPointerException naming the first missing id.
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

public final class DeliverNormalChooseActivity3Binding implements ViewBinding {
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
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private DeliverNormalChooseActivity3Binding(@NonNull LinearLayout rootView,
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
  public static DeliverNormalChooseActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNormalChooseActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.deliver_normal_choose_activity3, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNormalChooseActivity3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvOrderId is absent, the first three lookups succeed, id is left at R.id.tvOrderId, and
    // the message becomes "Missing required view with ID: " followed by a name ending in
    // id/tvOrderId.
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

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new DeliverNormalChooseActivity3Binding((LinearLayout) rootView, btnCommit,
          recyclerView, toolbar, tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
