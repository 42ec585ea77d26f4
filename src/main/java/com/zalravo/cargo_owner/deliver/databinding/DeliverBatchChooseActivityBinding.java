/*
 * Holds a screen layout whose root is a LinearLayout, and exposes seven child views as final
 * fields, among them the app's own AppToolber and SwipeRefreshMoreLayout widgets. Either inflate
 * overload inflates the layout and hands the new view to bind. bind checks each child id in turn
 * and returns a filled instance only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverBatchChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivLanbiaoClose;

  @NonNull
  public final LinearLayout llLangbiaoWarming;

  /**
   * Despite its name, this field is typed as SwipeRefreshMoreLayout, because that is the class of
   * the view found under recycler_view.
   */
  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvLanbiaojia;

  @NonNull
  public final TextView tvRemainWeight;

  /**
   * Reached only from bind, after each view has been found, so every public field is non-null for
   * the object's whole life.
   */
  private DeliverBatchChooseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull ImageView ivLanbiaoClose,
      @NonNull LinearLayout llLangbiaoWarming, @NonNull SwipeRefreshMoreLayout recyclerView,
      @NonNull AppToolber toolbar, @NonNull TextView tvLanbiaojia,
      @NonNull TextView tvRemainWeight) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivLanbiaoClose = ivLanbiaoClose;
    this.llLangbiaoWarming = llLangbiaoWarming;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvLanbiaojia = tvLanbiaojia;
    this.tvRemainWeight = tvRemainWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must attach
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, and attaching happens manually below.
    // This keeps the returned view the layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.deliver_batch_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchChooseActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set to the id that failed. The order of checks decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_lanbiao_close;
      ImageView ivLanbiaoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLanbiaoClose == null) {
        break missingId;
      }

      id = R.id.ll_langbiao_warming;
      LinearLayout llLangbiaoWarming = ViewBindings.findChildViewById(rootView, id);
      if (llLangbiaoWarming == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup's result type is inferred from this declaration. A view of another class under
      // this id would fail with ClassCastException here, not with the missing-view error.
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_lanbiaojia;
      TextView tvLanbiaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvLanbiaojia == null) {
        break missingId;
      }

      id = R.id.tv_remain_weight;
      TextView tvRemainWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainWeight == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new DeliverBatchChooseActivityBinding((LinearLayout) rootView, btnCommit,
          ivLanbiaoClose, llLangbiaoWarming, recyclerView, toolbar, tvLanbiaojia, tvRemainWeight);
    }
    // Reached only by a break, so id holds the first absent view's id in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
