/*
 * Inflates or wraps the free_earnest_fragment_v1 layout and exposes its root ConstraintLayout and
 * seven child views as typed final fields. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and only then calls the private constructor, so an instance exists
 * only when all seven views were found. A missing child makes bind throw a NullPointerException
 * naming that id.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

public final class FreeEarnestFragmentV1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clMoneyCon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMoneyTitle;

  private FreeEarnestFragmentV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull ConstraintLayout clMoneyCon,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivStatus,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvApply,
      @NonNull TextView tvMoneyTitle) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.clMoneyCon = clMoneyCon;
    this.clTop = clTop;
    this.ivStatus = ivStatus;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvApply = tvApply;
    this.tvMoneyTitle = tvMoneyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeEarnestFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeEarnestFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root; true would return parent,
    // and bind would then search and cast the wrong view. parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.free_earnest_fragment_v1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeEarnestFragmentV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still holds the id that
    // was not found. For example, if cl_money through swipeRefreshMoreLayout resolve but tv_apply
    // does not, id is R.id.tv_apply and tv_money_title is never searched.
    missingId: {
      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_money_con;
      ConstraintLayout clMoneyCon = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyCon == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      // Only a root whose seven children all resolved reaches this cast; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FreeEarnestFragmentV1Binding((ConstraintLayout) rootView, clMoney, clMoneyCon,
          clTop, ivStatus, swipeRefreshMoreLayout, tvApply, tvMoneyTitle);
    }
    // getResourceName returns the full package:id/name form, so the message ends in something like
    // :id/tv_apply. Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
