/*
 * Binds the wisdom_preferential_activity layout, a LinearLayout root with four required children:
 * an AppToolber, a WisdomSelectDateLayout, a SwipeRefreshMoreLayout and a TextView. inflate
 * creates the tree and hands its root to bind. bind resolves the ids appToolbar, selectDate,
 * swipeRefreshMoreLayout and tvTotalMoney in that order and throws at the first one missing. The
 * private constructor is reached only from bind, so callers receive either a binding with all four
 * fields set or an exception.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class WisdomPreferentialActivityBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the root given to bind after a LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.appToolbar, unlike the manage bindings, which look up R.id.appToolber.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvTotalMoney;

  private WisdomPreferentialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomPreferentialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomPreferentialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root; the optional parent only feeds
    // layout params.
    View root = inflater.inflate(R.layout.wisdom_preferential_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomPreferentialActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.selectDate;
      // The generic result is cast to the declared type at this assignment, so a view of an
      // unrelated class under this id throws ClassCastException rather than breaking out.
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast comes last.
      return new WisdomPreferentialActivityBinding((LinearLayout) rootView, appToolbar, selectDate,
          swipeRefreshMoreLayout, tvTotalMoney);
    }
    // Example: with appToolbar found and selectDate absent, id holds R.id.selectDate and the
    // message names that entry; the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
