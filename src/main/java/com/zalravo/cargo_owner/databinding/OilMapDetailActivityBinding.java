/*
 * Turns the oil map detail layout into seventeen typed references: two CommonTabLayout bars, three
 * LinearLayout panels each with three text views, a MapView and a SwipeRefreshMoreLayout. inflate
 * always detaches the inflater's result and only then adds it to the parent if asked, so bind
 * receives the layout root itself. bind looks the sixteen children up in declaration order. It
 * either returns a complete binding or throws a NullPointerException naming the first one absent;
 * no partial binding is ever returned.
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
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * View binding for oil_map_detail_activity: the route tabs, the three route panels, the map and the station list.
 */
public final class OilMapDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout1;

  @NonNull
  public final CommonTabLayout commonTabLayout2;

  /**
   * The fast, dis and money groups each bind a container plus three TextViews with Tv, DisTv and
   * TimeTv suffixes. The container and its texts are separate fields, and nothing in the binding
   * ties them together.
   */
  @NonNull
  public final LinearLayout fastLayout;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final TextView fastDisTv;

  @NonNull
  public final TextView fastTimeTv;

  @NonNull
  public final LinearLayout disLayout;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final TextView disDisTv;

  @NonNull
  public final TextView disTimeTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView moneyDisTv;

  @NonNull
  public final TextView moneyTimeTv;

  /**
   * Only a reference: the binding forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OilMapDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout commonTabLayout1, @NonNull CommonTabLayout commonTabLayout2, @NonNull LinearLayout fastLayout, @NonNull TextView fastTv, @NonNull TextView fastDisTv, @NonNull TextView fastTimeTv, @NonNull LinearLayout disLayout, @NonNull TextView disTv, @NonNull TextView disDisTv, @NonNull TextView disTimeTv, @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTv, @NonNull TextView moneyDisTv, @NonNull TextView moneyTimeTv, @NonNull MapView mapView, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.commonTabLayout1 = commonTabLayout1;
    this.commonTabLayout2 = commonTabLayout2;
    this.fastLayout = fastLayout;
    this.fastTv = fastTv;
    this.fastDisTv = fastDisTv;
    this.fastTimeTv = fastTimeTv;
    this.disLayout = disLayout;
    this.disTv = disTv;
    this.disDisTv = disDisTv;
    this.disTimeTv = disTimeTv;
    this.moneyLayout = moneyLayout;
    this.moneyTv = moneyTv;
    this.moneyDisTv = moneyDisTv;
    this.moneyTimeTv = moneyTimeTv;
    this.mapView = mapView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attachment, and the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent and
    // the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.oil_map_detail_activity, parent, false);
    // When true, parent must be non-null; the row is added after inflation with the layout params
    // the parent produced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMapDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still set, and
    // the code after the block turns that id into the error.
    missingId: {
      // Lookups run in field order, so the first missing view in this order is the one reported.
      id = R.id.commonTabLayout1;
      CommonTabLayout commonTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout1 == null) {
        break missingId;
      }

      id = R.id.commonTabLayout2;
      CommonTabLayout commonTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout2 == null) {
        break missingId;
      }

      id = R.id.fastLayout;
      LinearLayout fastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLayout == null) {
        break missingId;
      }

      id = R.id.fastTv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      id = R.id.fastDisTv;
      TextView fastDisTv = ViewBindings.findChildViewById(rootView, id);
      if (fastDisTv == null) {
        break missingId;
      }

      id = R.id.fastTimeTv;
      TextView fastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeTv == null) {
        break missingId;
      }

      id = R.id.disLayout;
      LinearLayout disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break missingId;
      }

      id = R.id.disTv;
      TextView disTv = ViewBindings.findChildViewById(rootView, id);
      if (disTv == null) {
        break missingId;
      }

      id = R.id.disDisTv;
      TextView disDisTv = ViewBindings.findChildViewById(rootView, id);
      if (disDisTv == null) {
        break missingId;
      }

      id = R.id.disTimeTv;
      TextView disTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTv == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.moneyDisTv;
      TextView moneyDisTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDisTv == null) {
        break missingId;
      }

      id = R.id.moneyTimeTv;
      TextView moneyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTimeTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Example: if mapView is missing, fourteen lookups succeed, id becomes R.id.mapView, and the
      // break skips this lookup entirely. The message names mapView even if swipeRefreshMoreLayout
      // is also missing.
      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new OilMapDetailActivityBinding((LinearLayout) rootView, commonTabLayout1, commonTabLayout2, fastLayout, fastTv, fastDisTv, fastTimeTv, disLayout, disTv, disDisTv, disTimeTv, moneyLayout, moneyTv, moneyDisTv, moneyTimeTv, mapView, swipeRefreshMoreLayout);
    }
    // Resolves the failing ID to its package:id/entry name so the message identifies the view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
