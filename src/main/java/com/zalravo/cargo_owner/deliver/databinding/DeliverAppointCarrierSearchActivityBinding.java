/*
 * Binds a layout whose LinearLayout root holds a search area and a RecyclerView. The search area
 * has an EditText, a clear ImageView, a search TextView, an ImageView/TextView pair and an inner
 * LinearLayout. inflate builds the tree, optionally attaches it, then calls bind. bind finds all
 * seven children in a fixed sequence and stops at the first one missing, throwing a
 * NullPointerException with its resource name. A returned binding always holds non-null references
 * to all seven views, and they stay valid for as long as the caller keeps the view tree.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the view resource deliver_appoint_carrier_search_activity.xml.
 */
public final class DeliverAppointCarrierSearchActivityBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind assigns it by casting the incoming root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView btnClear;

  public final TextView btnSearch;

  public final EditText editSearch;

  public final ImageView imgSearchMail;

  public final LinearLayout layoutSearch;

  /**
   * The list view in this layout. Adapter and layout manager setup is left to the caller.
   */
  public final RecyclerView searchCarrierRecyclerView;

  public final TextView tvSearchMail;

  private DeliverAppointCarrierSearchActivityBinding(LinearLayout rootView, ImageView btnClear,
      TextView btnSearch, EditText editSearch, ImageView imgSearchMail,
      LinearLayout layoutSearch, RecyclerView searchCarrierRecyclerView, TextView tvSearchMail) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.imgSearchMail = imgSearchMail;
    this.layoutSearch = layoutSearch;
    this.searchCarrierRecyclerView = searchCarrierRecyclerView;
    this.tvSearchMail = tvSearchMail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeliverAppointCarrierSearchActivityBinding inflate(LayoutInflater inflater) {
    // Leaves the result without a parent. The caller must add getRoot() to a container, or set it
    // as content, before it is shown.
    return inflate(inflater, null, false);
  }

  public static DeliverAppointCarrierSearchActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Returning the layout
    // root, not parent, is what lets bind receive the right view.
    View root = inflater.inflate(R.layout.deliver_appoint_carrier_search_activity, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverAppointCarrierSearchActivityBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Breaking out of this block skips construction. id keeps the last id tried, which is the one
    // found missing.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_search_mail;
      ImageView imgSearchMail = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchMail == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // The layout_search container is looked up separately from the controls it may hold. Each
      // lookup searches rootView's whole subtree, so nesting does not matter.
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_carrier_recycler_view;
      RecyclerView searchCarrierRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchCarrierRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search_mail;
      TextView tvSearchMail = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout. That can happen
      // when bind is handed some other view.
      return new DeliverAppointCarrierSearchActivityBinding((LinearLayout) rootView, btnClear,
          btnSearch, editSearch, imgSearchMail, layoutSearch, searchCarrierRecyclerView,
          tvSearchMail);
    }
    // Only the first missing id is reported. For example, if edit_search and tv_search_mail are
    // both absent, the message names edit_search, because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
