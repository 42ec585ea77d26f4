/*
 * Binds the goods-plan editing layout: a LinearLayout root with eight required children, among
 * them an AppToolber and three LinearLayouts. Both inflate overloads lead into bind. bind resolves
 * the ids in order and either calls the private constructor with all of them or throws a
 * NullPointerException naming the first absent id. As a result, every public field is non-null
 * once an instance exists.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * A view binding for the {@code R.layout.deliver_edit_goods_plan_activity} layout resource file,
 * providing direct access to views marked with an {@code android:id} attribute in the layout.
 *
 * <p>Typical usage looks like:
 *
 * <pre>{@code
 * LayoutInflater inflater = LayoutInflater.from(context);
 * DeliverEditGoodsPlanActivityBinding binding = DeliverEditGoodsPlanActivityBinding.inflate(inflater);
 * // Use binding.getRoot() as the host for your UI.
 * }</pre>
 */
public final class DeliverEditGoodsPlanActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout lyPlan;

  @NonNull
  public final LinearLayout lyPlanAdd;

  /**
   * Typed AppToolber, so a view of another class at R.id.toolbar fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopRemark;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private DeliverEditGoodsPlanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout lyPlan,
      @NonNull LinearLayout lyPlanAdd, @NonNull AppToolber toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvTopRemark) {
    this.rootView = rootView;
    this.llBottomBar = llBottomBar;
    this.lyPlan = lyPlan;
    this.lyPlanAdd = lyPlanAdd;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTopRemark = tvTopRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverEditGoodsPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root is
    // neither measured against nor added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverEditGoodsPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching out of the inflater; the next branch does it explicitly.
    View root = inflater.inflate(R.layout.deliver_edit_goods_plan_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // A missing id throws here even after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static DeliverEditGoodsPlanActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order matters only for the error: with tv_add and tv_save both missing, tv_add is reported
    // because it is looked up first.
    missingId: {
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ly_plan;
      LinearLayout lyPlan = ViewBindings.findChildViewById(rootView, id);
      if (lyPlan == null) {
        break missingId;
      }

      id = R.id.ly_plan_add;
      LinearLayout lyPlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyPlanAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id sits fourth in order, so a missing toolbar is reported only when
      // ll_bottom_bar, ly_plan and ly_plan_add are all present.
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_remark;
      TextView tvTopRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRemark == null) {
        break missingId;
      }

      // The root's LinearLayout cast is checked only here, after all eight lookups succeed.
      return new DeliverEditGoodsPlanActivityBinding((LinearLayout) rootView, llBottomBar, lyPlan,
          lyPlanAdd, toolbar, tvAdd, tvSave, tvTitle, tvTopRemark);
    }
    // Converts the id left from the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
