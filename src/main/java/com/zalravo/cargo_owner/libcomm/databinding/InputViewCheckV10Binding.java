/*
 * Binds the input_view_check_v10 layout, whose root is a LinearLayout, to typed references for
 * fourteen views found beneath that root. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere, so every instance passes through the same lookups. Each
 * view is found once in bind and kept in a final field, so callers read fields instead of
 * searching the tree again. If any of the fourteen ids is missing, no binding is made and a
 * NullPointerException names the first id that could not be found.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class InputViewCheckV10Binding implements ViewBinding {
  /**
   * Private; it is exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRb1;

  @NonNull
  public final ImageView imgRb2;

  @NonNull
  public final ImageView imgRb3;

  @NonNull
  public final ImageView imgRightTitle;

  @NonNull
  public final TextView inputErrorMsg;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedDot;

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  @NonNull
  public final LinearLayout viewRb3;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked are non-null.
   */
  private InputViewCheckV10Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgRb1,
      @NonNull ImageView imgRb2, @NonNull ImageView imgRb3, @NonNull ImageView imgRightTitle,
      @NonNull TextView inputErrorMsg, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull TextView rb3, @NonNull LinearLayout rg, @NonNull TextView tvTitle,
      @NonNull TextView vRedDot, @NonNull LinearLayout viewRb1, @NonNull LinearLayout viewRb2,
      @NonNull LinearLayout viewRb3) {
    this.rootView = rootView;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.imgRb3 = imgRb3;
    this.imgRightTitle = imgRightTitle;
    this.inputErrorMsg = inputErrorMsg;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
    this.viewRb1 = viewRb1;
    this.viewRb2 = viewRb2;
    this.viewRb3 = viewRb3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static InputViewCheckV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewCheckV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it.
    // Attachment is left false here and done by hand below.
    View root = inflater.inflate(R.layout.input_view_check_v10, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewCheckV10Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // id always holds the last id tried, so after a break it names exactly the child that was not
    // found.
    missingId: {
      // Lookups run in field-name order, and only the first missing child is reported. For
      // example, if img_rb_2 and rb_1 are both absent, the message names img_rb_2.
      id = R.id.img_rb_1;
      // The view type comes from the variable being assigned. A child with this id that is not an
      // ImageView throws ClassCastException instead of returning null.
      ImageView imgRb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb1 == null) {
        break missingId;
      }

      id = R.id.img_rb_2;
      ImageView imgRb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb2 == null) {
        break missingId;
      }

      id = R.id.img_rb_3;
      ImageView imgRb3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb3 == null) {
        break missingId;
      }

      id = R.id.img_right_title;
      ImageView imgRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTitle == null) {
        break missingId;
      }

      id = R.id.inputErrorMsg;
      TextView inputErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorMsg == null) {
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

      id = R.id.rb_3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRedDot;
      TextView vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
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

      id = R.id.view_rb_3;
      LinearLayout viewRb3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRb3 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException after all fourteen children were found.
      return new InputViewCheckV10Binding((LinearLayout) rootView, imgRb1, imgRb2, imgRb3,
          imgRightTitle, inputErrorMsg, rb1, rb2, rb3, rg, tvTitle, vRedDot, viewRb1, viewRb2,
          viewRb3);
    }
    // getResourceName turns the int id into its full name, of the form package:id/img_rb_2, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
