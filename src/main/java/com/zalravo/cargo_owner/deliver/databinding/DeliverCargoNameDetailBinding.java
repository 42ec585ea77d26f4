/*
 * Holds typed references to the eleven required child views of the deliver_cargo_name_detail
 * layout, whose root is a LinearLayout. inflate creates the layout and hands its root to bind.
 * bind looks up the two image widgets, three LinearLayout sections, the toolbar and five TextViews
 * in a fixed order, then passes them to the private constructor. Each public field is therefore
 * non-null once a binding exists. If any id is missing, no binding is made, and the
 * NullPointerException names the first id in that order that was not found.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.cargo_name_management.widget.AddCargoNameImageSampleView;
import com.zalravo.cargo_owner.deliver.cargo_name_management.widget.AddCargoNameImageView;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverCargoNameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddCargoNameImageView addCargoNameImageView;

  @NonNull
  public final AddCargoNameImageSampleView addSampleCargoNameImageView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout llSampleSection;

  @NonNull
  public final LinearLayout llSpecialSection;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSampleTitle;

  @NonNull
  public final TextView tvSpecialTitle;

  /**
   * Private, so a binding exists only after bind has found all eleven views; the arguments are
   * stored as given.
   */
  private DeliverCargoNameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AddCargoNameImageView addCargoNameImageView,
      @NonNull AddCargoNameImageSampleView addSampleCargoNameImageView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout llSampleSection,
      @NonNull LinearLayout llSpecialSection, @NonNull AppToolber toolbar,
      @NonNull TextView tvCargoName, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvSampleTitle, @NonNull TextView tvSpecialTitle) {
    this.rootView = rootView;
    this.addCargoNameImageView = addCargoNameImageView;
    this.addSampleCargoNameImageView = addSampleCargoNameImageView;
    this.bottomView = bottomView;
    this.llSampleSection = llSampleSection;
    this.llSpecialSection = llSpecialSection;
    this.toolbar = toolbar;
    this.tvCargoName = tvCargoName;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSampleTitle = tvSampleTitle;
    this.tvSpecialTitle = tvSpecialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverCargoNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root get no container to build LayoutParams,
    // and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverCargoNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not parent, so bind receives the
    // view it expects; parent still supplies LayoutParams when present.
    View root = inflater.inflate(R.layout.deliver_cargo_name_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout carrying all eleven ids; a root of another type fails at the
   * cast in the return.
   */
  @NonNull
  public static DeliverCargoNameDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id holding that lookup's id. For example, if
    // llSampleSection is missing, the first three lookups succeed and id ends as
    // R.id.llSampleSection, whatever else is also missing.
    missingId: {
      id = R.id.addCargoNameImageView;
      // The generic result type is inferred from this assignment, so a view of another class under
      // this id causes a ClassCastException here rather than a null.
      AddCargoNameImageView addCargoNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (addCargoNameImageView == null) {
        break missingId;
      }

      id = R.id.addSampleCargoNameImageView;
      AddCargoNameImageSampleView addSampleCargoNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (addSampleCargoNameImageView == null) {
        break missingId;
      }

      // bottomView is a LinearLayout in this layout; code that treats it as another layout type
      // needs this declaration changed with the layout.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.llSampleSection;
      LinearLayout llSampleSection = ViewBindings.findChildViewById(rootView, id);
      if (llSampleSection == null) {
        break missingId;
      }

      id = R.id.llSpecialSection;
      LinearLayout llSpecialSection = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCargoName;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSampleTitle;
      TextView tvSampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null.
      return new DeliverCargoNameDetailBinding((LinearLayout) rootView, addCargoNameImageView,
          addSampleCargoNameImageView, bottomView, llSampleSection, llSpecialSection, toolbar,
          tvCargoName, tvLeft, tvRight, tvSampleTitle, tvSpecialTitle);
    }
    // getResourceName gives the package:type/name form of the id, so the message shows the view's
    // name and not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
