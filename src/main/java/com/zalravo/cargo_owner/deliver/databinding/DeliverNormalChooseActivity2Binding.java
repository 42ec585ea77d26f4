/*
 * Gives typed access to the fifteen views of the deliver_normal_choose_activity2 layout, among
 * them a SwipeRefreshMoreLayout, a CountdownView and an AppToolber. Both inflate overloads end in
 * bind, which looks up each view by id in declaration order. It builds the instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find. Because the constructor is private and takes only checked views, every field of a
 * returned binding is non-null.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverNormalChooseActivity2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and required by bind to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout lcTenderingView;

  /**
   * Typed as plain View, so any view class found at R.id.line is accepted by bind without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Despite its name, this field holds the SwipeRefreshMoreLayout found at R.id.recycler_view, not
   * a RecyclerView.
   */
  @NonNull
  public final SwipeRefreshMoreLayout recyclerView;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMonth12;

  @NonNull
  public final TextView tvTenderingSize;

  /**
   * Holds a CountdownView, not a TextView, despite the tv prefix in its name.
   */
  @NonNull
  public final CountdownView tvTenderingTime;

  @NonNull
  public final TextView tvTenderingType;

  @NonNull
  public final TextView tvZczyMonth12;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DeliverNormalChooseActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout lcTenderingView, @NonNull View line,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull SwipeRefreshMoreLayout recyclerView, @NonNull AppToolber toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvMonth12, @NonNull TextView tvTenderingSize,
      @NonNull CountdownView tvTenderingTime, @NonNull TextView tvTenderingType,
      @NonNull TextView tvZczyMonth12) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.lcTenderingView = lcTenderingView;
    this.line = line;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMonth12 = tvMonth12;
    this.tvTenderingSize = tvTenderingSize;
    this.tvTenderingTime = tvTenderingTime;
    this.tvTenderingType = tvTenderingType;
    this.tvZczyMonth12 = tvZczyMonth12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNormalChooseActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNormalChooseActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent is passed only so the root's layout parameters fit it.
    View root = inflater.inflate(R.layout.deliver_normal_choose_activity2, parent, false);
    // Attaching requires a non-null parent; otherwise addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNormalChooseActivity2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break leaves it naming the missing view. If tv_2 is
    // absent, btn_commit through tv_1 (eight views) are found, id stays at R.id.tv_2, and the
    // break skips the constructor and goes to the throw below.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.lc_tendering_view;
      ConstraintLayout lcTenderingView = ViewBindings.findChildViewById(rootView, id);
      if (lcTenderingView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because line is a plain View, this lookup can fail only when the id is absent, never
      // because of the view's type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRefreshMoreLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_month12;
      TextView tvMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth12 == null) {
        break missingId;
      }

      id = R.id.tv_tendering_size;
      TextView tvTenderingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderingSize == null) {
        break missingId;
      }

      id = R.id.tv_tendering_time;
      CountdownView tvTenderingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderingTime == null) {
        break missingId;
      }

      id = R.id.tv_tendering_type;
      TextView tvTenderingType = ViewBindings.findChildViewById(rootView, id);
      if (tvTenderingType == null) {
        break missingId;
      }

      id = R.id.tv_zczy_month12;
      TextView tvZczyMonth12 = ViewBindings.findChildViewById(rootView, id);
      if (tvZczyMonth12 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a LinearLayout, even
      // though every child was found.
      return new DeliverNormalChooseActivity2Binding((LinearLayout) rootView, btnCommit,
          lcTenderingView, line, ll1, ll2, recyclerView, toolbar, tv1, tv2, tv3, tvMonth12,
          tvTenderingSize, tvTenderingTime, tvTenderingType, tvZczyMonth12);
    }
    // Converts the failing id to its package:id/name form, so the message reads "Missing required
    // view with ID: " followed by a name ending in id/tv_2 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
