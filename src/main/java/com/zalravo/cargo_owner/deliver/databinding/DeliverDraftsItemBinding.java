/*
 * Wraps one inflated draft-item layout as a ConstraintLayout root plus twenty-one typed child
 * views, so callers read fields instead of searching the view tree. Both inflate overloads lead
 * into bind. bind looks up every required id in a fixed order, then either builds the binding
 * through the private constructor or throws an error naming the first id it could not find.
 * Because bind is the only path to the constructor, every public field of a returned instance is
 * non-null.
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

/**
 * A view binding for the {@code R.layout.deliver_drafts_item} layout resource file,
 * providing direct access to views marked with an {@code android:id} attribute in the layout.
 *
 * <p>Typical usage looks like:
 *
 * <pre>{@code
 * LayoutInflater inflater = LayoutInflater.from(context);
 * DeliverDraftsItemBinding binding = DeliverDraftsItemBinding.inflate(inflater);
 * // Use binding.getRoot() as the host for your UI.
 * }</pre>
 */
public final class DeliverDraftsItemBinding implements ViewBinding {
  /**
   * The view that bind received, kept under its cast type; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null on a built
   * instance, because bind stops before construction if any lookup fails.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  /**
   * Typed as plain View, so any view class at this id is accepted, with no narrowing cast that
   * could fail.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSelect;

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

  /**
   * Private, so bind is the only caller and has already checked every view; it only stores
   * references.
   */
  private DeliverDraftsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull View div1,
      @NonNull View div2, @NonNull ImageView imgArrow, @NonNull ImageView imgSelect,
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
    this.imgSelect = imgSelect;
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverDraftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to build from the root's layout_
    // attributes, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so a given parent only supplies LayoutParams for the root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.deliver_drafts_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attachment, so a missing id still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.btn_commit;
      // A view found here that is not a TextView fails with ClassCastException at this assignment,
      // not with the missing-view error.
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

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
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

      id = R.id.view_card;
      LinearLayout viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root's own type is checked only
      // here, and a non-ConstraintLayout root throws ClassCastException.
      return new DeliverDraftsItemBinding((ConstraintLayout) rootView, btnCommit, btnDelete,
          btnEdit, div1, div2, imgArrow, imgSelect, imgType, ivZhiya, tvCard1, tvCard2, tvCard3,
          tvCard4, tvEnd, tvMoney, tvMoneyHint, tvOrigin, tvSingleCar, tvTime, tvVehicleInfo,
          viewCard);
    }
    // Turns the last tried id into its resource name. For example, if btn_commit and btn_delete
    // resolve but btn_edit does not, id still equals R.id.btn_edit and the message ends with
    // id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
