/*
 * Binds the deliver_new_goods_preset_publish_dialog layout. This is the largest binding shown:
 * twelve required children (ten TextViews and two ConstraintLayouts) under a LinearLayout root.
 * The TextViews cover two buttons, a title, two title/value rows with an extra second value, and
 * two message lines. The two ConstraintLayouts hold the button area and the content area. Callers
 * inflate the view tree or bind an existing one, then fill the texts and set click handling
 * through the fields. They never search by id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverNewGoodsPresetPublishDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv1Value;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv2Value;

  @NonNull
  public final TextView tv2Value2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  private DeliverNewGoodsPresetPublishDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView tv1Title,
      @NonNull TextView tv1Value, @NonNull TextView tv2Title, @NonNull TextView tv2Value,
      @NonNull TextView tv2Value2, @NonNull TextView tvMessage, @NonNull TextView tvMessage2,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewBtn,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tv1Title = tv1Title;
    this.tv1Value = tv1Value;
    this.tv2Title = tv2Title;
    this.tv2Value = tv2Value;
    this.tv2Value2 = tv2Value2;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsPresetPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach, so the dialog code must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsPresetPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching disabled. addView below attaches
    // instead, so attachToParent true together with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.deliver_new_goods_preset_publish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsPresetPublishDialogBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups run in field order and share one id variable, which is set before each
    // search. The first failure breaks out with that id, and every later lookup is skipped. For
    // example, with btn_left, btn_right, tv_1_title and tv_1_value present but tv_2_title missing,
    // the fifth check breaks. The seven remaining views are never searched, and the error names
    // tv_2_title even if others are missing too.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv_1_value;
      TextView tv1Value = ViewBindings.findChildViewById(rootView, id);
      if (tv1Value == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      TextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_2_value;
      TextView tv2Value = ViewBindings.findChildViewById(rootView, id);
      if (tv2Value == null) {
        break missingId;
      }

      // tv_2_value_2 is a separate required view from tv_2_value; both must exist in the layout,
      // or bind fails at whichever one comes first.
      id = R.id.tv_2_value_2;
      TextView tv2Value2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2Value2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_btn;
      ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The return is reached only after all twelve checks pass. The constructor arguments follow
      // the same order as the lookups, and the root must be a LinearLayout for the cast.
      return new DeliverNewGoodsPresetPublishDialogBinding((LinearLayout) rootView, btnLeft,
          btnRight, tv1Title, tv1Value, tv2Title, tv2Value, tv2Value2, tvMessage, tvMessage2,
          tvTitle, viewBtn, viewContent);
    }
    // Only a break leads here, so id always holds the id whose lookup just returned null. That id
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
