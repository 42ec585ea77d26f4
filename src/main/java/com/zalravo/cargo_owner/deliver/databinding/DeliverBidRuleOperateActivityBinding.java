/*
 * Holds typed references to the views of the deliver_bid_rule_operate_activity layout, whose root
 * is a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * finds nine child views by id and gives them to the private constructor. As a result every public
 * field is set exactly once and is never null. Callers show the view returned by getRoot and reach
 * the toolbar, the four input widgets, the RecyclerView and the tvCancel and tvSure texts through
 * the fields. If the layout lacks any of the nine ids, bind throws a NullPointerException that
 * names the id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverBidRuleOperateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final InputViewEdit inputView1;

  @NonNull
  public final InputViewClick inputView2;

  @NonNull
  public final InputViewEdit inputView3;

  @NonNull
  public final InputViewCheckV2 inputView4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references without checking them.
   */
  private DeliverBidRuleOperateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull InputViewEdit inputView1,
      @NonNull InputViewClick inputView2, @NonNull InputViewEdit inputView3,
      @NonNull InputViewCheckV2 inputView4, @NonNull RecyclerView recyclerView,
      @NonNull AppToolber toolbar, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.inputView4 = inputView4;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBidRuleOperateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached, so the
    // caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBidRuleOperateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root instead of parent; a non-null
    // parent only supplies the root's LayoutParams. Attaching is done by hand afterwards, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.deliver_bid_rule_operate_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that was inflated elsewhere; rootView must be a LinearLayout, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static DeliverBidRuleOperateActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id always holds the id searched last, so a break out of this block leaves the missing id in
    // it. For example, if inputView3 is absent, the bottomView, inputView1 and inputView2 lookups
    // succeed and id ends as R.id.inputView3.
    missingId: {
      id = R.id.bottomView;
      // ViewBindings.findChildViewById searches below the root and returns null when no view
      // carries the id.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewEdit inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.inputView3;
      InputViewEdit inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
        break missingId;
      }

      id = R.id.inputView4;
      InputViewCheckV2 inputView4 = ViewBindings.findChildViewById(rootView, id);
      if (inputView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DeliverBidRuleOperateActivityBinding((LinearLayout) rootView, bottomView,
          inputView1, inputView2, inputView3, inputView4, recyclerView, toolbar, tvCancel, tvSure);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
