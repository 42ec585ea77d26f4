/*
 * Gives typed, final references to the views of the deliver_goods_whole_pack_lot_number_activity
 * layout so callers skip repeated id lookups. Both inflate overloads build the view tree and pass
 * its top view to bind. bind resolves eight descendants by id and hands them, with the root, to
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. A tree
 * lacking any of those ids makes bind throw rather than return a partly filled object.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverGoodsWholePackLotNumberActivityBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated tree, returned by getRoot; each public field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeleteCancel;

  @NonNull
  public final TextView btnDeleteSure;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final LinearLayout viewSave;

  private DeliverGoodsWholePackLotNumberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeleteCancel, @NonNull TextView btnDeleteSure, @NonNull TextView btnNew,
      @NonNull TextView btnSave, @NonNull RecyclerView recyclerView, @NonNull AppToolber toolbar,
      @NonNull LinearLayout viewDelete, @NonNull LinearLayout viewSave) {
    this.rootView = rootView;
    this.btnDeleteCancel = btnDeleteCancel;
    this.btnDeleteSure = btnDeleteSure;
    this.btnNew = btnNew;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewDelete = viewDelete;
    this.viewSave = viewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsWholePackLotNumberActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsWholePackLotNumberActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view instead of parent,
    // while parent still supplies layout params; attaching happens by hand below, and only when
    // requested.
    View root = inflater.inflate(R.layout.deliver_goods_whole_pack_lot_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsWholePackLotNumberActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each result is assigned to its declared type, so a view with the right id but another
      // class fails with ClassCastException; this lookup order decides which id is reported when
      // several are absent.
      id = R.id.btn_delete_cancel;
      TextView btnDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_sure;
      TextView btnDeleteSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSure == null) {
        break missingId;
      }

      id = R.id.btn_new;
      TextView btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_save;
      LinearLayout viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a root of another type
      // gives ClassCastException, not the missing-id error.
      return new DeliverGoodsWholePackLotNumberActivityBinding((LinearLayout) rootView,
          btnDeleteCancel, btnDeleteSure, btnNew, btnSave, recyclerView, toolbar, viewDelete,
          viewSave);
    }
    // id still holds the last value set before the break; with btn_save absent, for example, it is
    // R.id.btn_save, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
