/*
 * Binds the layout deliver_new_goods_safe_hint_no_dialog to twelve typed view fields. inflate
 * creates the view tree and passes its root to bind, and bind also works on a tree inflated
 * elsewhere. bind resolves each id below the root and throws on the first one it cannot find, and
 * only then builds the object, so a returned instance has no null fields. The root must be a
 * LinearLayout.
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

public final class DeliverNewGoodsSafeHintNoDialogBinding implements ViewBinding {
  /**
   * The layout root handed to bind; getRoot returns it, never the parent given to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * view_btn is bound here as a ConstraintLayout, while the safe hint dialog binding expects a
   * LinearLayout under the same id, so the type depends on the layout.
   */
  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final LinearLayout viewCheck1;

  @NonNull
  public final LinearLayout viewCheck2;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final ConstraintLayout viewTitleBg;

  private DeliverNewGoodsSafeHintNoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull ImageView imgCheck1, @NonNull ImageView imgCheck2, @NonNull TextView tvNotAgree,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewBtn,
      @NonNull LinearLayout viewCheck1, @NonNull LinearLayout viewCheck2,
      @NonNull LinearLayout viewContent, @NonNull ConstraintLayout viewTitleBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
    this.viewBtn = viewBtn;
    this.viewCheck1 = viewCheck1;
    this.viewCheck2 = viewCheck2;
    this.viewContent = viewContent;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsSafeHintNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsSafeHintNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root that bind needs; parent is still
    // given so the layout params suit it.
    View root = inflater.inflate(R.layout.deliver_new_goods_safe_hint_no_dialog, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_close to view_title_bg; when several ids are absent, the exception names
   * the earliest, for example img_check_1 ahead of view_content.
   */
  @NonNull
  public static DeliverNewGoodsSafeHintNoDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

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

      id = R.id.img_check_1;
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.img_check_2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_btn;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of failing the null check.
      ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_check_1;
      LinearLayout viewCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck1 == null) {
        break missingId;
      }

      id = R.id.view_check_2;
      LinearLayout viewCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck2 == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      ConstraintLayout viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new DeliverNewGoodsSafeHintNoDialogBinding((LinearLayout) rootView, btnClose, btnLeft,
          btnRight, imgCheck1, imgCheck2, tvNotAgree, tvTitle, viewBtn, viewCheck1, viewCheck2,
          viewContent, viewTitleBg);
    }
    // The int id is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
