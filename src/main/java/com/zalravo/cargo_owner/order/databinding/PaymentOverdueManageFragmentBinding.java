/*
 * Connects the payment_overdue_manage_fragment layout, which has a LinearLayout root, to a search
 * layout and a pull-to-refresh container. inflate builds the tree and sends its root to bind. bind
 * looks for the two children in order and throws as soon as one is absent, so a binding that
 * exists always holds both views. The fragment uses getRoot as its view and works through the two
 * public fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.SearchLayout;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class PaymentOverdueManageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private PaymentOverdueManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchLayout searchLayout,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOverdueManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOverdueManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching to it here would make inflate return
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.payment_overdue_manage_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that bind still receives the layout root. A true flag with a
      // null parent is outside this method's contract.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOverdueManageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // searchLayout is checked first. If both children are absent, the error names searchLayout.
      id = R.id.searchLayout;
      SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new PaymentOverdueManageFragmentBinding((LinearLayout) rootView, searchLayout,
          swipeRefreshMoreLayout);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
