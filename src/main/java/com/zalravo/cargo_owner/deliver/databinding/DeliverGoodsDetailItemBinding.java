/*
 * Holds typed references to the views of the deliver_goods_detail_item layout: a LinearLayout root
 * and eighteen required descendants. Either inflate overload inflates the layout and then calls
 * bind. bind looks up every view by id in a fixed order and passes the results to the private
 * constructor, which stores them as final fields. If any lookup finds nothing, bind throws a
 * NullPointerException naming the first missing id, so the layout file and this class must declare
 * the same ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderEarlyWarningView;
import com.zalravo.comm.widget.InputViewCheckNew;
import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.comm.widget.InputViewEditNew;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class DeliverGoodsDetailItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed LinearLayout because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddOrderEarlyWarningView addOrderEarlyWarningView;

  @NonNull
  public final ExpandableLayout goodsExpandableLayout;

  /**
   * Go by each field's declared type, not its name prefix: five fields are InputViewClickNew
   * (including inputLotNumber), five are InputViewEditNew, and inputClickCategory alone is an
   * InputViewCheckNew.
   */
  @NonNull
  public final InputViewClickNew inputClickAttribute;

  @NonNull
  public final InputViewCheckNew inputClickCategory;

  @NonNull
  public final InputViewClickNew inputClickGuige;

  @NonNull
  public final InputViewClickNew inputClickName;

  @NonNull
  public final InputViewClickNew inputClickPacking;

  @NonNull
  public final InputViewEditNew inputEditModel;

  @NonNull
  public final InputViewEditNew inputEditTotal;

  @NonNull
  public final InputViewClickNew inputLotNumber;

  @NonNull
  public final InputViewEditNew inputNumber;

  @NonNull
  public final InputViewEditNew inputWeight;

  @NonNull
  public final InputViewEditNew inputWhName;

  @NonNull
  public final ImageView ivExpandableLayout;

  @NonNull
  public final ImageView ivSelectModel;

  @NonNull
  public final RecyclerView recyclerPackType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them, because bind has already rejected every null.
   */
  private DeliverGoodsDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull AddOrderEarlyWarningView addOrderEarlyWarningView,
      @NonNull ExpandableLayout goodsExpandableLayout,
      @NonNull InputViewClickNew inputClickAttribute, @NonNull InputViewCheckNew inputClickCategory,
      @NonNull InputViewClickNew inputClickGuige, @NonNull InputViewClickNew inputClickName,
      @NonNull InputViewClickNew inputClickPacking, @NonNull InputViewEditNew inputEditModel,
      @NonNull InputViewEditNew inputEditTotal, @NonNull InputViewClickNew inputLotNumber,
      @NonNull InputViewEditNew inputNumber, @NonNull InputViewEditNew inputWeight,
      @NonNull InputViewEditNew inputWhName, @NonNull ImageView ivExpandableLayout,
      @NonNull ImageView ivSelectModel, @NonNull RecyclerView recyclerPackType,
      @NonNull TextView tvDelete, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.addOrderEarlyWarningView = addOrderEarlyWarningView;
    this.goodsExpandableLayout = goodsExpandableLayout;
    this.inputClickAttribute = inputClickAttribute;
    this.inputClickCategory = inputClickCategory;
    this.inputClickGuige = inputClickGuige;
    this.inputClickName = inputClickName;
    this.inputClickPacking = inputClickPacking;
    this.inputEditModel = inputEditModel;
    this.inputEditTotal = inputEditTotal;
    this.inputLotNumber = inputLotNumber;
    this.inputNumber = inputNumber;
    this.inputWeight = inputWeight;
    this.inputWhName = inputWhName;
    this.ivExpandableLayout = ivExpandableLayout;
    this.ivSelectModel = ivSelectModel;
    this.recyclerPackType = recyclerPackType;
    this.tvDelete = tvDelete;
    this.tvTitleNum = tvTitleNum;
  }

  /**
   * Returns the LinearLayout given to bind; this is the view to hand to whatever container
   * displays the item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, so the layout_
   * attributes on the layout's root element take no effect until some parent assigns params.
   */
  @NonNull
  public static DeliverGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's LayoutParams, and also as the attach target when
   * attachToParent is true; with a null parent attachToParent must be false, since addView is
   * called on parent.
   */
  @NonNull
  public static DeliverGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater.inflate returns the parent rather
    // than the new view when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.deliver_goods_detail_item, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated view while still
      // honouring attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May also be called directly on a view already inflated from deliver_goods_detail_item;
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DeliverGoodsDetailItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently being tried, so after an early exit it
    // identifies the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception; lookups stop at the first missing view, so later absences go
    // unreported.
    missingId: {
      id = R.id.addOrderEarlyWarningView;
      // ViewBindings.findChildViewById searches the views beneath rootView for this id and returns
      // null when none has it.
      AddOrderEarlyWarningView addOrderEarlyWarningView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderEarlyWarningView == null) {
        break missingId;
      }

      id = R.id.goodsExpandableLayout;
      ExpandableLayout goodsExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsExpandableLayout == null) {
        break missingId;
      }

      id = R.id.input_click_attribute;
      InputViewClickNew inputClickAttribute = ViewBindings.findChildViewById(rootView, id);
      if (inputClickAttribute == null) {
        break missingId;
      }

      id = R.id.input_click_category;
      InputViewCheckNew inputClickCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputClickCategory == null) {
        break missingId;
      }

      id = R.id.input_click_guige;
      InputViewClickNew inputClickGuige = ViewBindings.findChildViewById(rootView, id);
      if (inputClickGuige == null) {
        break missingId;
      }

      id = R.id.input_click_name;
      InputViewClickNew inputClickName = ViewBindings.findChildViewById(rootView, id);
      if (inputClickName == null) {
        break missingId;
      }

      id = R.id.input_click_packing;
      InputViewClickNew inputClickPacking = ViewBindings.findChildViewById(rootView, id);
      if (inputClickPacking == null) {
        break missingId;
      }

      id = R.id.input_edit_model;
      InputViewEditNew inputEditModel = ViewBindings.findChildViewById(rootView, id);
      if (inputEditModel == null) {
        break missingId;
      }

      id = R.id.input_edit_total;
      InputViewEditNew inputEditTotal = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTotal == null) {
        break missingId;
      }

      id = R.id.inputLotNumber;
      InputViewClickNew inputLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLotNumber == null) {
        break missingId;
      }

      id = R.id.input_number;
      InputViewEditNew inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_weight;
      InputViewEditNew inputWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputWeight == null) {
        break missingId;
      }

      id = R.id.input_wh_name;
      InputViewEditNew inputWhName = ViewBindings.findChildViewById(rootView, id);
      if (inputWhName == null) {
        break missingId;
      }

      id = R.id.ivExpandableLayout;
      ImageView ivExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_select_model;
      ImageView ivSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectModel == null) {
        break missingId;
      }

      id = R.id.recycler_pack_type;
      RecyclerView recyclerPackType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPackType == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view, so every constructor argument is
      // non-null.
      return new DeliverGoodsDetailItemBinding((LinearLayout) rootView, addOrderEarlyWarningView,
          goodsExpandableLayout, inputClickAttribute, inputClickCategory, inputClickGuige,
          inputClickName, inputClickPacking, inputEditModel, inputEditTotal, inputLotNumber,
          inputNumber, inputWeight, inputWhName, ivExpandableLayout, ivSelectModel,
          recyclerPackType, tvDelete, tvTitleNum);
    }
    // Turns the numeric id back into its resource name; for example, if tvDelete were absent, the
    // message would end in id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
