/*
 * Binds the deliver_choose_area_activity layout to typed references for its toolbar, a local-area
 * row with its text and button, and a SelectCityViewPath3Choose view. Both inflate overloads
 * funnel into bind, which resolves the five children in a fixed order and builds the binding only
 * when every one is present. The root must be a LinearLayout for the final cast in bind to
 * succeed. getRoot hands that same LinearLayout back so an activity can set it as its content.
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
   * Reached only from bind, which guarantees that no argument is null.
   */
  private DeliverChooseAreaActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnUseLocal,
      @NonNull LinearLayout localView,
      @NonNull SelectCityViewPath3Choose orderSelectCityView, @NonNull TextView tvLocal) {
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
    // Returns the root that bind received, not a copy, so changes made through it show on screen.
    return rootView;
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, which suits a root the caller
    // sets as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params. If attachToParent is
    // true, parent has to be non-null before addView is called.
    View root = inflater.inflate(R.layout.deliver_choose_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverChooseAreaActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolber;
      // findChildViewById is generic, so if a view with this id exists but is another class, the
      // assignment throws ClassCastException instead of breaking out with a missing-id message.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first gap. If both btn_use_local and
      // tv_local were absent, only btn_use_local would be reported.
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
      // Same rule as above: the view under order_select_city_view must actually be a
      // SelectCityViewPath3Choose, not merely share the id.
      SelectCityViewPath3Choose orderSelectCityView = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectCityView == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another top-level type fails with
      // ClassCastException after all five lookups succeed.
      return new DeliverChooseAreaActivityBinding((LinearLayout) rootView, appToolber, btnUseLocal,
          localView, orderSelectCityView, tvLocal);
    }
    // Reached only through a break, which means id holds the first absent view's resource id and
    // getResourceName can resolve it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
