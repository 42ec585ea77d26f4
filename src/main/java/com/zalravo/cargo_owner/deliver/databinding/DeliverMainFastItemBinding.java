/*
 * Binds the deliver_main_fast_item layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up seven required child views by id and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Holders of the result reach each
 * child through its public final field and the root through getRoot, so no further findViewById
 * calls are needed. If any required id is absent, bind throws at once instead of returning a
 * partly filled object.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor, which only bind calls.
 */
public final class DeliverMainFastItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; its type
   * is narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvVehicleInfo;

  private DeliverMainFastItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgain,
      @NonNull View div2, @NonNull ImageView imgArrow, @NonNull ImageView imgType,
      @NonNull TextView tvEnd, @NonNull TextView tvOrigin, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.div2 = div2;
    this.imgArrow = imgArrow;
    this.imgType = imgType;
    this.tvEnd = tvEnd;
    this.tvOrigin = tvOrigin;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMainFastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMainFastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so parent only supplies layout params and
    // inflate returns the layout's own root rather than parent; attaching afterwards keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.deliver_main_fast_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMainFastItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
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

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      return new DeliverMainFastItemBinding((ConstraintLayout) rootView, btnAgain, div2, imgArrow,
          imgType, tvEnd, tvOrigin, tvVehicleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
