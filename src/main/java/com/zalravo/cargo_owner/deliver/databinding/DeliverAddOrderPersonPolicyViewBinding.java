/*
 * Holds typed references to the four required children of the deliver_add_order_person_policy_view
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind, and bind can also
 * be called on a root inflated elsewhere. bind looks each child up by id in a fixed order and
 * builds the instance only if every child is found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderPersonPolicyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPolicyInfo;

  @NonNull
  public final ImageView ivPolicyMoneyInfo;

  @NonNull
  public final TextView tvPersonPolicyMoney;

  @NonNull
  public final TextView tvPersonPolicyWarning;

  private DeliverAddOrderPersonPolicyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckPolicyInfo, @NonNull ImageView ivPolicyMoneyInfo,
      @NonNull TextView tvPersonPolicyMoney, @NonNull TextView tvPersonPolicyWarning) {
    this.rootView = rootView;
    this.ivCheckPolicyInfo = ivCheckPolicyInfo;
    this.ivPolicyMoneyInfo = ivPolicyMoneyInfo;
    this.tvPersonPolicyMoney = tvPersonPolicyMoney;
    this.tvPersonPolicyWarning = tvPersonPolicyWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderPersonPolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderPersonPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand lets the parent supply layout
    // params while attaching stays optional; attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.deliver_add_order_person_policy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderPersonPolicyViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, e.g. R.id.tvPersonPolicyMoney if only that child is absent, and the code after the block
    // reports it.
    missingId: {
      id = R.id.ivCheckPolicyInfo;
      ImageView ivCheckPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPolicyInfo == null) {
        break missingId;
      }

      id = R.id.ivPolicyMoneyInfo;
      ImageView ivPolicyMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tvPersonPolicyMoney;
      TextView tvPersonPolicyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPolicyMoney == null) {
        break missingId;
      }

      id = R.id.tvPersonPolicyWarning;
      TextView tvPersonPolicyWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPolicyWarning == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DeliverAddOrderPersonPolicyViewBinding((LinearLayout) rootView, ivCheckPolicyInfo,
          ivPolicyMoneyInfo, tvPersonPolicyMoney, tvPersonPolicyWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
