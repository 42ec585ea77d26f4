/*
 * Binds the wisdom_bank_card_list_activity layout, whose root is a LinearLayout, to typed fields
 * for a FrameLayout container, a LinearLayout segment row and three text views. inflate builds the
 * tree and passes its root to bind. bind searches the five IDs in a fixed order and returns the
 * binding or throws naming the first one absent. getRoot hands back the same LinearLayout that
 * bind was given.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomBankCardListActivityBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so
   * getRoot and bind's cast both use LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * A view of another class under fl_container makes bind throw ClassCastException at its
   * assignment.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llSegment;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTabInvalid;

  @NonNull
  public final TextView tvTabValid;

  private WisdomBankCardListActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llSegment, @NonNull TextView tvBack, @NonNull TextView tvTabInvalid, @NonNull TextView tvTabValid) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llSegment = llSegment;
    this.tvBack = tvBack;
    this.tvTabInvalid = tvTabInvalid;
    this.tvTabValid = tvTabValid;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankCardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankCardListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, when requested, is the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_bank_card_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankCardListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failing ID; if tv_back is absent,
    // fl_container and ll_segment pass, and the message names tv_back.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_segment;
      LinearLayout llSegment = ViewBindings.findChildViewById(rootView, id);
      if (llSegment == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tab_invalid;
      TextView tvTabInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInvalid == null) {
        break missingId;
      }

      id = R.id.tv_tab_valid;
      TextView tvTabValid = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValid == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new WisdomBankCardListActivityBinding((LinearLayout) rootView, flContainer, llSegment,
          tvBack, tvTabInvalid, tvTabValid);
    }
    // The exception message is built from the resource name of id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
