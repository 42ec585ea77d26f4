/*
 * Wraps the deliver_new_goods_model_dialog layout in an object with one final field per required
 * child: four TextViews, two ImageViews and two ConstraintLayouts, all under a LinearLayout root.
 * Code that opens the dialog calls an inflate overload, or bind on a view it already has. Then it
 * reads or changes btnRight, img1, img2, tv1, tv2 and tvTitle directly, without any further id
 * lookups. Every field is non-null once a binding exists, because bind refuses to build one while
 * any lookup fails.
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

public final class DeliverNewGoodsModelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  private DeliverNewGoodsModelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRight, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewBtn, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.img1 = img1;
    this.img2 = img2;
    this.tv1 = tv1;
    this.tv2 = tv2;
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
  public static DeliverNewGoodsModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller must add getRoot() to a
    // container or hand it to a dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. Adding the view manually afterwards gives
    // the same result, but it means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_new_goods_model_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsModelDialogBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and each one first stores its id in id. A break
    // therefore leaves the id of the first view that was not found. For example, a layout that
    // lacks img_2 stops at the third check, and tv_1 through view_content are never searched.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      // Reached only when all eight lookups succeed. The cast assumes the layout's root element is
      // a LinearLayout.
      return new DeliverNewGoodsModelDialogBinding((LinearLayout) rootView, btnRight, img1, img2,
          tv1, tv2, tvTitle, viewBtn, viewContent);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
