/*
 * Binds the dialog_product_name_select layout, rooted in a LinearLayout, to the TextViews
 * btnConfirm, ivClose and tvTitle and the RecyclerView recyclerView. Inflation through either
 * overload ends in bind. bind looks up the four children in order and builds the holder only when
 * all are present. All four ids come from other packages' R classes: com.zalravo.rn.R and
 * com.zalravo.com.R.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DialogProductNameSelectBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Bound as a TextView, so the view with id iv_close in this layout must be a TextView, not an
   * image view.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogProductNameSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductNameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_name_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductNameSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Order is btn_confirm, iv_close, recycler_view, tv_title. For example, if recycler_view is
    // absent, the first two are found, the exception names recycler_view, and tv_title is skipped.
    missingId: {
      id = com.zalravo.rn.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.zalravo.com.R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProductNameSelectBinding((LinearLayout) rootView, btnConfirm, ivClose,
          recyclerView, tvTitle);
    }
    // Turns the failing id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
