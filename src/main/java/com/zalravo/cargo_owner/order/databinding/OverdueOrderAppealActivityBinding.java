/*
 * Binds the overdue_order_appeal_activity layout: a ConstraintLayout root and fifteen required
 * child views. They are an AppToolber, an EditText, an ImageSelectViewV1, two InputViewClick, one
 * InputViewEditV3, a LinearLayout, a RecyclerView, a nested ConstraintLayout and six TextViews.
 * Every path, whether either inflate overload or bind on an existing view, runs bind. bind checks
 * each id in turn and throws NullPointerException naming the first missing one, so every public
 * field of a returned binding is non-null.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.overdue.widget.InputViewEditV3;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class OverdueOrderAppealActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and its id are spelled appToolbar, while the type is AppToolber. bind looks it up
   * under R.id.appToolbar, so a renamed layout id must be matched there.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewClick inputView2;

  /**
   * InputViewEditV3 comes from this module's overdue widget package, while the InputViewClick
   * fields above come from the shared inputv2 package.
   */
  @NonNull
  public final InputViewEditV3 inputView3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvTips;

  /**
   * A ConstraintLayout nested under the root ConstraintLayout; bind finds it by R.id.view_code
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout viewCode;

  /**
   * Reached only from bind, after all fifteen lookups succeed, so it just stores each reference.
   */
  private OverdueOrderAppealActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull EditText editCode,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull InputViewClick inputView1,
      @NonNull InputViewClick inputView2, @NonNull InputViewEditV3 inputView3,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView recyclerView, @NonNull TextView tv4,
      @NonNull TextView tvBtn, @NonNull TextView tvCancel, @NonNull TextView tvCode1,
      @NonNull TextView tvCodeSize, @NonNull TextView tvTips, @NonNull ConstraintLayout viewCode) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.editCode = editCode;
    this.imageSelectView = imageSelectView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.tv4 = tv4;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvCode1 = tvCode1;
    this.tvCodeSize = tvCodeSize;
    this.tvTips = tvTips;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueOrderAppealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters. When attachToParent is true, addView is called on
   * it, so it must be non-null.
   */
  @NonNull
  public static OverdueOrderAppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overdue_order_appeal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverdueOrderAppealActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: every view through inputView2 is found but inputView3 is absent. id holds
    // R.id.inputView3 at the break, the message carries its resource name, and ll_btn onward are
    // never checked.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewClick inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.inputView3;
      // The lookup is generic, so the declared type InputViewEditV3 decides the cast. A view of
      // another class under this id fails with ClassCastException, not a null result.
      InputViewEditV3 inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_code;
      ConstraintLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new OverdueOrderAppealActivityBinding((ConstraintLayout) rootView, appToolbar,
          editCode, imageSelectView, inputView1, inputView2, inputView3, llBtn, recyclerView, tv4,
          tvBtn, tvCancel, tvCode1, tvCodeSize, tvTips, viewCode);
    }
    // The message is built only after a break, from whichever id was being looked up at that
    // moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
