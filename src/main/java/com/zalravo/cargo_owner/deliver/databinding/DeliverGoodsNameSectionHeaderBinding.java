/*
 * Wraps the deliver_goods_name_section_header layout, a LinearLayout holding three TextViews, in
 * an object with one final field per view. Construction goes only through bind, which is reached
 * directly or through either inflate overload. bind checks the views in a fixed order: tvAddGoods,
 * tvDeleteAll, then tvSectionTitle.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsNameSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSectionTitle;

  private DeliverGoodsNameSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddGoods, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvAddGoods = tvAddGoods;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverGoodsNameSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNameSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only shapes
    // the LayoutParams and the addView below attaches the root once.
    View root = inflater.inflate(R.layout.deliver_goods_name_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNameSectionHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id left at the view that failed.
    missingId: {
      id = R.id.tvAddGoods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new DeliverGoodsNameSectionHeaderBinding((LinearLayout) rootView, tvAddGoods,
          tvDeleteAll, tvSectionTitle);
    }
    // Example: a header missing only tvDeleteAll fails here with id set to R.id.tvDeleteAll, so
    // the message names tvDeleteAll and tvSectionTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
