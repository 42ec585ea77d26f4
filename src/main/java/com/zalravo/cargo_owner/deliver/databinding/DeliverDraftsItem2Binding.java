/*
 * Wraps the deliver_drafts_item_2 layout, a ConstraintLayout root, in an object with final fields
 * for 20 child views: three button texts, two dividers, three images, four card texts, the route,
 * time, money and vehicle texts, and the card container. The inflate overloads end in bind, which
 * looks up all 20 children in field order. It builds the object through the private constructor
 * only when every lookup succeeds, and otherwise throws naming the first missing id. Because the
 * fields are final and set once, a binding keeps the views it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverDraftsItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  /**
   * Typed as a plain View, so any widget with id div_1 satisfies the lookup; div2 works the same
   * way.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivZhiya;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCard3;

  @NonNull
  public final TextView tvCard4;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSingleCar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final LinearLayout viewCard;

  private DeliverDraftsItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnDelete, @NonNull TextView btnEdit,
      @NonNull View div1, @NonNull View div2, @NonNull ImageView imgArrow,
      @NonNull ImageView imgType, @NonNull ImageView ivZhiya, @NonNull TextView tvCard1,
      @NonNull TextView tvCard2, @NonNull TextView tvCard3, @NonNull TextView tvCard4,
      @NonNull TextView tvEnd, @NonNull TextView tvMoney, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvOrigin, @NonNull TextView tvSingleCar, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleInfo, @NonNull LinearLayout viewCard) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.div1 = div1;
    this.div2 = div2;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.ivZhiya = ivZhiya;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCard3 = tvCard3;
    this.tvCard4 = tvCard4;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvOrigin = tvOrigin;
    this.tvSingleCar = tvSingleCar;
    this.tvTime = tvTime;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverDraftsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the inflated ConstraintLayout rather than the
    // parent, which only contributes layout params here.
    View root = inflater.inflate(R.layout.deliver_drafts_item_2, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsItem2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in field order, from btn_commit to view_card. If btn_delete and tv_time are
      // both absent, bind stops at btn_delete and the message names only that view.
      id = R.id.btn_commit;
      // If a view with this id exists but is not a TextView, the assignment fails with
      // ClassCastException instead of taking the break; the same holds for every typed lookup
      // below.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      id = R.id.iv_zhiya;
      ImageView ivZhiya = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiya == null) {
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

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_single_car;
      TextView tvSingleCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // This is the last of the 20 checks; only when it passes does control reach the constructor
      // call.
      id = R.id.view_card;
      LinearLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root fails
      // here with ClassCastException, not with the missing-view exception.
      return new DeliverDraftsItem2Binding((ConstraintLayout) rootView, btnCommit, btnDelete,
          btnEdit, div1, div2, imgArrow, imgType, ivZhiya, tvCard1, tvCard2, tvCard3, tvCard4,
          tvEnd, tvMoney, tvMoneyHint, tvOrigin, tvSingleCar, tvTime, tvVehicleInfo, viewCard);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
