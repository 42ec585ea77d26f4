/*
 * Wraps the view tree of the deliver_drafts_child_batch_fragment layout in an object whose final
 * fields point straight at five of its child views. Both inflate overloads end in bind, which
 * looks up each required child inside the root and either builds the object through the private
 * constructor or throws naming the first missing id. The root must be a LinearLayout, and the
 * fields never change after construction.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverDraftsChildBatchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvDeleteSelected;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LinearLayout viewSelectHeader;

  private DeliverDraftsChildBatchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAll, @NonNull SwipeRefreshMoreLayout refreshMoreLayout,
      @NonNull TextView tvDeleteSelected, @NonNull TextView tvSelectAll,
      @NonNull LinearLayout viewSelectHeader) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.refreshMoreLayout = refreshMoreLayout;
    this.tvDeleteSelected = tvDeleteSelected;
    this.tvSelectAll = tvSelectAll;
    this.viewSelectHeader = viewSelectHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverDraftsChildBatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsChildBatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the parent only supplies layout params;
    // attaching is done by addView below, which keeps the returned root as the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.deliver_drafts_child_batch_fragment, parent, false);
    // A caller passing true must also pass a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsChildBatchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if img_select_all and tv_select_all are both absent, the
      // message names img_select_all.
      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_selected;
      TextView tvDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSelected == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.view_select_header;
      LinearLayout viewSelectHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectHeader == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still requires the layout's top element
      // to be a LinearLayout, or it fails with ClassCastException instead.
      return new DeliverDraftsChildBatchFragmentBinding((LinearLayout) rootView, imgSelectAll,
          refreshMoreLayout, tvDeleteSelected, tvSelectAll, viewSelectHeader);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
