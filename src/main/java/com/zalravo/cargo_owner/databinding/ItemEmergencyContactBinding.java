/*
 * Inflates item_emergency_contact and binds its root LinearLayout with three children: an
 * ImageView, a TextView and an EditText. bind checks the three IDs in order and throws naming the
 * first one that does not resolve. Otherwise the instance holds references to all four views.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class ItemEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallButton;

  @NonNull
  public final TextView tvEditContact;

  /**
   * Typed EditText, so the view with ID tv_phone_number must be an EditText or a subclass; a plain
   * TextView there makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final EditText tvPhoneNumber;

  private ItemEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallButton, @NonNull TextView tvEditContact,
      @NonNull EditText tvPhoneNumber) {
    this.rootView = rootView;
    this.ivCallButton = ivCallButton;
    this.tvEditContact = tvEditContact;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is handed to bind; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_emergency_contact, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Layout IDs are snake_case and map to camelCase fields, e.g. iv_call_button becomes
      // ivCallButton.
      id = R.id.iv_call_button;
      ImageView ivCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCallButton == null) {
        break missingId;
      }

      id = R.id.tv_edit_contact;
      TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element, or ClassCastException is thrown.
      return new ItemEmergencyContactBinding((LinearLayout) rootView, ivCallButton, tvEditContact,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
