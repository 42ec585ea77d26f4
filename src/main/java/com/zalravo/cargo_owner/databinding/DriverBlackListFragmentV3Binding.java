/*
 * Holds typed references to the views of the driver_black_list_fragment_v3 layout: a search field,
 * a SwipeRefreshMoreLayout and four TextViews inside a LinearLayout root. Inflating goes through
 * bind. bind returns an instance only when it finds all six views; otherwise it throws with the
 * name of the first ID it could not find.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DriverBlackListFragmentV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNormal;

  /**
   * Only bind calls this, after null checks on every argument.
   */
  private DriverBlackListFragmentV3Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull SwipeRefreshMoreLayout swipeRefresh,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackListFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_black_list_fragment_v3, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListFragmentV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_search comes from com.zalravo.rn.R and swipe_refresh from
      // com.zalravo.cargo_owner.deliver.R; the other views use this module's R.
      id = com.zalravo.rn.R.id.et_search;
      // findChildViewById looks only among the descendants of rootView and returns null when no
      // view has the ID, which the check below catches.
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new DriverBlackListFragmentV3Binding((LinearLayout) rootView, etSearch, swipeRefresh,
          tv1, tvAdd, tvDelete, tvNormal);
    }
    // Because id is updated before each lookup, it names the view whose check broke out. For
    // example, it holds R.id.tv_add when the first three views exist and the add view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
