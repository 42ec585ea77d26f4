/*
 * Binds the order_returnedorder_confrim_header layout, a LinearLayout root holding two radio
 * buttons, to the typed fields rbEarliest and rbLatest. Both inflate overloads end in bind, which
 * looks up rb_earliest and then rb_latest and throws a NullPointerException naming the first
 * missing id, so an instance never has a null button.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnedorderConfrimHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbEarliest;

  @NonNull
  public final RadioButton rbLatest;

  private OrderReturnedorderConfrimHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbEarliest, @NonNull RadioButton rbLatest) {
    this.rootView = rootView;
    this.rbEarliest = rbEarliest;
    this.rbLatest = rbLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedorderConfrimHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedorderConfrimHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params and attaching is done separately, so passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_returnedorder_confrim_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedorderConfrimHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.rb_earliest;
      RadioButton rbEarliest = ViewBindings.findChildViewById(rootView, id);
      if (rbEarliest == null) {
        break missingId;
      }

      // This is reached only if rb_earliest was found; if rb_latest is then missing, id still
      // holds R.id.rb_latest when control leaves the block, and the message names that resource.
      id = R.id.rb_latest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      return new OrderReturnedorderConfrimHeaderBinding((LinearLayout) rootView, rbEarliest,
          rbLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
