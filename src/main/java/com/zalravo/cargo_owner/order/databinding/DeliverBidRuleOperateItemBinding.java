/*
 * Binds the deliver_bid_rule_operate_item layout. The root ConstraintLayout is exposed both by
 * getRoot and as clLayout, and tvContent is the only child that is looked up. inflate creates the
 * tree and bind wires the two fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DeliverBidRuleOperateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvContent;

  private DeliverBidRuleOperateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBidRuleOperateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBidRuleOperateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_bid_rule_operate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBidRuleOperateItemBinding bind(@NonNull View rootView) {
    // clLayout is the root itself, cast directly and not looked up, so it is the same object that
    // getRoot returns. A root of another type throws ClassCastException here, before tvContent is
    // checked.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    // tvContent is the only required child. If it is absent, the exception carries its resource
    // name.
    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DeliverBidRuleOperateItemBinding((ConstraintLayout) rootView, clLayout, tvContent);
  }
}
