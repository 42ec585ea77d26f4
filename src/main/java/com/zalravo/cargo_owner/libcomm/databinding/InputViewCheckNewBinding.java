/*
 * Gives typed access to the ten views of the input_view_check_new layout: three ImageViews, four
 * TextViews and three LinearLayouts. Either inflate overload loads the layout, may attach it to a
 * parent, and then passes the root to bind. bind resolves each id in a fixed order and returns an
 * instance only when all are found; otherwise it throws, naming the first id missing. The fields
 * are final, set once by the private constructor, and read directly by callers.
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

public final class InputViewCheckNewBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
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
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a TextView; if the layout declares another view type under this id, bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final TextView vRedDot;

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  /**
   * Private: reached only from bind after all ten lookups returned non-null views.
   */
  private InputViewCheckNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRb1,
      @NonNull ImageView imgRb2, @NonNull ImageView imgRightTitle, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull LinearLayout rg, @NonNull TextView tvTitle,
      @NonNull TextView vRedDot, @NonNull LinearLayout viewRb1, @NonNull LinearLayout viewRb2) {
    this.rootView = rootView;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.imgRightTitle = imgRightTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
    this.viewRb1 = viewRb1;
    this.viewRb2 = viewRb2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewCheckNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; with no parent, the root's layout_* attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewCheckNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever attachToParent says, so the parent only provides
    // LayoutParams and addView below attaches; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.input_view_check_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewCheckNewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A failed check breaks to the error path after this block and skips every later lookup;
    // reaching the return means all ten views exist.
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

      id = R.id.img_right_title;
      ImageView imgRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTitle == null) {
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

      // Ids must match the layout exactly: tvTitle and vRedDot are camel case while the others use
      // underscores.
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

      // Example: if view_rb_2 is absent, the nine lookups above succeed, id becomes
      // R.id.view_rb_2, and the exception message ends with id/view_rb_2.
      id = R.id.view_rb_2;
      LinearLayout viewRb2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRb2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new InputViewCheckNewBinding((LinearLayout) rootView, imgRb1, imgRb2, imgRightTitle,
          rb1, rb2, rg, tvTitle, vRedDot, viewRb1, viewRb2);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
