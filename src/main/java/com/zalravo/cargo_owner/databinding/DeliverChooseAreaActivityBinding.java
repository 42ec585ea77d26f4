/*
 * Binds the deliver_choose_area_activity layout, whose root is a LinearLayout, to typed references
 * for a toolbar, a use-local button, a local view block, a city selector and a local text view.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id and builds the
 * binding only when all five are found; otherwise it throws, naming the first id that was not
 * found. The binding holds only these view references, so callers read its public fields after
 * using either entry point.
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
import com.zalravo.comm.widget.selectcityv2.SelectCityViewPath3Choose;

public final class DeliverChooseAreaActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnUseLocal;

  @NonNull
  public final LinearLayout localView;

  @NonNull
  public final SelectCityViewPath3Choose orderSelectCityView;

  @NonNull
  public final TextView tvLocal;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private DeliverChooseAreaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnUseLocal,
      @NonNull LinearLayout localView, @NonNull SelectCityViewPath3Choose orderSelectCityView,
      @NonNull TextView tvLocal) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnUseLocal = btnUseLocal;
    this.localView = localView;
    this.orderSelectCityView = orderSelectCityView;
    this.tvLocal = tvLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done by addView below, so bind receives the same root either way; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_choose_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The toolbar id comes from the com.zalravo.rn resources, so a layout using an id of the same
      // name from another R class would not match.
      id = com.zalravo.rn.R.id.appToolber;
      // findChildViewById searches only below rootView, so the root itself carrying this id would
      // not satisfy the lookup.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_use_local;
      TextView btnUseLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnUseLocal == null) {
        break missingId;
      }

      id = R.id.local_view;
      LinearLayout localView = ViewBindings.findChildViewById(rootView, id);
      if (localView == null) {
        break missingId;
      }

      id = R.id.order_select_city_view;
      SelectCityViewPath3Choose orderSelectCityView = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectCityView == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view exception.
      return new DeliverChooseAreaActivityBinding((LinearLayout) rootView, appToolber, btnUseLocal,
          localView, orderSelectCityView, tvLocal);
    }
    // Example: if only tv_local is absent, id still holds R.id.tv_local, so the message ends with
    // its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
