/*
 * Wraps the select_company_info_dialogs layout and exposes a search field, a refreshable list, an
 * OK text and a title as typed fields. inflate builds the view tree with the parent used only for
 * layout parameters and attaches it if asked. It then hands the tree to bind, which looks up each
 * child by id in a fixed order and fails on the first one that is absent.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class SelectCompanyInfoDialogsBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private SelectCompanyInfoDialogsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull SwipeRefreshMoreLayout recyclerView,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyInfoDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyInfoDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards means bind always receives the root of
    // the new subtree; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.select_company_info_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyInfoDialogsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Three of these ids come from com.zalravo.rn.R and only tv_ok from this module's R, so the
      // views must keep those resource ids.
      id = com.zalravo.rn.R.id.et_search;
      // findChildViewById searches the views below rootView, so these children need not be direct
      // children of the root.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.recyclerView;
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SelectCompanyInfoDialogsBinding((LinearLayout) rootView, etSearch, recyclerView,
          tvOk, tvTitle);
    }
    // Example: if only tv_title is absent, id still holds the value from its assignment, so the
    // message names that resource in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
