/*
 * Wraps the dialog_user_exclusive_ercode layout, a RelativeLayout root holding two ImageViews, a
 * LinearLayout and two TextViews, so callers reach each child through a typed final field. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves the five children
 * in a fixed order and throws on the first one it cannot find, so any instance it returns has
 * every field set.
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

public final class DialogUserExclusiveErcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivErCode;

  @NonNull
  public final LinearLayout llErCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private DialogUserExclusiveErcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivErCode, @NonNull LinearLayout llErCode,
      @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivErCode = ivErCode;
    this.llErCode = llErCode;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserExclusiveErcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserExclusiveErcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching it, so it gets layout params from
    // parent while inflate still returns the root itself. If inflate were told to attach here, it
    // would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_user_exclusive_ercode, parent, false);
    // Attaching needs a non-null parent. The one-argument overload passes null and false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserExclusiveErcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_erCode;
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new DialogUserExclusiveErcodeBinding((RelativeLayout) rootView, ivClose, ivErCode,
          llErCode, tvName, tvSave);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // with iv_close found and iv_erCode absent, it names iv_erCode and the other three are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
