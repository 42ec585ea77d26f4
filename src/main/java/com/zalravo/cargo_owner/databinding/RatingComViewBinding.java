/*
 * Holds typed references to every view with an id in the rating_com_view layout, so callers reach
 * them without calling findViewById. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up all fourteen child views and passes them, with the root, to the private constructor. The
 * resulting object only stores these references; it keeps no other state and changes nothing in
 * the views.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.user.evaluate.wight.RatingBarView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance is returned.
 */
public final class RatingComViewBinding implements ViewBinding {
  /**
   * The inflated layout's root, which must be a LinearLayout because bind casts it to one; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custom1;

  @NonNull
  public final TextView custom2;

  @NonNull
  public final TextView custom3;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageSelectViewV1 imageSelectViewV1;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout viewFile;

  /**
   * Only assigns references that bind has already checked and validates nothing itself, so it must
   * stay private to keep the non-null guarantee on the fields.
   */
  private RatingComViewBinding(@NonNull LinearLayout rootView, @NonNull TextView custom1,
      @NonNull TextView custom2, @NonNull TextView custom3, @NonNull EditText edDescription,
      @NonNull ImageSelectViewV1 imageSelectViewV1, @NonNull LinearLayout noteLayout,
      @NonNull RatingBarView ratingBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvMoreSize,
      @NonNull TextView view2, @NonNull LinearLayout view3, @NonNull LinearLayout viewFile) {
    this.rootView = rootView;
    this.custom1 = custom1;
    this.custom2 = custom2;
    this.custom3 = custom3;
    this.edDescription = edDescription;
    this.imageSelectViewV1 = imageSelectViewV1;
    this.noteLayout = noteLayout;
    this.ratingBarView = ratingBarView;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMoreSize = tvMoreSize;
    this.view2 = view2;
    this.view3 = view3;
    this.viewFile = viewFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingComViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingComViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent,
    // while the actual attach happens on the next line; when attachToParent is true, parent must
    // not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rating_com_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way the result comes from bind, so a layout that lacks any required id fails here
    // with bind's exception.
    return bind(root);
  }

  @NonNull
  public static RatingComViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that was not found. Lookups run in field order, so if both custom2 and
    // tv1 are missing, only custom2 is reported.
    missingId: {
      id = R.id.custom1;
      // findChildViewById searches the views under rootView and not rootView itself, so the root's
      // own id never counts as a match.
      TextView custom1 = ViewBindings.findChildViewById(rootView, id);
      if (custom1 == null) {
        break missingId;
      }

      id = R.id.custom2;
      TextView custom2 = ViewBindings.findChildViewById(rootView, id);
      if (custom2 == null) {
        break missingId;
      }

      id = R.id.custom3;
      TextView custom3 = ViewBindings.findChildViewById(rootView, id);
      if (custom3 == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.imageSelectViewV1;
      ImageSelectViewV1 imageSelectViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectViewV1 == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.ratingBarView;
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewFile;
      LinearLayout viewFile = ViewBindings.findChildViewById(rootView, id);
      if (viewFile == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new RatingComViewBinding((LinearLayout) rootView, custom1, custom2, custom3,
          edDescription, imageSelectViewV1, noteLayout, ratingBarView, recyclerView, tv1, tv2,
          tvMoreSize, view2, view3, viewFile);
    }
    // Example: if the layout has no view with id custom2, id still equals R.id.custom2 here, and
    // the message ends with its full resource name in the form package:id/custom2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
