/*
 * Binds the order_consignor_confirm_reject_activity layout, rooted in a LinearLayout, to an
 * AppToolber, a TextView named btnCommit and an EditText named edReason. inflate creates the view
 * tree and hands it to bind. bind looks up the three ids in that order and throws on the first one
 * it cannot find, so a returned binding always has all three fields set.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderConsignorConfirmRejectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText edReason;

  private OrderConsignorConfirmRejectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit, @NonNull EditText edReason) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.edReason = edReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsignorConfirmRejectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsignorConfirmRejectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_consignor_confirm_reject_activity, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly. The inflater
    // itself never attaches, so bind gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsignorConfirmRejectActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_reason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      return new OrderConsignorConfirmRejectActivityBinding((LinearLayout) rootView, appToolber,
          btnCommit, edReason);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/ed_reason when the EditText is absent. That text is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
