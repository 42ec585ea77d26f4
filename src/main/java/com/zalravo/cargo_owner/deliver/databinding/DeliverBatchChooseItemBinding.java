/*
 * Holds a list-item layout whose root is a ConstraintLayout, and exposes a selection image and
 * four text views as final fields. inflate builds the view tree, optionally adds it to a parent,
 * and delegates to bind. bind finds every child by id in a fixed order and either wraps them in a
 * new instance or throws a NullPointerException naming the first absent id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a ConstraintLayout.
 */
public final class DeliverBatchChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so callers go through inflate or bind, and bind passes only views it has already
   * found.
   */
  private DeliverBatchChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView tvInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false. When the flag is true, the root is added to the
    // parent afterwards, so the method returns the item's root either way.
    View root = inflater.inflate(R.layout.deliver_batch_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchChooseItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Five lookups run in the order img_select, tv_info, tv_money, tv_money_title, tv_time. For
    // example, if tv_money is absent, tv_money_title and tv_time are never searched, and the
    // exception names tv_money.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // bind(View) accepts any view, but this cast requires the item root to be a
      // ConstraintLayout, or ClassCastException results.
      return new DeliverBatchChooseItemBinding((ConstraintLayout) rootView, imgSelect, tvInfo,
          tvMoney, tvMoneyTitle, tvTime);
    }
    // Only reachable through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
