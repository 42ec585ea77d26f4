/*
 * Binds the views of the base_ui_input_view_5_check_v5 layout to typed final fields. The layout is
 * inflated directly into a required parent and bound against that parent, so getRoot returns the
 * caller's container and the ten views are found beneath it. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one absent, so every field of a returned
 * binding is non-null. It covers two paired groups, each an image, a text and a LinearLayout, plus
 * a title, its container and a divider view, with no stubs.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class BaseUiInputView5CheckV5Binding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View blueLine;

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

  /**
   * Private so that a binding exists only after bind has found all ten views.
   */
  private BaseUiInputView5CheckV5Binding(@NonNull View rootView, @NonNull View blueLine,
      @NonNull ImageView imgRb1, @NonNull ImageView imgRb2, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull LinearLayout rg, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewInputTitle, @NonNull LinearLayout viewRb1,
      @NonNull LinearLayout viewRb2) {
    this.rootView = rootView;
    this.blueLine = blueLine;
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

  @NonNull
  public static BaseUiInputView5CheckV5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind is given parent rather than
    // the inflate result.
    inflater.inflate(R.layout.base_ui_input_view_5_check_v5, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseUiInputView5CheckV5Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the view just searched; e.g. if everything
    // up to tv_title is found but view_input_title is not, the message names view_input_title and
    // the two view_rb lookups are skipped.
    missingId: {
      id = R.id.blueLine;
      View blueLine = ViewBindings.findChildViewById(rootView, id);
      if (blueLine == null) {
        break missingId;
      }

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

      // No cast is made because the root stays a plain View.
      return new BaseUiInputView5CheckV5Binding(rootView, blueLine, imgRb1, imgRb2, rb1, rb2, rg,
          tvTitle, viewInputTitle, viewRb1, viewRb2);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
