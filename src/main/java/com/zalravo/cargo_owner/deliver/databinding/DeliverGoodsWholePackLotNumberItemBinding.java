/*
 * Binds the deliver_goods_whole_pack_lot_number_item layout to six typed view fields plus its
 * LinearLayout root. inflate builds the tree and delegates to bind. bind fetches the views in a
 * fixed order and either builds the binding through the private constructor or throws with the
 * name of the first id it could not find. Every field is final, so one instance stays tied to the
 * single tree it was bound to.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverGoodsWholePackLotNumberItemBinding implements ViewBinding {
  /**
   * The item's LinearLayout root, returned by getRoot and used as the search root for every field
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * inputEditModel and tvTitleNum are InputViewEdit while inputEditWeight is InputViewClick; the
   * layout must declare those exact classes at these ids for the typed assignments in bind to
   * hold.
   */
  @NonNull
  public final InputViewEdit inputEditModel;

  @NonNull
  public final InputViewClick inputEditWeight;

  @NonNull
  public final InputViewEdit tvTitleNum;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  private DeliverGoodsWholePackLotNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull InputViewEdit inputEditModel,
      @NonNull InputViewClick inputEditWeight, @NonNull InputViewEdit tvTitleNum,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.inputEditModel = inputEditModel;
    this.inputEditWeight = inputEditWeight;
    this.tvTitleNum = tvTitleNum;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsWholePackLotNumberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams, so the
    // root arrives detached and without container-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsWholePackLotNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_goods_whole_pack_lot_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsWholePackLotNumberItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.input_edit_model;
      InputViewEdit inputEditModel = ViewBindings.findChildViewById(rootView, id);
      if (inputEditModel == null) {
        break missingId;
      }

      id = R.id.input_edit_weight;
      InputViewClick inputEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputEditWeight == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      InputViewEdit tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the layout's top view
      // to be a LinearLayout.
      return new DeliverGoodsWholePackLotNumberItemBinding((LinearLayout) rootView, btnDelete,
          inputEditModel, inputEditWeight, tvTitleNum, tvUnit1, tvUnit2);
    }
    // Converts the int id left by the failed step into its resource name, for example one of the
    // form package:id/tvUnit2 when tvUnit2 was the first absent view, and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
