/*
 * Gives typed access to the views of the order_express_return_reasonl_activity layout: a toolbar,
 * three LinearLayout children, four TextView children and the LinearLayout root. Both inflate
 * overloads funnel into bind, which looks up the eight children by id. It builds an instance only
 * once all eight are found, so every public field is non-null afterwards and stays fixed for the
 * object's lifetime.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderExpressReturnReasonlActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives, so this is the same object
   * the caller passed to bind or got back from inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout nmErro;

  @NonNull
  public final TextView nmErroCheck;

  @NonNull
  public final LinearLayout reasonErro;

  @NonNull
  public final TextView reasonErroCheck;

  @NonNull
  public final LinearLayout reasonNopape;

  @NonNull
  public final TextView reasonNopapeCheck;

  @NonNull
  public final TextView tvReturn;

  /**
   * Called only from bind, with the arguments in field order. Since several parameters share a
   * type, swapping two TextView or LinearLayout arguments would still compile but would misassign
   * the views.
   */
  private OrderExpressReturnReasonlActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout nmErro,
      @NonNull TextView nmErroCheck, @NonNull LinearLayout reasonErro,
      @NonNull TextView reasonErroCheck, @NonNull LinearLayout reasonNopape,
      @NonNull TextView reasonNopapeCheck, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.nmErro = nmErro;
    this.nmErroCheck = nmErroCheck;
    this.reasonErro = reasonErro;
    this.reasonErroCheck = reasonErroCheck;
    this.reasonNopape = reasonNopape;
    this.reasonNopapeCheck = reasonNopapeCheck;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressReturnReasonlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressReturnReasonlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attaching off, and the code then calls addView itself. With
    // attaching on, the inflater would return the parent, and bind would then search from the
    // wrong view.
    View root = inflater.inflate(R.layout.order_express_return_reasonl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExpressReturnReasonlActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null result breaks out with id set to that view's id. appToolber is checked first, so a
      // tree lacking every child reports appToolber.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.nm_erro;
      LinearLayout nmErro = ViewBindings.findChildViewById(rootView, id);
      if (nmErro == null) {
        break missingId;
      }

      id = R.id.nm_erro_check;
      TextView nmErroCheck = ViewBindings.findChildViewById(rootView, id);
      if (nmErroCheck == null) {
        break missingId;
      }

      id = R.id.reason_erro;
      LinearLayout reasonErro = ViewBindings.findChildViewById(rootView, id);
      if (reasonErro == null) {
        break missingId;
      }

      id = R.id.reason_erro_check;
      TextView reasonErroCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonErroCheck == null) {
        break missingId;
      }

      id = R.id.reason_nopape;
      LinearLayout reasonNopape = ViewBindings.findChildViewById(rootView, id);
      if (reasonNopape == null) {
        break missingId;
      }

      id = R.id.reason_nopape_check;
      TextView reasonNopapeCheck = ViewBindings.findChildViewById(rootView, id);
      if (reasonNopapeCheck == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      return new OrderExpressReturnReasonlActivityBinding((LinearLayout) rootView, appToolber,
          nmErro, nmErroCheck, reasonErro, reasonErroCheck, reasonNopape, reasonNopapeCheck,
          tvReturn);
    }
    // Reached only through a break. getResourceName turns the leftover numeric id into its full
    // resource name for the message. Callers see a NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
