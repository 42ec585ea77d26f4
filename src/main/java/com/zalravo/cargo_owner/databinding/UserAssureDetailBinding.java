/*
 * Wraps a view inflated from the user_assure_detail layout and exposes thirteen of its views as
 * final fields, one of them an AppToolber. inflate builds the root and hands it to bind. bind
 * finds each required id beneath the root in field order, then calls the private constructor. The
 * first id that can't be found ends the search and is reported by name in a NullPointerException.
 * bind casts the root to LinearLayout, so the layout's top view must be one.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserAssureDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final LinearLayout llFwdh;

  @NonNull
  public final LinearLayout llMoneyCyf;

  @NonNull
  public final TextView tvCarMoney;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvHeaderStatus;

  @NonNull
  public final TextView tvHeaderSubtitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPalyTime;

  @NonNull
  public final TextView tvServerId;

  @NonNull
  public final TextView tvType;

  private UserAssureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivHeaderIcon,
      @NonNull LinearLayout llFwdh, @NonNull LinearLayout llMoneyCyf,
      @NonNull TextView tvCarMoney, @NonNull TextView tvCarNumber,
      @NonNull TextView tvHeaderStatus, @NonNull TextView tvHeaderSubtitle,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderId, @NonNull TextView tvPalyTime,
      @NonNull TextView tvServerId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llFwdh = llFwdh;
    this.llMoneyCyf = llMoneyCyf;
    this.tvCarMoney = tvCarMoney;
    this.tvCarNumber = tvCarNumber;
    this.tvHeaderStatus = tvHeaderStatus;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvPalyTime = tvPalyTime;
    this.tvServerId = tvServerId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAssureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's XML layout params are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.user_assure_detail, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAssureDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, which the code
    // after the block reports. Ids are checked in field order, so only the first absent one is
    // named.
    missingId: {
      // This id is taken from com.zalravo.rn.R rather than the app's R, so the toolbar in the layout
      // must carry that id.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ll_fwdh;
      LinearLayout llFwdh = ViewBindings.findChildViewById(rootView, id);
      if (llFwdh == null) {
        break missingId;
      }

      id = R.id.ll_money_cyf;
      LinearLayout llMoneyCyf = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyCyf == null) {
        break missingId;
      }

      id = R.id.tv_car_money;
      TextView tvCarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMoney == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_status;
      TextView tvHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStatus == null) {
        break missingId;
      }

      id = R.id.tv_header_subtitle;
      TextView tvHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubtitle == null) {
        break missingId;
      }

      // UserAssureAdapterBinding looks up the same R.id.tv_Money constant; each search is limited
      // to its own root, so one id can serve both layouts.
      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Here the id is tv_orderId, while the list item layout uses tv_order_id; they are separate
      // ids.
      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_palyTime;
      TextView tvPalyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyTime == null) {
        break missingId;
      }

      id = R.id.tv_serverId;
      TextView tvServerId = ViewBindings.findChildViewById(rootView, id);
      if (tvServerId == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only once all thirteen views are found; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new UserAssureDetailBinding((LinearLayout) rootView, appToolber, ivHeaderIcon,
          llFwdh, llMoneyCyf, tvCarMoney, tvCarNumber, tvHeaderStatus, tvHeaderSubtitle, tvMoney,
          tvOrderId, tvPalyTime, tvServerId, tvType);
    }
    // Turns the failing id into its package:type/name string; e.g. a missing tv_type gives a
    // message ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
