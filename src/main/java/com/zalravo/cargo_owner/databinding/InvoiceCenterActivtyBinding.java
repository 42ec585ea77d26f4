/*
 * Binds the invoice_center_activty layout, whose root is a LinearLayout, to a toolbar, icon
 * images, two text views and six container views. The static inflate() overloads create the view
 * tree and pass it to bind(). bind() fetches each child by ID in order and either returns a fully
 * populated binding or throws, naming the first ID it could not find. Callers then reach the views
 * through the public final fields and the root through getRoot().
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Instances come only from bind(), so every field refers to a view found in the layout.
 */
public final class InvoiceCenterActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's AppToolber class, so the layout's appToolbar element must be that class
   * for the typed assignment in bind() to succeed.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  @NonNull
  public final CardView view4;

  /**
   * Unlike view1 to view4 and view6, which are CardView, this container is a LinearLayout; code
   * that treats the six views alike must go through a common supertype such as View.
   */
  @NonNull
  public final LinearLayout view5;

  @NonNull
  public final CardView view6;

  /**
   * Stores the references handed over by bind(); no checks happen here.
   */
  private InvoiceCenterActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon6,
      @NonNull TextView tv1, @NonNull TextView tvState, @NonNull CardView view1,
      @NonNull CardView view2, @NonNull CardView view3, @NonNull CardView view4,
      @NonNull LinearLayout view5, @NonNull CardView view6) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon6 = ivIcon6;
    this.tv1 = tv1;
    this.tvState = tvState;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static InvoiceCenterActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation unless attachToParent asks for it to
   * be added.
   */
  @NonNull
  public static InvoiceCenterActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind() needs;
    // inflating with true would return the parent.
    View root = inflater.inflate(R.layout.invoice_center_activty, parent, false);
    // Adding the view requires a non-null parent; a null parent here throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceCenterActivtyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently running, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so if the layout's view1
      // were not a CardView this line would throw ClassCastException instead of reporting a
      // missing ID.
      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      CardView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // view5 is read as LinearLayout, matching the field type; changing it to CardView in the
      // layout would need the same change here and in the field.
      id = R.id.view5;
      LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      CardView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Runs only if all fourteen lookups found a view; the root must itself be a LinearLayout for
      // the cast to pass.
      return new InvoiceCenterActivtyBinding((LinearLayout) rootView, appToolbar, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, ivIcon6, tv1, tvState, view1, view2, view3, view4, view5, view6);
    }
    // For example, a layout without tvState leaves id equal to R.id.tvState, and the exception
    // message ends with that ID's "package:id/tvState" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
