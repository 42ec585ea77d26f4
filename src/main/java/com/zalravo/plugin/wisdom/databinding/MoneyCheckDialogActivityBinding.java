/*
 * Inflates or wraps the money_check_dialog_activity layout and exposes its ConstraintLayout root
 * with seven children as final fields: a LinearLayout, five TextViews and an ImageView named
 * view3. inflate delegates to bind, which resolves the children in a fixed order and constructs
 * the binding only when all were found. The first missing id stops binding with a
 * NullPointerException carrying its full resource name.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class MoneyCheckDialogActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout nested under the ConstraintLayout root; it is looked up by id like any other
   * child.
   */
  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGoVerify;

  @NonNull
  public final TextView tvTop;

  /**
   * Bound from R.id.view3 and typed as ImageView.
   */
  @NonNull
  public final ImageView view3;

  private MoneyCheckDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomActions, @NonNull TextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvCustomer, @NonNull TextView tvGoVerify,
      @NonNull TextView tvTop, @NonNull ImageView view3) {
    this.rootView = rootView;
    this.llBottomActions = llBottomActions;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvCustomer = tvCustomer;
    this.tvGoVerify = tvGoVerify;
    this.tvTop = tvTop;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyCheckDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyCheckDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; true would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.money_check_dialog_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCheckDialogActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that lookup's id. For example, if
    // ll_bottom_actions, tv_close and tv_content resolve but tvCustomer does not, id is
    // R.id.tvCustomer and the last three views are never searched.
    missingId: {
      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_go_verify;
      TextView tvGoVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVerify == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view3;
      // The generic result is checked against ImageView on assignment, so a view with id view3 of
      // another class throws ClassCastException instead of reaching the null check.
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only with all seven children found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MoneyCheckDialogActivityBinding((ConstraintLayout) rootView, llBottomActions,
          tvClose, tvContent, tvCustomer, tvGoVerify, tvTop, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
