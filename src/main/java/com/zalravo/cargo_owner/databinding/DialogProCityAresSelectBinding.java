/*
 * Binds the dialog_pro_city_ares_select layout, rooted in a LinearLayout, to seven typed children:
 * the EditText etAddress, the TextViews ivClose, tvAddPage, tvOk, tvSearch and tvTitle, and a
 * SwipeRefreshMoreLayout held in the field recyclerView. The inflate overloads produce the tree
 * and hand its root to bind. bind resolves each id in a fixed order and constructs the holder only
 * when every one is present. The ids come from this module's R and from com.zalravo.com.R and
 * com.zalravo.rn.R.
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

public final class DialogProCityAresSelectBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  /**
   * Declared as a TextView here, so the view with id iv_close in this layout must be a TextView.
   */
  @NonNull
  public final TextView ivClose;

  /**
   * Despite its name, this field holds a SwipeRefreshMoreLayout. It is bound from the id
   * recycler_view, and the view with that id must be of that class.
   */
  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  @NonNull
  public final TextView tvAddPage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private DialogProCityAresSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull TextView ivClose,
      @NonNull SwipeRefreshMoreLayout recyclerView, @NonNull TextView tvAddPage,
      @NonNull TextView tvOk, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAddPage = tvAddPage;
    this.tvOk = tvOk;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProCityAresSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProCityAresSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pro_city_ares_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProCityAresSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run as et_address, iv_close, recycler_view, tv_add_page, tv_ok, tvSearch, tv_title.
    // A miss breaks out with id unchanged. For example, a missing tv_ok means the first four were
    // found, the message names tv_ok, and tvSearch and tv_title are never searched.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // This id belongs to com.zalravo.com.R. It matches only if the layout's view carries that
      // same integer id.
      id = com.zalravo.com.R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.recycler_view;
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_page;
      TextView tvAddPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPage == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProCityAresSelectBinding((LinearLayout) rootView, etAddress, ivClose,
          recyclerView, tvAddPage, tvOk, tvSearch, tvTitle);
    }
    // Converts the missing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
