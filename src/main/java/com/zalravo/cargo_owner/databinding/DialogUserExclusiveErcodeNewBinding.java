/*
 * Binds the dialog_user_exclusive_ercode_new layout to typed fields: a close ImageView, a second
 * ImageView, a LinearLayout and two TextViews under a RelativeLayout root. inflate creates the
 * tree from that layout, optionally adds it to a parent, and delegates to bind. bind looks the
 * children up one by one and either returns a fully populated instance or throws naming the absent
 * ID.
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

public final class DialogUserExclusiveErcodeNewBinding implements ViewBinding {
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

  private DialogUserExclusiveErcodeNewBinding(@NonNull RelativeLayout rootView,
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
  public static DialogUserExclusiveErcodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserExclusiveErcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. parent, when
    // given, only supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_user_exclusive_ercode_new, parent, false);
    // A true flag with a null parent would fail at addView. Callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserExclusiveErcodeNewBinding bind(@NonNull View rootView) {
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

      // Every lookup above has returned non-null by this point. rootView must also be a
      // RelativeLayout, or the cast throws.
      return new DialogUserExclusiveErcodeNewBinding((RelativeLayout) rootView, ivClose, ivErCode,
          llErCode, tvName, tvSave);
    }
    // The labelled block is left only through a break, so id is the ID that came back null. For
    // example, if only tv_save is missing, all four earlier lookups pass and the exception names
    // tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
