/*
 * Binds the six child views of a screen layout whose root is a LinearLayout: a save button, a text
 * field, two container layouts, a toolbar and a tips text. An inflate overload creates the layout
 * and hands its root to bind, or a caller passes an existing root to bind directly. bind looks up
 * the children in a fixed order, throws a NullPointerException naming the first id it cannot find,
 * and otherwise returns a binding whose fields never change.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverAddCargoNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveCargoName;

  @NonNull
  public final EditText etCargoName;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout llAddCargoName;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView txtAddCargoNameTips;

  /**
   * Private, so a binding only exists after bind found every child, which is what makes the
   * non-null fields hold.
   */
  private DeliverAddCargoNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveCargoName, @NonNull EditText etCargoName,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout llAddCargoName,
      @NonNull AppToolber toolbar, @NonNull TextView txtAddCargoNameTips) {
    this.rootView = rootView;
    this.btnSaveCargoName = btnSaveCargoName;
    this.etCargoName = etCargoName;
    this.imageContainer = imageContainer;
    this.llAddCargoName = llAddCargoName;
    this.toolbar = toolbar;
    this.txtAddCargoNameTips = txtAddCargoNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddCargoNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching: the root comes back detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddCargoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads parent for layout params; attaching happens
    // below on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_add_cargo_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddCargoNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the view that failed to turn up; the lines after the block use it for
    // the message.
    missingId: {
      id = R.id.btnSaveCargoName;
      Button btnSaveCargoName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llAddCargoName;
      LinearLayout llAddCargoName = ViewBindings.findChildViewById(rootView, id);
      if (llAddCargoName == null) {
        break missingId;
      }

      // The toolbar is found under id toolbar; a view with that id of another class makes this
      // assignment throw ClassCastException.
      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddCargoNameTips;
      TextView txtAddCargoNameTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCargoNameTips == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new DeliverAddCargoNameBinding((LinearLayout) rootView, btnSaveCargoName, etCargoName,
          imageContainer, llAddCargoName, toolbar, txtAddCargoNameTips);
    }
    // E.g. a layout without etCargoName yields a message ending in id/etCargoName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
