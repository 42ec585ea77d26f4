/*
 * Holds typed references to the views of the order_change_scope_info_activity layout, so callers
 * skip repeated id lookups. The inflate overloads inflate that layout and hand its root to bind.
 * bind finds each required child by id and either builds the binding or throws, naming the first
 * view it could not find. All fields are final and assigned once in the private constructor, so
 * bind is the only way to get an instance, and every field is non-null once it returns.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class OrderChangeScopeInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final InputViewCheckV2 check1;

  @NonNull
  public final InputViewCheckV2 check2;

  @NonNull
  public final InputViewEdit edit1;

  @NonNull
  public final InputViewEdit edit2;

  @NonNull
  public final InputViewClick input1;

  @NonNull
  public final InputViewClick input2;

  @NonNull
  public final InputViewClick input3;

  @NonNull
  public final InputViewClick input4;

  @NonNull
  public final InputViewClick input5;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolber toolbar;

  /**
   * A LinearLayout container, not a TextView, as the type shows, so text-view methods are not
   * available on it directly.
   */
  @NonNull
  public final LinearLayout tvChangeScopeTip;

  @NonNull
  public final TextView tvLimitStr;

  /**
   * Private: the only caller is bind, after every lookup has succeeded, so no field is ever null.
   */
  private OrderChangeScopeInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull InputViewCheckV2 check1,
      @NonNull InputViewCheckV2 check2, @NonNull InputViewEdit edit1, @NonNull InputViewEdit edit2,
      @NonNull InputViewClick input1, @NonNull InputViewClick input2, @NonNull InputViewClick input3,
      @NonNull InputViewClick input4, @NonNull InputViewClick input5,
      @NonNull NestedScrollView scrollView, @NonNull AppToolber toolbar,
      @NonNull LinearLayout tvChangeScopeTip, @NonNull TextView tvLimitStr) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.check1 = check1;
    this.check2 = check2;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChangeScopeTip = tvChangeScopeTip;
    this.tvLimitStr = tvLimitStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeScopeInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeScopeInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done by hand below so that the view returned here is always the layout's own root rather
    // than the parent. With attachToParent true and a null parent, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_change_scope_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeScopeInfoActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each id is stored before its lookup and the checks run in this order. If both check1 and
      // edit2 are absent, the break happens at check1, and only check1 is named.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check1;
      InputViewCheckV2 check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      InputViewCheckV2 check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.edit1;
      InputViewEdit edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      InputViewEdit edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.input1;
      InputViewClick input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      InputViewClick input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      InputViewClick input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      InputViewClick input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      InputViewClick input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeScopeTip;
      LinearLayout tvChangeScopeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeScopeTip == null) {
        break missingId;
      }

      id = R.id.tvLimitStr;
      TextView tvLimitStr = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitStr == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new OrderChangeScopeInfoActivityBinding((LinearLayout) rootView, btnCommit, check1,
          check2, edit1, edit2, input1, input2, input3, input4, input5, scrollView, toolbar,
          tvChangeScopeTip, tvLimitStr);
    }
    // Turns the failed integer id into its resource name, so a missing edit1 is reported by the
    // full resource name of edit1 rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
