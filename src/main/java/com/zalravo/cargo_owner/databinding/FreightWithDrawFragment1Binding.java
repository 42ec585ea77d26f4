/*
 * Gives typed access to the views of the freight_with_draw_fragment_1 layout. bind finds two
 * LinearLayouts, an ImageView, a SwipeRefreshMoreLayout and eight TextViews by id, and passes them
 * to a private constructor that stores them in final fields. inflate creates the tree and forwards
 * its root to bind, so both paths share the same check. The binding is built only when all twelve
 * views exist; otherwise a NullPointerException names the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * Immutable once built. Every field is final, is set by the private constructor, and is non-null
 * because bind checks it first.
 */
public final class FreightWithDrawFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LinearLayout clBottom1;

  @NonNull
  public final ImageView imgSelectAll;

  /**
   * Unlike the other fields, this one is named from the layout id swipe_refresh_more_layout and
   * not from a camelCase id. Look for the underscore form in the layout.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBank1;

  @NonNull
  public final TextView tvBank2;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Reached only from bind, after all twelve lookups have returned views.
   */
  private FreightWithDrawFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull LinearLayout clBottom1,
      @NonNull ImageView imgSelectAll, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllSelect, @NonNull TextView tvBank1,
      @NonNull TextView tvBank2, @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
      @NonNull TextView tvFilter3, @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottom1 = clBottom1;
    this.imgSelectAll = imgSelectAll;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvAllMoney = tvAllMoney;
    this.tvAllSelect = tvAllSelect;
    this.tvBank1 = tvBank1;
    this.tvBank2 = tvBank2;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FreightWithDrawFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent is used only for layout params. A true
   * attachToParent then calls addView on parent, so parent must be non-null in that case.
   */
  @NonNull
  public static FreightWithDrawFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freight_with_draw_fragment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve ids in declaration order and stops at the first null. For example, if both
   * tvBank2 and tvWithDraw are missing, the message names tvBank2, because it is checked earlier.
   * Adding a view to the layout therefore means adding a lookup here, a field and a constructor
   * argument in matching positions.
   */
  @NonNull
  public static FreightWithDrawFragment1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clBottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clBottom1;
      LinearLayout clBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom1 == null) {
        break missingId;
      }

      id = R.id.imgSelectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvBank1;
      TextView tvBank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBank1 == null) {
        break missingId;
      }

      id = R.id.tvBank2;
      TextView tvBank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBank2 == null) {
        break missingId;
      }

      id = R.id.tvFilter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tvFilter3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FreightWithDrawFragment1Binding((LinearLayout) rootView, clBottom, clBottom1,
          imgSelectAll, swipeRefreshMoreLayout, tvAllMoney, tvAllSelect, tvBank1, tvBank2, tvFilter1,
          tvFilter2, tvFilter3, tvWithDraw);
    }
    // Converts the id saved by the failed lookup into its resource name, so the exception
    // identifies the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
