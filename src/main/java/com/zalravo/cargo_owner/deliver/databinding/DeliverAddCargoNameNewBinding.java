/*
 * Holds typed references to the views of the cargo-name layout so callers do not look them up one
 * by one. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or they call bind directly on a tree that is already inflated. bind resolves all ten child
 * views and either returns a binding with every field set or throws, so every public field is
 * non-null once an instance exists. Beyond these final references the instance holds no state.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddCargoNameNewBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to LinearLayout, so the layout must have a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelCargoName;

  @NonNull
  public final TextView btnSaveCargoName;

  @NonNull
  public final EditText etCargoName;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddCargoName;

  @NonNull
  public final LinearLayout llSampleAddCargoName;

  @NonNull
  public final LinearLayout sampleImageContainer;

  @NonNull
  public final TextView tvSpecialCargoName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DeliverAddCargoNameNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelCargoName, @NonNull TextView btnSaveCargoName,
      @NonNull EditText etCargoName, @NonNull LinearLayout imageContainer,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAddCargoName,
      @NonNull LinearLayout llSampleAddCargoName, @NonNull LinearLayout sampleImageContainer,
      @NonNull TextView tvSpecialCargoName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelCargoName = btnCancelCargoName;
    this.btnSaveCargoName = btnSaveCargoName;
    this.etCargoName = etCargoName;
    this.imageContainer = imageContainer;
    this.ivClose = ivClose;
    this.llAddCargoName = llAddCargoName;
    this.llSampleAddCargoName = llSampleAddCargoName;
    this.sampleImageContainer = sampleImageContainer;
    this.tvSpecialCargoName = tvSpecialCargoName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddCargoNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflater has no container from which to
    // derive layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddCargoNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards lets a non-null parent still
    // supply layout parameters while attaching stays optional. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.deliver_add_cargo_name_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddCargoNameNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the shared error path below. The block can
    // only be left early by a break, because its last statement returns.
    missingId: {
      id = R.id.btnCancelCargoName;
      TextView btnCancelCargoName = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCargoName == null) {
        break missingId;
      }

      id = R.id.btnSaveCargoName;
      TextView btnSaveCargoName = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCargoName == null) {
        break missingId;
      }

      id = R.id.etCargoName;
      EditText etCargoName = ViewBindings.findChildViewById(rootView, id);
      if (etCargoName == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAddCargoName;
      LinearLayout llAddCargoName = ViewBindings.findChildViewById(rootView, id);
      if (llAddCargoName == null) {
        break missingId;
      }

      id = R.id.llSampleAddCargoName;
      LinearLayout llSampleAddCargoName = ViewBindings.findChildViewById(rootView, id);
      if (llSampleAddCargoName == null) {
        break missingId;
      }

      id = R.id.sampleImageContainer;
      LinearLayout sampleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sampleImageContainer == null) {
        break missingId;
      }

      id = R.id.tvSpecialCargoName;
      TextView tvSpecialCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCargoName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here even when all children were found.
      return new DeliverAddCargoNameNewBinding((LinearLayout) rootView, btnCancelCargoName,
          btnSaveCargoName, etCargoName, imageContainer, ivClose, llAddCargoName,
          llSampleAddCargoName, sampleImageContainer, tvSpecialCargoName, tvTitle);
    }
    // id holds the first lookup that failed, in the order above. For example, if both etCargoName
    // and tv_title are absent, the message names only etCargoName, as a resource name of the form
    // package:id/etCargoName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
