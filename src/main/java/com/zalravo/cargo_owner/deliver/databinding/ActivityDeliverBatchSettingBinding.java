/*
 * Binds the activity_deliver_batch_setting layout, whose root is a LinearLayout holding nineteen
 * required children: four check boxes, nine LinearLayouts, five text views and an AppToolber.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent. Only after every lookup succeeds does it call
 * the private constructor, which stores the root and the children in final fields that never
 * change afterward.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityDeliverBatchSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkDespatchStart;

  @NonNull
  public final CheckBox checkEveryDay;

  @NonNull
  public final CheckBox checkOnline;

  @NonNull
  public final CheckBox checkValidity;

  @NonNull
  public final LinearLayout layoutDespatchStart;

  @NonNull
  public final LinearLayout layoutEveryDay;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout layoutValidity;

  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final LinearLayout llSelectDespatchStart;

  @NonNull
  public final LinearLayout llSelectEverydayContainer;

  @NonNull
  public final LinearLayout llSelectOnline;

  @NonNull
  public final LinearLayout llSelectValidity;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textDespatchStart;

  @NonNull
  public final TextView textOnlineTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textValidity;

  @NonNull
  public final AppToolber toolbar;

  /**
   * Arguments are matched by position only, and many share a type, such as the nine LinearLayouts.
   * Swapping two of them in the call from bind would still compile, but each field would then
   * point at the wrong view.
   */
  private ActivityDeliverBatchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkDespatchStart, @NonNull CheckBox checkEveryDay,
      @NonNull CheckBox checkOnline, @NonNull CheckBox checkValidity,
      @NonNull LinearLayout layoutDespatchStart, @NonNull LinearLayout layoutEveryDay,
      @NonNull LinearLayout layoutOnline, @NonNull LinearLayout layoutValidity,
      @NonNull LinearLayout llSaveButton, @NonNull LinearLayout llSelectDespatchStart,
      @NonNull LinearLayout llSelectEverydayContainer, @NonNull LinearLayout llSelectOnline,
      @NonNull LinearLayout llSelectValidity, @NonNull TextView textAdd,
      @NonNull TextView textDespatchStart, @NonNull TextView textOnlineTime,
      @NonNull TextView textTip, @NonNull TextView textValidity, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.checkDespatchStart = checkDespatchStart;
    this.checkEveryDay = checkEveryDay;
    this.checkOnline = checkOnline;
    this.checkValidity = checkValidity;
    this.layoutDespatchStart = layoutDespatchStart;
    this.layoutEveryDay = layoutEveryDay;
    this.layoutOnline = layoutOnline;
    this.layoutValidity = layoutValidity;
    this.llSaveButton = llSaveButton;
    this.llSelectDespatchStart = llSelectDespatchStart;
    this.llSelectEverydayContainer = llSelectEverydayContainer;
    this.llSelectOnline = llSelectOnline;
    this.llSelectValidity = llSelectValidity;
    this.textAdd = textAdd;
    this.textDespatchStart = textDespatchStart;
    this.textOnlineTime = textOnlineTime;
    this.textTip = textTip;
    this.textValidity = textValidity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverBatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits callers that hand the root to the
    // activity themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverBatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value it returns is always the layout's own root
    // and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_deliver_batch_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverBatchSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump straight to the error path with id still
    // holding that lookup's id. A layout missing both check_online and text_tip reports only
    // check_online, because it is checked first.
    missingId: {
      id = R.id.check_despatch_start;
      // findChildViewById searches only the descendants of rootView. It is generic in its return
      // type, so a view that has the right id but a class other than CheckBox fails with
      // ClassCastException on assignment rather than taking the null path.
      CheckBox checkDespatchStart = ViewBindings.findChildViewById(rootView, id);
      if (checkDespatchStart == null) {
        break missingId;
      }

      id = R.id.check_every_day;
      CheckBox checkEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (checkEveryDay == null) {
        break missingId;
      }

      id = R.id.check_online;
      CheckBox checkOnline = ViewBindings.findChildViewById(rootView, id);
      if (checkOnline == null) {
        break missingId;
      }

      id = R.id.check_validity;
      CheckBox checkValidity = ViewBindings.findChildViewById(rootView, id);
      if (checkValidity == null) {
        break missingId;
      }

      id = R.id.layout_despatch_start;
      LinearLayout layoutDespatchStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutDespatchStart == null) {
        break missingId;
      }

      id = R.id.layout_every_day;
      LinearLayout layoutEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutEveryDay == null) {
        break missingId;
      }

      id = R.id.layout_online;
      LinearLayout layoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layout_validity;
      LinearLayout layoutValidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidity == null) {
        break missingId;
      }

      // The save area is a LinearLayout rather than a Button, so callers react to clicks on this
      // container.
      id = R.id.ll_save_button;
      LinearLayout llSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.ll_select_despatch_start;
      LinearLayout llSelectDespatchStart = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDespatchStart == null) {
        break missingId;
      }

      id = R.id.ll_select_everyday_container;
      LinearLayout llSelectEverydayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEverydayContainer == null) {
        break missingId;
      }

      id = R.id.ll_select_online;
      LinearLayout llSelectOnline = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOnline == null) {
        break missingId;
      }

      id = R.id.ll_select_validity;
      LinearLayout llSelectValidity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectValidity == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_despatch_start;
      TextView textDespatchStart = ViewBindings.findChildViewById(rootView, id);
      if (textDespatchStart == null) {
        break missingId;
      }

      id = R.id.text_online_time;
      TextView textOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_validity;
      TextView textValidity = ViewBindings.findChildViewById(rootView, id);
      if (textValidity == null) {
        break missingId;
      }

      // AppToolber is checked last, so when it is the only child absent, every earlier lookup has
      // already succeeded before the exception is thrown.
      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Nothing is built unless all nineteen children exist. The root must itself be a
      // LinearLayout, or this cast throws.
      return new ActivityDeliverBatchSettingBinding((LinearLayout) rootView, checkDespatchStart,
          checkEveryDay, checkOnline, checkValidity, layoutDespatchStart, layoutEveryDay,
          layoutOnline, layoutValidity, llSaveButton, llSelectDespatchStart,
          llSelectEverydayContainer, llSelectOnline, llSelectValidity, textAdd, textDespatchStart,
          textOnlineTime, textTip, textValidity, toolbar);
    }
    // getResourceName turns the stored integer id into its full resource name for the message. The
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
