/*
 * Holds typed references to the six views of the deliver_add_order_main_fragment layout, whose
 * root must be a LinearLayout. Both inflate methods end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up each view by id in a fixed order and stops
 * at the first one that is absent, so a returned binding never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.CoupongetLastAutoCouponConfigView;

public final class DeliverAddOrderMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final LinearLayout llEpidemicPrevention;

  @NonNull
  public final CoupongetLastAutoCouponConfigView tvCouponAutoConfig;

  @NonNull
  public final TextView tvEpidemicPrevention;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final ViewPager viewPager;

  private DeliverAddOrderMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull LinearLayout llEpidemicPrevention,
      @NonNull CoupongetLastAutoCouponConfigView tvCouponAutoConfig,
      @NonNull TextView tvEpidemicPrevention, @NonNull TextView tvGoLook,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.llEpidemicPrevention = llEpidemicPrevention;
    this.tvCouponAutoConfig = tvCouponAutoConfig;
    this.tvEpidemicPrevention = tvEpidemicPrevention;
    this.tvGoLook = tvGoLook;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attaching is done separately by addView
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.deliver_add_order_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderMainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view.
    // For example, if tvGoLook is absent after the first four lookups succeed, id is R.id.tvGoLook
    // and viewPager is never searched.
    missingId: {
      id = R.id.common_tab_layout;
      SlidingTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.llEpidemicPrevention;
      LinearLayout llEpidemicPrevention = ViewBindings.findChildViewById(rootView, id);
      if (llEpidemicPrevention == null) {
        break missingId;
      }

      id = R.id.tv_coupon_auto_config;
      CoupongetLastAutoCouponConfigView tvCouponAutoConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAutoConfig == null) {
        break missingId;
      }

      id = R.id.tvEpidemicPrevention;
      TextView tvEpidemicPrevention = ViewBindings.findChildViewById(rootView, id);
      if (tvEpidemicPrevention == null) {
        break missingId;
      }

      id = R.id.tvGoLook;
      TextView tvGoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLook == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DeliverAddOrderMainFragmentBinding((LinearLayout) rootView, commonTabLayout,
          llEpidemicPrevention, tvCouponAutoConfig, tvEpidemicPrevention, tvGoLook, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
