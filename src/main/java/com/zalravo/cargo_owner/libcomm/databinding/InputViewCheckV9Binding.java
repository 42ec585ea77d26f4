/*
 * Binds the input_view_check_v9 layout, whose root is a LinearLayout, to thirteen views beneath
 * it: image, text and LinearLayout children for the _1 and _2 ids, the _sub_title_link ids, a
 * title, vRedDot and rg. The two inflate overloads and a direct call to bind all go through the
 * same lookups in bind. Each found view is kept in a public final field, so it can be read without
 * searching again. The first required id that is absent stops the lookups, and no binding is
 * returned, only a NullPointerException carrying that id's resource name.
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

public final class InputViewCheckV9Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same object bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRb1;

  @NonNull
  public final ImageView imgRb2;

  @NonNull
  public final ImageView imgRightTitle;

  @NonNull
  public final ImageView ivSubTitleLink;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final TextView tvSubTitleLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedDot;

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  @NonNull
  public final LinearLayout viewSubTitleLink;

  private InputViewCheckV9Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgRb1,
      @NonNull ImageView imgRb2, @NonNull ImageView imgRightTitle,
      @NonNull ImageView ivSubTitleLink, @NonNull TextView rb1, @NonNull TextView rb2,
      @NonNull LinearLayout rg, @NonNull TextView tvSubTitleLink, @NonNull TextView tvTitle,
      @NonNull TextView vRedDot, @NonNull LinearLayout viewRb1, @NonNull LinearLayout viewRb2,
      @NonNull LinearLayout viewSubTitleLink) {
    this.rootView = rootView;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.imgRightTitle = imgRightTitle;
    this.ivSubTitleLink = ivSubTitleLink;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.tvSubTitleLink = tvSubTitleLink;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
    this.viewRb1 = viewRb1;
    this.viewRb2 = viewRb2;
    this.viewSubTitleLink = viewSubTitleLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewCheckV9Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewCheckV9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; the root is added below so that
    // bind runs on the root itself either way.
    View root = inflater.inflate(R.layout.input_view_check_v9, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewCheckV9Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    // The labelled block replaces per-child error code: every null check breaks to the single
    // throw after the block, using whatever id was set last.
    missingId: {
      // The order here decides which id is reported when several are missing. For instance, with
      // iv_sub_title_link and tvTitle both absent, only iv_sub_title_link is named.
      id = R.id.img_rb_1;
      // A child found with this id but of another class than ImageView throws ClassCastException
      // here, not the missing-view exception.
      ImageView imgRb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb1 == null) {
        break missingId;
      }

      id = R.id.img_rb_2;
      ImageView imgRb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb2 == null) {
        break missingId;
      }

      id = R.id.img_right_title;
      ImageView imgRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTitle == null) {
        break missingId;
      }

      id = R.id.iv_sub_title_link;
      ImageView ivSubTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitleLink == null) {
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

      id = R.id.tv_sub_title_link;
      TextView tvSubTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleLink == null) {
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

      id = R.id.view_sub_title_link;
      LinearLayout viewSubTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubTitleLink == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws ClassCastException here, after every lookup
      // succeeded.
      return new InputViewCheckV9Binding((LinearLayout) rootView, imgRb1, imgRb2, imgRightTitle,
          ivSubTitleLink, rb1, rb2, rg, tvSubTitleLink, tvTitle, vRedDot, viewRb1, viewRb2,
          viewSubTitleLink);
    }
    // getResourceName yields the full name, such as package:id/view_sub_title_link, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
