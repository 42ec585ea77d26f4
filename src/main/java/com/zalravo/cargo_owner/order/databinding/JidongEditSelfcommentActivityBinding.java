/*
 * Connects the jidong_edit_selfcomment_activity layout, rooted in a ConstraintLayout, to ten typed
 * child views: three nested ConstraintLayouts, an EditText, an AppToolber and five TextViews. The
 * static inflate methods build the tree from the layout resource and pass its root to bind. bind
 * resolves each child by id in a fixed sequence and constructs the instance only when all ten are
 * present. The fields are public and final, so callers use the views through them but cannot
 * replace them.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class JidongEditSelfcommentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clElse;

  @NonNull
  public final ConstraintLayout clSerial;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSignNotice;

  /**
   * The layout's toolbar element must be an AppToolber or a subclass for the assignment in bind to
   * hold.
   */
  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSerialTitle;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvSettingValue;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the views in the same order bind finds them; it is private, so every instance comes from
   * a successful bind.
   */
  private JidongEditSelfcommentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clElse, @NonNull ConstraintLayout clSerial,
      @NonNull ConstraintLayout clTop, @NonNull EditText etSignNotice,
      @NonNull AppToolber toolbar, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvSerialTitle, @NonNull TextView tvSettingTitle,
      @NonNull TextView tvSettingValue, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clElse = clElse;
    this.clSerial = clSerial;
    this.clTop = clTop;
    this.etSignNotice = etSignNotice;
    this.toolbar = toolbar;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSerialTitle = tvSerialTitle;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSettingValue = tvSettingValue;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JidongEditSelfcommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JidongEditSelfcommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params that match the
    // parent's type, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.jidong_edit_selfcomment_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent leads to a NullPointerException here, so callers
      // pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JidongEditSelfcommentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout ids use underscores, such as cl_else, while the fields use camel case, such as
      // clElse; the failure message reports the underscore name.
      id = R.id.cl_else;
      ConstraintLayout clElse = ViewBindings.findChildViewById(rootView, id);
      if (clElse == null) {
        break missingId;
      }

      id = R.id.cl_serial;
      ConstraintLayout clSerial = ViewBindings.findChildViewById(rootView, id);
      if (clSerial == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_sign_notice;
      EditText etSignNotice = ViewBindings.findChildViewById(rootView, id);
      if (etSignNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the view with id toolbar is not an AppToolber, the assignment throws ClassCastException
      // instead of yielding null, so the missing-id path does not cover a wrong type.
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_serial_title;
      TextView tvSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      TextView tvSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Example: a layout lacking tv_submit passes the first nine lookups, breaks out at the last
      // one with id set to R.id.tv_submit, and never reaches this constructor.
      return new JidongEditSelfcommentActivityBinding((ConstraintLayout) rootView, clElse, clSerial,
          clTop, etSignNotice, toolbar, tvRemarkCount, tvSerialTitle, tvSettingTitle, tvSettingValue,
          tvSubmit);
    }
    // Runs only after a break, so id is always the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
