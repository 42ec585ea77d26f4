/*
 * Binds the dialog_license layout, whose outermost view is a ScrollView, to typed references for
 * its TextViews btnAgree, btnReject and tvDesc and the LinearLayout viewBtn. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and builds
 * an immutable holder. It can also be called alone on a view that is already inflated. If a
 * required child is absent, the lookup stops and a NullPointerException names that child's id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DialogLicenseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout viewBtn;

  private DialogLicenseBinding(@NonNull ScrollView rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnReject, @NonNull TextView tvDesc, @NonNull LinearLayout viewBtn) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.tvDesc = tvDesc;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the id just searched, so no later lookup
    // runs. For example, if btn_reject is absent, btn_agree is found but the exception names
    // btn_reject and tvDesc is never searched.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_btn;
      LinearLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new DialogLicenseBinding((ScrollView) rootView, btnAgree, btnReject, tvDesc, viewBtn);
    }
    // getResourceName gives a full name of the form package:id/entry, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
