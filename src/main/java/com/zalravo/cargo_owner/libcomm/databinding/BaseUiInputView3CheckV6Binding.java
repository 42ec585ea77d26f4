/*
 * Binds R.layout.base_ui_input_view_3_check_v6 by inflating its views straight into a
 * caller-supplied parent instead of under a root of their own. The single inflate overload adds
 * the layout's children to parent and then binds parent itself. As a result getRoot returns that
 * parent, and the children share it with anything the parent already holds. bind looks up seven
 * children (two ImageViews, two TextViews and three LinearLayouts) by id and fails on the first
 * one that is absent.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class BaseUiInputView3CheckV6Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  private BaseUiInputView3CheckV6Binding(@NonNull View rootView, @NonNull ImageView imgRb1,
      @NonNull ImageView imgRb2, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull LinearLayout rg, @NonNull LinearLayout viewRb1, @NonNull LinearLayout viewRb2) {
    this.rootView = rootView;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.viewRb1 = viewRb1;
    this.viewRb2 = viewRb2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiInputView3CheckV6Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // the inflater receives it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become children of parent
    // and the return value is not needed.
    inflater.inflate(R.layout.base_ui_input_view_3_check_v6, parent);
    // Binding parent works because its descendants now include the layout's views.
    return bind(parent);
  }

  @NonNull
  public static BaseUiInputView3CheckV6Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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

      return new BaseUiInputView3CheckV6Binding(rootView, imgRb1, imgRb2, rb1, rb2, rg, viewRb1,
          viewRb2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
