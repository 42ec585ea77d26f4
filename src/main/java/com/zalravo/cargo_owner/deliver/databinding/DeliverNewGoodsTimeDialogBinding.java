/*
 * Binds the layout deliver_new_goods_time_dialog to six typed views. inflate builds the tree and
 * passes its root to bind. bind finds each id below the root and throws on the first one missing,
 * so every field of a returned object is set. The root must be a LinearLayout for the cast in bind
 * to succeed.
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

public final class DeliverNewGoodsTimeDialogBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewContent;

  private DeliverNewGoodsTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRight, @NonNull TextView tvContent1, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull ConstraintLayout viewBtn,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewBtn = viewBtn;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's own root for bind; a parent, if given, still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.deliver_new_goods_time_dialog, parent, false);
    // Needs a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from btn_right to view_content; if tv_title and view_btn are both missing, the
   * message names tv_title.
   */
  @NonNull
  public static DeliverNewGoodsTimeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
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

      return new DeliverNewGoodsTimeDialogBinding((LinearLayout) rootView, btnRight, tvContent1,
          tvTitle, tvTitle1, viewBtn, viewContent);
    }
    // The message carries the id's full resource name, and the exception replaces a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
