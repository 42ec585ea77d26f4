/*
 * Binds the oil_search_header_view layout, rooted in a RelativeLayout, exposing a trash ImageView
 * and a name TextView. The inflate overloads produce the tree and defer to bind. bind resolves
 * both children in order and throws NullPointerException naming the first id it cannot find.
 * getRoot returns the root the holder was built from.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OilSearchHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final TextView tvName;

  private OilSearchHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTrash,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTrash = ivTrash;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilSearchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so both overloads share one path; addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.oil_search_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilSearchHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, iv_trash then tvName. If both are absent, only iv_trash is
    // reported, because the first null breaks out at once.
    missingId: {
      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, so bind fits
      // only this layout's root.
      return new OilSearchHeaderViewBinding((RelativeLayout) rootView, ivTrash, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
