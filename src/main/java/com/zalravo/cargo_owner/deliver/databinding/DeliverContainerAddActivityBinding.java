/*
 * Binds the deliver_container_add_activity layout: a toolbar, three InputViewClick fields, a
 * remark area with an EditText, and several TextViews, nine children in all. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind. bind checks
 * each child in a fixed order and creates the binding through the private constructor only when
 * all nine are present. If any child is missing, bind throws and names the first absent one. The
 * root is cast to ConstraintLayout, so the layout's top view must have that type.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverContainerAddActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final InputViewClick inputContainerName;

  @NonNull
  public final InputViewClick inputGrossWeight;

  @NonNull
  public final InputViewClick inputSpecification;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRemark;

  /**
   * Nine views plus the root are stored in final fields, so a binding never changes which views it
   * points at after bind creates it.
   */
  private DeliverContainerAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewClick inputContainerName,
      @NonNull InputViewClick inputGrossWeight, @NonNull InputViewClick inputSpecification,
      @NonNull LinearLayout llRemark, @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull TextView tvBtn, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputContainerName = inputContainerName;
    this.inputGrossWeight = inputGrossWeight;
    this.inputSpecification = inputSpecification;
    this.llRemark = llRemark;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.tvBtn = tvBtn;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that bind cast and stored, for use as the screen's content
    // view.
    return rootView;
  }

  @NonNull
  public static DeliverContainerAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverContainerAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards puts one addView call in
    // this method's control. attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.deliver_container_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverContainerAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById only looks among the root's descendants, so an id placed on the root
      // itself would not be found here.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The three input lookups must each resolve to an InputViewClick; a view of another type
      // under one of these ids throws ClassCastException at the assignment.
      id = R.id.inputContainerName;
      InputViewClick inputContainerName = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerName == null) {
        break missingId;
      }

      id = R.id.inputGrossWeight;
      InputViewClick inputGrossWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputGrossWeight == null) {
        break missingId;
      }

      id = R.id.inputSpecification;
      InputViewClick inputSpecification = ViewBindings.findChildViewById(rootView, id);
      if (inputSpecification == null) {
        break missingId;
      }

      // Example: if the layout lacks llRemark, the walk breaks with id equal to R.id.llRemark, and
      // noteTv through tvRemark are never looked up.
      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.noteTv;
      // noteTv is typed as EditText, so any view under the noteTv id that is not an EditText fails
      // this assignment.
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Only reached when all nine lookups return non-null. The cast of rootView is the last check
      // that can fail.
      return new DeliverContainerAddActivityBinding((ConstraintLayout) rootView, appToolbar,
          inputContainerName, inputGrossWeight, inputSpecification, llRemark, noteTv, sizeTv, tvBtn,
          tvRemark);
    }
    // Resolves the integer id to its "package:id/name" form so the message points at the view's
    // name, for example id/llRemark, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
