/*
 * Binds the deliver_main_mine_item layout, rooted in a LinearLayout, to typed references for its
 * 28 required child views: TextViews, ImageViews, two plain Views, two CountdownView widgets and
 * an inner LinearLayout. Both inflate overloads build the tree and hand its root to bind. bind
 * looks up each child by id in a fixed order and passes all of them to the private constructor. If
 * any lookup comes back null, bind stops there and throws, so a caller either gets every field set
 * or no object at all.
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

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.deliver.R;

/**
 * Every field is final and assigned only in the constructor, so a binding always reflects the
 * single view tree it was bound to; binding another tree means calling bind or inflate again.
 */
public final class DeliverMainMineItemBinding implements ViewBinding {
  /**
   * The LinearLayout root, reached only through getRoot; it is a different object from viewCard,
   * which bind finds among the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @NonNull
  public final TextView tvCard4;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as CountdownView from the countdownview library rather than TextView. The layout must
   * place that class at tv_count_down, because bind assigns the generic lookup result here and a
   * different widget at that id throws ClassCastException.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownHead;

  /**
   * Same CountdownView type and cast rule as tvCountDown, but bound from tv_count_down_preset; the
   * two are separate widgets and both are required.
   */
  @NonNull
  public final CountdownView tvCountDownPreset;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMoneyOr;

  @NonNull
  public final TextView tvMoneyPreset;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSpecifyCarriers;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Looked up last in bind; if it alone is missing, all 27 earlier lookups still run before the
   * exception is thrown.
   */
  @NonNull
  public final LinearLayout viewCard;

  /**
   * Private, so instances come only from bind after every argument has been found non-null. The
   * parameter order matches the call in bind and must stay in step with it when views are added or
   * removed.
   */
  private DeliverMainMineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgain,
      @NonNull TextView btnCancel, @NonNull TextView btnChange, @NonNull TextView btnChoose,
      @NonNull TextView btnDelete, @NonNull View div1, @NonNull View div2,
      @NonNull ImageView imgArrow, @NonNull ImageView imgType, @NonNull TextView tvCard1,
      @NonNull TextView tvCard2, @NonNull TextView tvCard3, @NonNull TextView tvCard4,
      @NonNull TextView tvCopy, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownHead, @NonNull CountdownView tvCountDownPreset,
      @NonNull TextView tvEnd, @NonNull TextView tvMoney, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvMoneyOr, @NonNull TextView tvMoneyPreset, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrigin, @NonNull TextView tvSpecifyCarriers, @NonNull TextView tvState,
      @NonNull TextView tvVehicleInfo, @NonNull LinearLayout viewCard) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnChoose = btnChoose;
    this.btnDelete = btnDelete;
    this.div1 = div1;
    this.div2 = div2;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvCard4 = tvCard4;
    this.tvCopy = tvCopy;
    this.tvCountDown = tvCountDown;
    this.tvCountDownHead = tvCountDownHead;
    this.tvCountDownPreset = tvCountDownPreset;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyOr = tvMoneyOr;
    this.tvMoneyPreset = tvMoneyPreset;
    this.tvOrderId = tvOrderId;
    this.tvOrigin = tvOrigin;
    this.tvSpecifyCarriers = tvSpecifyCarriers;
    this.tvState = tvState;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMainMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMainMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item's own root rather than parent,
    // which is what bind needs; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.deliver_main_mine_item, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMainMineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if tv_card_3 were absent, btn_again through tv_card_2 would be found, id would
      // hold R.id.tv_card_3 at the break, and the exception would name tv_card_3; no later id is
      // searched.
      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      TextView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_card_3;
      TextView tvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3 == null) {
        break missingId;
      }

      id = R.id.tv_card_4;
      TextView tvCard4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard4 == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_head;
      TextView tvCountDownHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHead == null) {
        break missingId;
      }

      id = R.id.tv_count_down_preset;
      CountdownView tvCountDownPreset = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownPreset == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_money_or;
      TextView tvMoneyOr = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOr == null) {
        break missingId;
      }

      id = R.id.tv_money_preset;
      TextView tvMoneyPreset = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPreset == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_specify_carriers;
      TextView tvSpecifyCarriers = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifyCarriers == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.view_card;
      // findChildViewById searches the children of rootView, so the root LinearLayout itself never
      // matches view_card; the id must sit on a descendant.
      LinearLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The cast narrows rootView to LinearLayout and throws ClassCastException if bind is given
      // the root of a different layout type.
      return new DeliverMainMineItemBinding((LinearLayout) rootView, btnAgain, btnCancel, btnChange,
          btnChoose, btnDelete, div1, div2, imgArrow, imgType, tvCard1, tvCard2, tvCard3, tvCard4,
          tvCopy, tvCountDown, tvCountDownHead, tvCountDownPreset, tvEnd, tvMoney, tvMoneyHint,
          tvMoneyOr, tvMoneyPreset, tvOrderId, tvOrigin, tvSpecifyCarriers, tvState, tvVehicleInfo,
          viewCard);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message shows
    // which id was missing rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
