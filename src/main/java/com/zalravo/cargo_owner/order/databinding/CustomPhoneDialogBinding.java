/*
 * Binds the custom_phone_dialog layout to typed fields: an EditText, a LinearLayout, five
 * TextViews and a plain View. inflate builds the tree and passes it to bind. bind looks up all
 * eight views by id, stops at the first one it cannot find, and only then builds the binding
 * through the private constructor. After that, each field is fixed and refers to a view inside the
 * root LinearLayout returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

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

  @NonNull
  public final View vLine;

  /**
   * All arguments come from bind's lookups. The fields are final, so a binding never points at a
   * different view later.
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
    // For callers that have no container: no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is done separately, and
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhoneDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Eight lookups run in declaration order, from et_phone to vLine. Each one overwrites id
    // before searching. When a view is absent, the break leaves id at that view. For example, if
    // the first six are found but tv_weixin is not, the message names tv_weixin and vLine is never
    // searched.
    missingId: {
      id = R.id.et_phone;
      // The generic result is assigned to EditText. If the view under et_phone has a different
      // type, this throws ClassCastException instead of returning null.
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
      // vLine is typed as plain View, so any widget under that id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new CustomPhoneDialogBinding((LinearLayout) rootView, etPhone, lyWeixin, tvContent,
          tvLeftClick, tvRightClick, tvTitle, tvWeixin, vLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
