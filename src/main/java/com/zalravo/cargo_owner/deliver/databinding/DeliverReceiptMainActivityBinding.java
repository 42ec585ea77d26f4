/*
 * Holds the four id-bearing views of deliver_receipt_main_activity, plus its LinearLayout root, as
 * final fields. inflate creates the tree and calls bind. bind looks the ids up in order and
 * constructs the binding only when all four are present; otherwise it throws with the name of the
 * first missing id.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverReceiptMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvSearch;

  private DeliverReceiptMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull SwipeRefreshMoreLayout refreshMoreLayout,
      @NonNull AppToolber toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshMoreLayout = refreshMoreLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand only when asked, so root is
    // always the inflated layout; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_receipt_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptMainActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if et_search and refresh_more_layout are present but toolbar is absent, the third
    // check breaks with id equal to R.id.toolbar, and tv_search is never looked up.
    missingId: {
      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DeliverReceiptMainActivityBinding((LinearLayout) rootView, etSearch,
          refreshMoreLayout, toolbar, tvSearch);
    }
    // The failing id is turned into its package:type/entry name for the message; the exception
    // replaces any null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
