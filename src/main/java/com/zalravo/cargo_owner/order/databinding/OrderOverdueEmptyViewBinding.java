/*
 * Binds the order_overdue_empty_view layout: a ConstraintLayout root holding an icon, a title, a
 * LinearLayout and a second text view, all found by id. Each inflate method creates the tree and
 * hands it to bind, which looks the four children up in order and constructs the object only when
 * all are present. The fields never change afterwards.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderOverdueEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvModifySearch;

  private OrderOverdueEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmptyIcon, @NonNull LinearLayout llAction,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvModifySearch) {
    this.rootView = rootView;
    this.imgEmptyIcon = imgEmptyIcon;
    this.llAction = llAction;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvModifySearch = tvModifySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverdueEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself afterwards, so the value passed to
    // bind is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.order_overdue_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueEmptyViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // With the lookups in this order, an absent img_empty_icon is reported first even if the
      // other three ids are missing too.
      id = R.id.img_empty_icon;
      ImageView imgEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify_search;
      TextView tvModifySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySearch == null) {
        break missingId;
      }

      return new OrderOverdueEmptyViewBinding((ConstraintLayout) rootView, imgEmptyIcon, llAction,
          tvEmptyTitle, tvModifySearch);
    }
    // id still holds the lookup that failed, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
