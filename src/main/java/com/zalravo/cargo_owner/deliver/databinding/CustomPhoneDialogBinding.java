/*
 * Binds the custom_phone_dialog layout, a LinearLayout holding a phone EditText, a title, a
 * content text, two clickable text views, a separate LinearLayout and TextView named after weixin,
 * and a plain View called vLine. inflate creates the tree and passes its root to bind. bind
 * searches for the eight children in a fixed order and stops at the first absent one, reporting
 * its resource name. When all eight are found, the private constructor stores them in final
 * fields, and getRoot hands back the LinearLayout root.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class CustomPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout lyWeixin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Typed as plain View, so any kind of view carrying the vLine id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters follow the same order as the lookups in bind. Several share the TextView type, so
   * the positional call there must keep that order for each field to match its view.
   */
  private CustomPhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull LinearLayout lyWeixin, @NonNull TextView tvContent, @NonNull TextView tvLeftClick,
      @NonNull TextView tvRightClick, @NonNull TextView tvTitle, @NonNull TextView tvWeixin,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.lyWeixin = lyWeixin;
    this.tvContent = tvContent;
    this.tvLeftClick = tvLeftClick;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that its return value is this layout's root. When
    // attachToParent is true, the root is added to the parent afterward, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.custom_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ly_weixin;
      LinearLayout lyWeixin = ViewBindings.findChildViewById(rootView, id);
      if (lyWeixin == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.vLine;
      // This is the last check, so it succeeds only after the seven other children have been
      // found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and it runs only after every lookup
      // returned a view.
      return new CustomPhoneDialogBinding((LinearLayout) rootView, etPhone, lyWeixin, tvContent,
          tvLeftClick, tvRightClick, tvTitle, tvWeixin, vLine);
    }
    // The message comes from the id of the failed lookup. If et_phone is missing, it is reported
    // first even when later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
