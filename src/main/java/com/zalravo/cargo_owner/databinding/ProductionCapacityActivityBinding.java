/*
 * Binds the production_capacity_activity layout: a LinearLayout root holding a toolbar, a
 * SwipeRefreshMoreLayout and two add controls. inflate creates the view tree without attaching it
 * during inflation, then hands it to bind. bind resolves the four children in order and either
 * returns a populated instance or throws, naming the first absent id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ProductionCapacityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  /**
   * Note the types: tvAdd is a ConstraintLayout, whereas add is the TextView.
   */
  @NonNull
  public final ConstraintLayout tvAdd;

  private ProductionCapacityActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull AppToolber appToolbar, @NonNull SwipeRefreshMoreLayout swipeRefresh,
      @NonNull ConstraintLayout tvAdd) {
    this.rootView = rootView;
    this.add = add;
    this.appToolbar = appToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductionCapacityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductionCapacityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.production_capacity_activity, parent, false);
    // Attaching here rather than inside inflate keeps inflate's return value equal to the layout
    // root; a null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductionCapacityActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports that id; if add is missing, the message
    // names R.id.add and no further lookups happen.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // This id comes from the com.zalravo.cargo_owner.deliver R class rather than this module's, so
      // the layout must use that same id for the lookup to match.
      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ConstraintLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ProductionCapacityActivityBinding((LinearLayout) rootView, add, appToolbar,
          swipeRefresh, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
