/*
 * Binds the base_ui_input_view_6_check_v6 layout, whose views are inflated straight into a parent
 * supplied by the caller rather than under a root of their own. inflate requires that parent, adds
 * the layout's views to it, and then calls bind on the parent itself. That makes the parent the
 * binding's root. bind looks up nine descendants by id in a fixed order, and the first one it
 * cannot find ends in a NullPointerException naming it.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class BaseUiInputView6CheckV6Binding implements ViewBinding {
  /**
   * Holds exactly the view handed to bind; after inflate this is the caller's parent group, not a
   * view declared in this layout.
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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewInputTitle;

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  private BaseUiInputView6CheckV6Binding(@NonNull View rootView, @NonNull ImageView imgRb1,
      @NonNull ImageView imgRb2, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull LinearLayout rg, @NonNull TextView tvTitle, @NonNull LinearLayout viewInputTitle,
      @NonNull LinearLayout viewRb1, @NonNull LinearLayout viewRb2) {
    this.rootView = rootView;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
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

  /**
   * There is no attachToParent flag: the layout has no root of its own, so its views are always
   * attached to parent.
   */
  @NonNull
  public static BaseUiInputView6CheckV6Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before anything is inflated, because the
    // layout's views would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to parent, and its return value is not kept
    // because bind is given parent directly.
    inflater.inflate(R.layout.base_ui_input_view_6_check_v6, parent);
    return bind(parent);
  }

  /**
   * rootView may be any view that contains these ids, such as the parent used in inflate; no cast
   * is made, so any View type is accepted.
   */
  @NonNull
  public static BaseUiInputView6CheckV6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, so with img_rb_1 present and img_rb_2 absent the break leaves id
    // at img_rb_2 and the message names it.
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

      // tv_title is resolved from com.zalravo.rn.R, unlike the other ids in this binding.
      id = com.zalravo.rn.R.id.tv_title;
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

      // rootView is stored as received, so getRoot returns the same view that was passed to bind.
      return new BaseUiInputView6CheckV6Binding(rootView, imgRb1, imgRb2, rb1, rb2, rg, tvTitle,
          viewInputTitle, viewRb1, viewRb2);
    }
    // Reached only by a break; id holds the lookup that failed, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
