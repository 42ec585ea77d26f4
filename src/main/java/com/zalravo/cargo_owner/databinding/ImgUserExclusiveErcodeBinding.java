/*
 * Binds the img_user_exclusive_ercode layout. inflate builds the tree, and bind looks up an
 * ImageView, a LinearLayout and a TextView by id, in that order, under a RelativeLayout root. All
 * three must be present for a binding to exist. The first one missing stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ImgUserExclusiveErcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final LinearLayout llErCode;

  @NonNull
  public final TextView tvName;

  private ImgUserExclusiveErcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivErCode, @NonNull LinearLayout llErCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivErCode = ivErCode;
    this.llErCode = llErCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgUserExclusiveErcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgUserExclusiveErcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. When attachToParent is
    // true, the root is added to parent next, and parent then must not be null.
    View root = inflater.inflate(R.layout.img_user_exclusive_ercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgUserExclusiveErcodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.ivErCode;
      // A view under ivErCode that is not an ImageView throws ClassCastException at this
      // assignment, before the null check is reached.
      ImageView ivErCode = ViewBindings.findChildViewById(rootView, id);
      if (ivErCode == null) {
        break missingId;
      }

      id = R.id.ll_erCode;
      LinearLayout llErCode = ViewBindings.findChildViewById(rootView, id);
      if (llErCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached with all three views found. The root is cast to RelativeLayout, which the layout's
      // top-level view must be.
      return new ImgUserExclusiveErcodeBinding((RelativeLayout) rootView, ivErCode, llErCode,
          tvName);
    }
    // For example, if ll_erCode is absent, tv_name is never searched and the message names
    // ll_erCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
