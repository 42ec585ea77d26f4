/*
 * Binds the freight_pass_home_activty layout. The inflate overloads build the view tree and pass
 * it to bind, which finds the toolbar and three LinearLayout children by ID and wraps them
 * together with the root. If any of the four IDs is missing, bind throws a NullPointerException
 * naming it instead of returning a partial binding.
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
import com.zalravo.comm.widget.AppToolber;

public final class FreightPassHomeActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppToolber, so the view under app_toolbar must be that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final LinearLayout freightView1;

  @NonNull
  public final LinearLayout freightView2;

  @NonNull
  public final LinearLayout freightView3;

  private FreightPassHomeActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull LinearLayout freightView1,
      @NonNull LinearLayout freightView2, @NonNull LinearLayout freightView3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.freightView1 = freightView1;
    this.freightView2 = freightView2;
    this.freightView3 = freightView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightPassHomeActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightPassHomeActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps LayoutParams suited
    // to parent while leaving the attach choice to attachToParent; parent must be non-null when
    // that flag is true.
    View root = inflater.inflate(R.layout.freight_pass_home_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightPassHomeActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found,
    // for example R.id.freight_view2 when only the second container is absent.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.freight_view1;
      LinearLayout freightView1 = ViewBindings.findChildViewById(rootView, id);
      if (freightView1 == null) {
        break missingId;
      }

      id = R.id.freight_view2;
      LinearLayout freightView2 = ViewBindings.findChildViewById(rootView, id);
      if (freightView2 == null) {
        break missingId;
      }

      id = R.id.freight_view3;
      LinearLayout freightView3 = ViewBindings.findChildViewById(rootView, id);
      if (freightView3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with another root type throws a
      // ClassCastException here.
      return new FreightPassHomeActivtyBinding((LinearLayout) rootView, appToolbar, freightView1,
          freightView2, freightView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
