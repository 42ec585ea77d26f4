/*
 * Binds the img_user_exclusive_ercode_new layout. bind expects it to hold, under a RelativeLayout
 * root, the same three ids used by ImgUserExclusiveErcodeBinding: ivErCode, ll_erCode and tv_name.
 * Each lookup runs in turn, and any miss throws a NullPointerException naming that id. On success,
 * the three views and the root are handed to the private constructor, so every field is non-null.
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

public final class ImgUserExclusiveErcodeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final LinearLayout llErCode;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind after every lookup has succeeded; it just stores the references.
   */
  private ImgUserExclusiveErcodeNewBinding(@NonNull RelativeLayout rootView,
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
  public static ImgUserExclusiveErcodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgUserExclusiveErcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done below so bind receives the
    // layout root; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.img_user_exclusive_ercode_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgUserExclusiveErcodeNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // The ImageView is searched first. A view under ivErCode that is not an ImageView throws
      // ClassCastException at this assignment.
      id = R.id.ivErCode;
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new ImgUserExclusiveErcodeNewBinding((RelativeLayout) rootView, ivErCode, llErCode,
          tvName);
    }
    // Reached only after a break. getResourceName gives the full package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
