/*
 * Binds a layout with a FrameLayout root holding sixteen required views: a FlowLayout, three
 * ImageViews, two LinearLayouts, two FrameLayouts and eight TextViews. inflate builds the tree and
 * hands the root to bind. bind fetches each child by id in a fixed order and either returns a
 * binding with all of them or throws a NullPointerException naming the first missing one. The
 * binding keeps no state beyond these final references, so it can be held and reused for as long
 * as its view tree lives.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.offline.view.FlowLayout;

public final class DriverOilStationAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyMoney;

  @NonNull
  public final FrameLayout lyTop;

  @NonNull
  public final TextView oilReferencePrice;

  @NonNull
  public final TextView oilStationPriceV1;

  @NonNull
  public final TextView tvGasStationPriceShow;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilIcon;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTip;

  private DriverOilStationAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull FlowLayout flowLayout, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivTop, @NonNull LinearLayout ly,
      @NonNull LinearLayout lyMoney, @NonNull FrameLayout lyTop,
      @NonNull TextView oilReferencePrice, @NonNull TextView oilStationPriceV1,
      @NonNull TextView tvGasStationPriceShow, @NonNull TextView tvGoto, @NonNull TextView tvName,
      @NonNull TextView tvOilIcon, @NonNull TextView tvService, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.flowLayout = flowLayout;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivTop = ivTop;
    this.ly = ly;
    this.lyMoney = lyMoney;
    this.lyTop = lyTop;
    this.oilReferencePrice = oilReferencePrice;
    this.oilStationPriceV1 = oilStationPriceV1;
    this.tvGasStationPriceShow = tvGasStationPriceShow;
    this.tvGoto = tvGoto;
    this.tvName = tvName;
    this.tvOilIcon = tvOilIcon;
    this.tvService = tvService;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilStationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped, because LayoutInflater has
    // no parent to create layout parameters for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilStationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes layout parameters, and the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.driver_oil_station_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilStationAdapterBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // Lookups run in field order, and the first null leaves id at that view's id and jumps past
    // the return. For example, if fl_icon and flowLayout exist but ivIcon does not, the block
    // breaks with id equal to R.id.ivIcon and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // FlowLayout is a project class. A view of some other type under this id fails the cast at
      // this assignment with ClassCastException rather than producing the missing-id error.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly_money;
      LinearLayout lyMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney == null) {
        break missingId;
      }

      id = R.id.ly_top;
      // ly_top is declared as a FrameLayout while ly and ly_money are LinearLayouts. Each declared
      // type must match the XML, or the assignment throws ClassCastException.
      FrameLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.oilReferencePrice;
      TextView oilReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (oilReferencePrice == null) {
        break missingId;
      }

      id = R.id.oilStationPriceV1;
      TextView oilStationPriceV1 = ViewBindings.findChildViewById(rootView, id);
      if (oilStationPriceV1 == null) {
        break missingId;
      }

      id = R.id.tvGasStationPriceShow;
      TextView tvGasStationPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvGasStationPriceShow == null) {
        break missingId;
      }

      id = R.id.tvGoto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil_icon;
      TextView tvOilIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOilIcon == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast additionally
      // requires the layout root to be a FrameLayout.
      return new DriverOilStationAdapterBinding((FrameLayout) rootView, flIcon, flowLayout, ivIcon,
          ivIcon1, ivTop, ly, lyMoney, lyTop, oilReferencePrice, oilStationPriceV1,
          tvGasStationPriceShow, tvGoto, tvName, tvOilIcon, tvService, tvTip);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // reads as a resource name rather than a number. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
