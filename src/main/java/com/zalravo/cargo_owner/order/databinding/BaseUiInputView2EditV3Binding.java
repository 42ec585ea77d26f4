/*
 * Binds the views of the base_ui_input_view_2_edit_v3 layout to typed final fields. Unlike a
 * layout with its own root, this one is inflated straight into a required parent and then bound
 * against that parent, so the binding's root is the parent itself and the layout's views are
 * looked up inside it. bind checks eight ids in a fixed order and throws a NullPointerException
 * naming the first one not found, so every field of a returned binding is non-null.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class BaseUiInputView2EditV3Binding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate it is the caller's parent container, not a
   * view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgRight;

  /**
   * Found as stubs; if a stub is later inflated it replaces itself in the hierarchy while this
   * field still points at the stub object.
   */
  @NonNull
  public final ViewStub stubTitleLeftImg;

  @NonNull
  public final ViewStub stubTitleRightImg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout viewInputTitle;

  /**
   * Private so instances come only from bind once all eight lookups have succeeded.
   */
  private BaseUiInputView2EditV3Binding(@NonNull View rootView, @NonNull EditText etInput,
      @NonNull ImageView imgRight, @NonNull ViewStub stubTitleLeftImg,
      @NonNull ViewStub stubTitleRightImg, @NonNull TextView tvHint, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull LinearLayout viewInputTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgRight = imgRight;
    this.stubTitleLeftImg = stubTitleLeftImg;
    this.stubTitleRightImg = stubTitleRightImg;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewInputTitle = viewInputTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiInputView2EditV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message parent instead of
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind then
    // receives parent rather than the inflate result.
    inflater.inflate(R.layout.base_ui_input_view_2_edit_v3, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseUiInputView2EditV3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched; for example, if
    // et_input and img_right are found but stub_title_left_img is not, the message names
    // stub_title_left_img and the remaining five ids are never looked up.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.stub_title_left_img;
      ViewStub stubTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (stubTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.stub_title_right_img;
      ViewStub stubTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (stubTitleRightImg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_input_title;
      LinearLayout viewInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any container type passed
      // to bind is accepted.
      return new BaseUiInputView2EditV3Binding(rootView, etInput, imgRight, stubTitleLeftImg,
          stubTitleRightImg, tvHint, tvTitle, tvTitle2, viewInputTitle);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
