/*
 * Wraps a view inflated from the user_assure_adapter layout and exposes nine of its child views as
 * final fields, so callers don't look them up again. Both inflate methods end in bind. bind finds
 * each required id under the root in a fixed order and only then calls the private constructor. If
 * a lookup returns null, bind stops at that id and throws a NullPointerException naming its
 * resource. Because the constructor is private and called only after every check passes, no
 * instance holds a null view.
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

public final class UserAssureAdapterBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPurchaseChannels;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPurchaseChannels;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private UserAssureAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llPurchaseChannels,
      @NonNull LinearLayout llTime, @NonNull TextView tvMoney, @NonNull TextView tvOrderId,
      @NonNull TextView tvPurchaseChannels, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMoney = llMoney;
    this.llPurchaseChannels = llPurchaseChannels;
    this.llTime = llTime;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvPurchaseChannels = tvPurchaseChannels;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAssureAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached to nothing and its XML layout params have no container
    // to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssureAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted: parent still resolves the
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.user_assure_adapter, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAssureAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was
    // missing, and later lookups are skipped. Example: if ll_money is absent, iv_icon passes, id
    // becomes R.id.ll_money, and the exception below names that id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_purchase_channels;
      LinearLayout llPurchaseChannels = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseChannels == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPurchaseChannels;
      TextView tvPurchaseChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseChannels == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserAssureAdapterBinding((LinearLayout) rootView, ivIcon, llMoney,
          llPurchaseChannels, llTime, tvMoney, tvOrderId, tvPurchaseChannels, tvStatus, tvTime);
    }
    // getResourceName turns the failing int id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
