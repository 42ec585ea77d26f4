/*
 * Wraps the deliver_drafts_child_normal_fragment layout in an object with final fields for five
 * child views: the select-all header, its icon and text, the delete-selected text and a
 * SwipeRefreshMoreLayout. It binds the same select-header ids as
 * DeliverDraftsChildBatchFragmentBinding, but its refresh view has the id
 * refresh_deliver_drafts_child_normal instead of refresh_more_layout. The inflate overloads end in
 * bind, which either builds the object through the private constructor or throws naming the first
 * missing id.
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

public final class DeliverDraftsChildNormalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal;

  @NonNull
  public final TextView tvDeleteSelected;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final LinearLayout viewSelectHeader;

  private DeliverDraftsChildNormalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectAll, @NonNull SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal,
      @NonNull TextView tvDeleteSelected, @NonNull TextView tvSelectAll,
      @NonNull LinearLayout viewSelectHeader) {
    this.rootView = rootView;
    this.imgSelectAll = imgSelectAll;
    this.refreshDeliverDraftsChildNormal = refreshDeliverDraftsChildNormal;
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
  public static DeliverDraftsChildNormalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the inflated root and not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.deliver_drafts_child_normal_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsChildNormalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: img_select_all is checked first, so when it is absent the
      // exception names it even if later views are missing too.
      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.refresh_deliver_drafts_child_normal;
      // If a view with this id exists but is not a SwipeRefreshMoreLayout, the assignment fails
      // with ClassCastException instead of taking the break.
      SwipeRefreshMoreLayout refreshDeliverDraftsChildNormal = ViewBindings.findChildViewById(rootView, id);
      if (refreshDeliverDraftsChildNormal == null) {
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new DeliverDraftsChildNormalFragmentBinding((LinearLayout) rootView, imgSelectAll,
          refreshDeliverDraftsChildNormal, tvDeleteSelected, tvSelectAll, viewSelectHeader);
    }
    // Only a break reaches here; id still holds the failed lookup, which getResourceName turns
    // into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
