/*
 * View binding for the valid bank card list screen. It holds the account title, the account
 * description, the top add-bank text and the swipe refresh list, and all four are required. bind
 * looks them up in that order and throws a NullPointerException naming the first missing ID.
 * inflate builds the layout and then delegates to bind.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

/**
 * Binds the views of R.layout.wisdom_bank_valid_list_fragment; every bound child is required.
 */
public final class WisdomBankValidListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvAddBankTop;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private WisdomBankValidListFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountTitle, @NonNull TextView tvAccountDesc, @NonNull TextView tvAddBankTop, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountDesc = tvAccountDesc;
    this.tvAddBankTop = tvAddBankTop;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankValidListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankValidListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes layout params from it without attaching. The view is
    // added afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_bank_valid_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankValidListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names exactly the
    // view that was not found. A missing tv_account_desc, for example, is reported under its own
    // name.
    missingId: {
      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_desc;
      TextView tvAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_top;
      TextView tvAddBankTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast, so the layout's top view
      // must be a LinearLayout.
      return new WisdomBankValidListFragmentBinding((LinearLayout) rootView, tvAccountTitle, tvAccountDesc, tvAddBankTop, swipeRefreshMoreLayout);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
