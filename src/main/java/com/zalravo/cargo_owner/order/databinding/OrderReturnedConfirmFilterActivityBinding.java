/*
 * Binds the views of the returned-order confirmation filter layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind resolves every
 * required child by resource ID under the root, then either builds a binding holding all of them
 * or throws an exception naming the first ID it could not find. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.widget.ReturnOrderConfirmFilterTimeView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Holds one final reference for each required child plus the root. Each field is set once in the
 * constructor and is non-null once bind has succeeded.
 */
public final class OrderReturnedConfirmFilterActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditTextCloseView editSearchReturned;

  @NonNull
  public final InputViewClick inputBusinessEntity;

  @NonNull
  public final ImageView ivReturnSearchToastCion;

  @NonNull
  public final LinearLayout llLossWeightOptions;

  @NonNull
  public final ReturnOrderConfirmFilterTimeView returnOrderFilterTime;

  @NonNull
  public final ReturnOrderConfirmFilterTimeView returnOrderFilterTime2;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLossWeightAll;

  @NonNull
  public final TextView tvLossWeightDiff;

  @NonNull
  public final TextView tvLossWeightNone;

  @NonNull
  public final TextView tvLossWeightTitle;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Typed as LinearLayout, unlike tvPrice1, tvPrice3, tvPrice4 and tvPrice5, so only ViewGroup and
   * View methods are available on it.
   */
  @NonNull
  public final LinearLayout tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OrderReturnedConfirmFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull View bottomLine,
      @NonNull EditTextCloseView editSearchReturned, @NonNull InputViewClick inputBusinessEntity,
      @NonNull ImageView ivReturnSearchToastCion, @NonNull LinearLayout llLossWeightOptions,
      @NonNull ReturnOrderConfirmFilterTimeView returnOrderFilterTime,
      @NonNull ReturnOrderConfirmFilterTimeView returnOrderFilterTime2,
      @NonNull LinearLayout rlSearch, @NonNull TextView tvDelete, @NonNull TextView tvLossWeightAll,
      @NonNull TextView tvLossWeightDiff, @NonNull TextView tvLossWeightNone,
      @NonNull TextView tvLossWeightTitle, @NonNull TextView tvPrice1,
      @NonNull LinearLayout tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvPrice4,
      @NonNull TextView tvPrice5, @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomLine = bottomLine;
    this.editSearchReturned = editSearchReturned;
    this.inputBusinessEntity = inputBusinessEntity;
    this.ivReturnSearchToastCion = ivReturnSearchToastCion;
    this.llLossWeightOptions = llLossWeightOptions;
    this.returnOrderFilterTime = returnOrderFilterTime;
    this.returnOrderFilterTime2 = returnOrderFilterTime2;
    this.rlSearch = rlSearch;
    this.tvDelete = tvDelete;
    this.tvLossWeightAll = tvLossWeightAll;
    this.tvLossWeightDiff = tvLossWeightDiff;
    this.tvLossWeightNone = tvLossWeightNone;
    this.tvLossWeightTitle = tvLossWeightTitle;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmFilterActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent while still returning the layout's own root. Passing true would return parent
    // instead, and bind could not use that as the root.
    View root = inflater.inflate(R.layout.order_returned_confirm_filter_activity, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedConfirmFilterActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. Because id holds
    // the last ID tried, it names the missing view after a break. For example, if appToolbar and
    // bottom_line resolve but editSearchReturned does not, id is R.id.editSearchReturned when the
    // block exits.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById searches the views under rootView, and its generic result is assigned to
      // the declared type. A view of a different class carrying this ID therefore fails with a
      // ClassCastException rather than the missing-view error.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.editSearchReturned;
      EditTextCloseView editSearchReturned = ViewBindings.findChildViewById(rootView, id);
      if (editSearchReturned == null) {
        break missingId;
      }

      id = R.id.input_business_entity;
      InputViewClick inputBusinessEntity = ViewBindings.findChildViewById(rootView, id);
      if (inputBusinessEntity == null) {
        break missingId;
      }

      id = R.id.iv_return_search_toast_cion;
      ImageView ivReturnSearchToastCion = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnSearchToastCion == null) {
        break missingId;
      }

      id = R.id.ll_loss_weight_options;
      LinearLayout llLossWeightOptions = ViewBindings.findChildViewById(rootView, id);
      if (llLossWeightOptions == null) {
        break missingId;
      }

      id = R.id.returnOrderFilterTime;
      // This view and returnOrderFilterTime2 share one custom type but are found under separate
      // IDs, and both are required.
      ReturnOrderConfirmFilterTimeView returnOrderFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (returnOrderFilterTime == null) {
        break missingId;
      }

      id = R.id.returnOrderFilterTime2;
      ReturnOrderConfirmFilterTimeView returnOrderFilterTime2 = ViewBindings.findChildViewById(rootView, id);
      if (returnOrderFilterTime2 == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_loss_weight_all;
      TextView tvLossWeightAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLossWeightAll == null) {
        break missingId;
      }

      id = R.id.tv_loss_weight_diff;
      TextView tvLossWeightDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvLossWeightDiff == null) {
        break missingId;
      }

      id = R.id.tv_loss_weight_none;
      TextView tvLossWeightNone = ViewBindings.findChildViewById(rootView, id);
      if (tvLossWeightNone == null) {
        break missingId;
      }

      id = R.id.tv_loss_weight_title;
      TextView tvLossWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLossWeightTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      LinearLayout tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tvPrice5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout, even when
      // every child was found.
      return new OrderReturnedConfirmFilterActivityBinding((LinearLayout) rootView, appToolbar,
          bottomLine, editSearchReturned, inputBusinessEntity, ivReturnSearchToastCion,
          llLossWeightOptions, returnOrderFilterTime, returnOrderFilterTime2, rlSearch, tvDelete,
          tvLossWeightAll, tvLossWeightDiff, tvLossWeightNone, tvLossWeightTitle, tvPrice1,
          tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvSure, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return true, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
