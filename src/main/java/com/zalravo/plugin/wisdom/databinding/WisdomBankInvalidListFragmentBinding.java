/*
 * View binding for the invalid bank card list screen. inflate builds the layout, and bind looks up
 * its one required child, a SwipeRefreshMoreLayout, and returns a binding whose root is the
 * LinearLayout. If the child is absent, bind throws with the missing ID's resource name instead of
 * returning null.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;

/**
 * Binds the views of R.layout.wisdom_bank_invalid_list_fragment; every bound child is required.
 */
public final class WisdomBankInvalidListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private WisdomBankInvalidListFragmentBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankInvalidListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankInvalidListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes layout params from it without attaching. Attaching
    // happens afterwards, only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.wisdom_bank_invalid_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankInvalidListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the shared error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The root is cast, so the layout's top view must be a LinearLayout.
      return new WisdomBankInvalidListFragmentBinding((LinearLayout) rootView, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
