/*
 * Holds typed references to the views of the deliver_goods_name_activity layout: a
 * ConstraintLayout root and seventeen required descendants. Either inflate overload inflates that
 * layout and calls bind. bind resolves each id in declaration order and passes every view to the
 * private constructor. If any lookup comes back empty, bind throws a NullPointerException carrying
 * the first missing id's resource name instead of returning a partial binding.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.MaxHeightRecyclerView;
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverGoodsNameActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgOpen;

  /**
   * Here the field is the libcomm SearchLayout widget, while DeliverGoodsNameNewActivityBinding
   * has a field with the same name typed ConstraintLayout, so code shared between the two screens
   * cannot use them interchangeably.
   */
  @NonNull
  public final SearchLayout searchLayout;

  /**
   * The only one of the three swipeRefresh fields typed MaxHeightRecyclerView; swipeRefreshSearch
   * and swipeRefreshUncommonly are plain RecyclerView, and none of the three is a refresh layout.
   */
  @NonNull
  public final MaxHeightRecyclerView swipeRefreshCommonly;

  @NonNull
  public final RecyclerView swipeRefreshSearch;

  @NonNull
  public final RecyclerView swipeRefreshUncommonly;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWarning;

  /**
   * viewData, viewEmpty and viewList are three different container types (FrameLayout,
   * ConstraintLayout, NestedScrollView), so code that toggles between them must use each field's
   * own type.
   */
  @NonNull
  public final FrameLayout viewData;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final NestedScrollView viewList;

  @NonNull
  public final LinearLayout viewOpen;

  @NonNull
  public final LinearLayout viewUnHead;

  /**
   * Only bind calls this, after checking every argument, so the constructor assigns fields without
   * further checks.
   */
  private DeliverGoodsNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addView, @NonNull LinearLayout bottomView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgOpen, @NonNull SearchLayout searchLayout,
      @NonNull MaxHeightRecyclerView swipeRefreshCommonly,
      @NonNull RecyclerView swipeRefreshSearch, @NonNull RecyclerView swipeRefreshUncommonly,
      @NonNull AppToolber toolbar, @NonNull TextView tvMessage, @NonNull TextView tvOpen,
      @NonNull TextView tvWarning, @NonNull FrameLayout viewData,
      @NonNull ConstraintLayout viewEmpty, @NonNull NestedScrollView viewList,
      @NonNull LinearLayout viewOpen, @NonNull LinearLayout viewUnHead) {
    this.rootView = rootView;
    this.addView = addView;
    this.bottomView = bottomView;
    this.imgIcon = imgIcon;
    this.imgOpen = imgOpen;
    this.searchLayout = searchLayout;
    this.swipeRefreshCommonly = swipeRefreshCommonly;
    this.swipeRefreshSearch = swipeRefreshSearch;
    this.swipeRefreshUncommonly = swipeRefreshUncommonly;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvOpen = tvOpen;
    this.tvWarning = tvWarning;
    this.viewData = viewData;
    this.viewEmpty = viewEmpty;
    this.viewList = viewList;
    this.viewOpen = viewOpen;
    this.viewUnHead = viewUnHead;
  }

  /**
   * Returns the ConstraintLayout that bind received, typically the view passed to setContentView
   * or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes stay unapplied
   * until it is added somewhere.
   */
  @NonNull
  public static DeliverGoodsNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DeliverGoodsNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.deliver_goods_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from deliver_goods_name_activity, not only on ones created
   * by inflate.
   */
  @NonNull
  public static DeliverGoodsNameActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still names the failed view when control leaves the
    // labeled block early.
    int id;
    // The first null lookup breaks out of this block, bypassing the return and reaching the throw;
    // views after it are not checked.
    missingId: {
      id = R.id.addView;
      LinearLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_commonly;
      MaxHeightRecyclerView swipeRefreshCommonly = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCommonly == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_search;
      RecyclerView swipeRefreshSearch = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_uncommonly;
      RecyclerView swipeRefreshUncommonly = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshUncommonly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_data;
      FrameLayout viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_list;
      NestedScrollView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_open;
      LinearLayout viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      id = R.id.view_un_head;
      LinearLayout viewUnHead = ViewBindings.findChildViewById(rootView, id);
      if (viewUnHead == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DeliverGoodsNameActivityBinding((ConstraintLayout) rootView, addView, bottomView,
          imgIcon, imgOpen, searchLayout, swipeRefreshCommonly, swipeRefreshSearch,
          swipeRefreshUncommonly, toolbar, tvMessage, tvOpen, tvWarning, viewData, viewEmpty,
          viewList, viewOpen, viewUnHead);
    }
    // Maps the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
