/*
 * Gives typed access to the home_advert_dialog layout: three ImageViews and a nested LinearLayout
 * under a LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind
 * looks up ivColse, ivIcon, ivNotRemind and llNotRemind in that order and throws on the first one
 * missing. A returned binding always has all four fields set.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeAdvertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNotRemind;

  @NonNull
  public final LinearLayout llNotRemind;

  private HomeAdvertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNotRemind,
      @NonNull LinearLayout llNotRemind) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.ivIcon = ivIcon;
    this.ivNotRemind = ivNotRemind;
    this.llNotRemind = llNotRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to the inflater keeps it from attaching. attachToParent is handled by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_advert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdvertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup stores its id before it searches, so a break carries the failing id out of the
    // block. If ivNotRemind is missing, for example, llNotRemind is never looked up and
    // ivNotRemind is the name reported.
    missingId: {
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNotRemind;
      ImageView ivNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivNotRemind == null) {
        break missingId;
      }

      id = R.id.llNotRemind;
      LinearLayout llNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (llNotRemind == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root itself must be a LinearLayout or
      // the cast throws ClassCastException.
      return new HomeAdvertDialogBinding((LinearLayout) rootView, ivColse, ivIcon, ivNotRemind,
          llNotRemind);
    }
    // getResourceName turns the kept id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
