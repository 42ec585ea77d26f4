/*
 * Binds the row layout freight_sign_dialog_2_item, a LinearLayout holding an ImageView and a
 * TextView, into typed fields. Inflating follows the same path as the dialog bindings: inflate
 * always ends in bind, which fails with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class FreightSignDialog2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private FreightSignDialog2ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightSignDialog2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the row's root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightSignDialog2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.freight_sign_dialog_2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightSignDialog2ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // tv_name is read from com.zalravo.rn.R, so the row layout must use that shared id.
      id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new FreightSignDialog2ItemBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    // If iv_check is missing, tv_name is never looked up, and iv_check is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
