/*
 * Builds typed references to the time_select_layout view tree, with inflate creating the tree and
 * handing its root to bind. bind finds fourteen children by ID and passes them, with the root, to
 * the private constructor. An instance therefore exists only when every lookup succeeds and the
 * root is a LinearLayout; otherwise bind throws and nothing is returned. All fields are final and
 * set once. optionspicker is not looked up but is the root itself, so it and getRoot return the
 * same object.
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

import com.contrarywind.view.WheelView;
import com.zalravo.cargo_owner.libcomm.R;

public final class TimeSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as optionspicker, so both names point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseAlert;

  @NonNull
  public final ImageView ivShowAlert;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Holds the root view rather than a child, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  @NonNull
  public final LinearLayout viewAlert;

  /**
   * Private, so bind is the only way in, and it calls this only after each argument has been found
   * non-null.
   */
  private TimeSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseAlert,
      @NonNull ImageView ivShowAlert, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvView1, @NonNull TextView tvView2, @NonNull TextView tvView3,
      @NonNull TextView tvView4, @NonNull LinearLayout viewAlert) {
    this.rootView = rootView;
    this.ivCloseAlert = ivCloseAlert;
    this.ivShowAlert = ivShowAlert;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.viewAlert = viewAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the view is left unattached; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static TimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root against the
    // parent's layout type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.time_select_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws while the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static TimeSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, and full success
    // returns from inside the block. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ivCloseAlert;
      ImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      id = R.id.ivShowAlert;
      ImageView ivShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAlert == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException once the five
      // earlier lookups have passed, instead of the missing-view exception below.
      LinearLayout optionspicker = (LinearLayout) rootView;

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
        break missingId;
      }

      id = R.id.tvView4;
      TextView tvView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvView4 == null) {
        break missingId;
      }

      id = R.id.viewAlert;
      LinearLayout viewAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewAlert == null) {
        break missingId;
      }

      return new TimeSelectLayoutBinding((LinearLayout) rootView, ivCloseAlert, ivShowAlert,
          options1, options2, options3, optionspicker, tvClose, tvConfirm, tvMessage, tvTitle,
          tvView1, tvView2, tvView3, tvView4, viewAlert);
    }
    // For example, if tvMessage is absent, the seven earlier lookups pass and id is
    // R.id.tvMessage, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
