/*
 * Gives typed access to the transport_reminder_home_search_activity layout: a ConstraintLayout
 * root and twelve children. These are three EditTexts, three TextViews, two LinearLayouts, a
 * RecyclerView, and one view each of AppToolber, InputViewClick and
 * TransportReminderFilterTimeView. Both inflate overloads create the tree without attaching it,
 * optionally add it to parent, and hand it to bind. bind looks each child up in a fixed order and
 * throws an exception naming the first id it cannot find. Otherwise it passes all twelve
 * references to the private constructor, after which none of them can change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.reminder.widget.TransportReminderFilterTimeView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class TransportReminderHomeSearchActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final EditText editCarrier;

  @NonNull
  public final EditText editOrderId;

  @NonNull
  public final EditText editPlateNumber;

  @NonNull
  public final InputViewClick inputViewMonth;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Looked up under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TransportReminderFilterTimeView returnOrderFilterTime;

  /**
   * A LinearLayout found under R.id.rl_search.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Called only by bind after all twelve lookups succeed, so no argument is null.
   */
  private TransportReminderHomeSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull EditText editCarrier, @NonNull EditText editOrderId,
      @NonNull EditText editPlateNumber, @NonNull InputViewClick inputViewMonth,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView recyclerView,
      @NonNull TransportReminderFilterTimeView returnOrderFilterTime,
      @NonNull LinearLayout rlSearch, @NonNull TextView tvClear, @NonNull TextView tvSave,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.editCarrier = editCarrier;
    this.editOrderId = editOrderId;
    this.editPlateNumber = editPlateNumber;
    this.inputViewMonth = inputViewMonth;
    this.llBottomBtn = llBottomBtn;
    this.recyclerView = recyclerView;
    this.returnOrderFilterTime = returnOrderFilterTime;
    this.rlSearch = rlSearch;
    this.tvClear = tvClear;
    this.tvSave = tvSave;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's layout_ attributes stay
    // unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself, not parent, reaches bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.transport_reminder_home_search_activity, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeSearchActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return means all twelve views exist; any null lookup skips the rest and goes
    // straight to the throw.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.editCarrier;
      EditText editCarrier = ViewBindings.findChildViewById(rootView, id);
      if (editCarrier == null) {
        break missingId;
      }

      id = R.id.editOrderId;
      EditText editOrderId = ViewBindings.findChildViewById(rootView, id);
      if (editOrderId == null) {
        break missingId;
      }

      id = R.id.editPlateNumber;
      EditText editPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPlateNumber == null) {
        break missingId;
      }

      id = R.id.inputViewMonth;
      InputViewClick inputViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (inputViewMonth == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnOrderFilterTime;
      // The lookup is generic, so a view of another class under this id throws ClassCastException
      // on assignment instead of returning null.
      TransportReminderFilterTimeView returnOrderFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (returnOrderFilterTime == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new TransportReminderHomeSearchActivityBinding((ConstraintLayout) rootView, appToolbar,
          editCarrier, editOrderId, editPlateNumber, inputViewMonth, llBottomBtn, recyclerView,
          returnOrderFilterTime, rlSearch, tvClear, tvSave, tvTitle2);
    }
    // Example: if appToolbar through rlSearch are all found but tvClear is missing, id holds
    // R.id.tvClear here and the message names it; getResourceName throws its own exception if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
