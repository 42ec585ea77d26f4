/*
 * Binds the views of the base_ui_input_view_4_check_v4 layout to typed final fields. The layout is
 * inflated straight into a required parent and the binding is built against that parent, so
 * getRoot returns the caller's container and the eleven views are looked up beneath it. bind
 * checks the ids in a fixed order and throws a NullPointerException naming the first one missing,
 * so a returned binding never holds a null field. Two paired groups, each an image, a text and a
 * LinearLayout, are bound together with a title, its container and two title stubs.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class BaseUiInputView4CheckV4Binding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgRb1;

  @NonNull
  public final ImageView imgRb2;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final LinearLayout rg;

  /**
   * Both stubs are kept as stub objects; inflating one later swaps it out of the hierarchy while
   * this reference still points at the stub.
   */
  @NonNull
  public final ViewStub stubTitleLeftImg;

  @NonNull
  public final ViewStub stubTitleRightImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewInputTitle;

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  /**
   * Private so that a binding exists only after bind has found all eleven views.
   */
  private BaseUiInputView4CheckV4Binding(@NonNull View rootView, @NonNull ImageView imgRb1,
      @NonNull ImageView imgRb2, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull LinearLayout rg, @NonNull ViewStub stubTitleLeftImg,
      @NonNull ViewStub stubTitleRightImg, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewInputTitle, @NonNull LinearLayout viewRb1,
      @NonNull LinearLayout viewRb2) {
    this.rootView = rootView;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.stubTitleLeftImg = stubTitleLeftImg;
    this.stubTitleRightImg = stubTitleRightImg;
    this.tvTitle = tvTitle;
    this.viewInputTitle = viewInputTitle;
    this.viewRb1 = viewRb1;
    this.viewRb2 = viewRb2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiInputView4CheckV4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails here with the message parent rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why bind receives
    // parent instead of the inflate result.
    inflater.inflate(R.layout.base_ui_input_view_4_check_v4, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseUiInputView4CheckV4Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the view just searched; e.g. if the two
    // images, two texts and rg are found but stub_title_left_img is not, the message names that
    // stub and the remaining five ids are never searched.
    missingId: {
      id = R.id.img_rb_1;
      ImageView imgRb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb1 == null) {
        break missingId;
      }

      id = R.id.img_rb_2;
      ImageView imgRb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb2 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_input_title;
      LinearLayout viewInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTitle == null) {
        break missingId;
      }

      id = R.id.view_rb_1;
      LinearLayout viewRb1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRb1 == null) {
        break missingId;
      }

      id = R.id.view_rb_2;
      LinearLayout viewRb2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRb2 == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast is made and any container type passed to bind is
      // accepted.
      return new BaseUiInputView4CheckV4Binding(rootView, imgRb1, imgRb2, rb1, rb2, rg,
          stubTitleLeftImg, stubTitleRightImg, tvTitle, viewInputTitle, viewRb1, viewRb2);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
