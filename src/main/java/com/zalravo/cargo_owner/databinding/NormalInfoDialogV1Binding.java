/*
 * Binds the normal_info_dialog_v1 layout to ten public view fields plus its LinearLayout root, so
 * callers reach the images, text views and two ConstraintLayout containers without repeated
 * lookups. The inflate overloads inflate the layout and hand its root to bind, and bind can also
 * be called on an already inflated view. bind mixes ids from the app's resources and from
 * com.zalravo.rn.R, checks each in turn and throws on the first one not found.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class NormalInfoDialogV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView downloadTxtDilog;

  @NonNull
  public final ImageView fanben;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMessage;

  @NonNull
  public final ConstraintLayout viewBtn;

  @NonNull
  public final ConstraintLayout viewTitleBg;

  /**
   * Private so that only bind builds instances, after every argument has been checked non-null;
   * the argument order must match the field list exactly because several parameters share a type.
   */
  private NormalInfoDialogV1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView downloadTxtDilog,
      @NonNull ImageView fanben, @NonNull ImageView ivModel, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMessage, @NonNull ConstraintLayout viewBtn,
      @NonNull ConstraintLayout viewTitleBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.downloadTxtDilog = downloadTxtDilog;
    this.fanben = fanben;
    this.ivModel = ivModel;
    this.tvTitle = tvTitle;
    this.tvTitleMessage = tvTitleMessage;
    this.viewBtn = viewBtn;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalInfoDialogV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalInfoDialogV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the returned view is
    // the inflated root itself, which is what bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.normal_info_dialog_v1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalInfoDialogV1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Some ids come from com.zalravo.rn.R rather than the app's R; the view in the layout must
      // carry that exact resource id.
      id = com.zalravo.rn.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when the block is left early id still holds
      // the id that failed.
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

      id = R.id.download_txt_dilog;
      TextView downloadTxtDilog = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxtDilog == null) {
        break missingId;
      }

      id = R.id.fanben;
      ImageView fanben = ViewBindings.findChildViewById(rootView, id);
      if (fanben == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_message;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      id = R.id.view_btn;
      // findChildViewById is generic, so if the view under view_btn is not a ConstraintLayout this
      // assignment throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      ConstraintLayout viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      return new NormalInfoDialogV1Binding((LinearLayout) rootView, btnClose, btnLeft, btnRight,
          downloadTxtDilog, fanben, ivModel, tvTitle, tvTitleMessage, viewBtn, viewTitleBg);
    }
    // Example: with btn_left and fanben both absent, the block stops at btn_left, so only that
    // name is reported; fanben is reported on a later call once btn_left exists. getResourceName
    // gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
