/*
 * Gives typed access to the home_bottom_tab_view layout: a LinearLayout root that holds five
 * Buttons and one ImageView badge. Both inflate overloads build the layout and pass its root to
 * bind. bind resolves each id from this module's R in order and throws a NullPointerException
 * carrying the resource name of the first one it cannot find. Otherwise it constructs the binding.
 * No listeners or state are set here, so callers handle all behaviour of the buttons and badge.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeBottomTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge5User;

  @NonNull
  public final Button rb1Main;

  @NonNull
  public final Button rb2Waybill;

  @NonNull
  public final Button rb3FindGoods;

  @NonNull
  public final Button rb4Wisdom;

  @NonNull
  public final Button rb5User;

  private HomeBottomTabViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge5User,
      @NonNull Button rb1Main, @NonNull Button rb2Waybill, @NonNull Button rb3FindGoods,
      @NonNull Button rb4Wisdom, @NonNull Button rb5User) {
    this.rootView = rootView;
    this.badge5User = badge5User;
    this.rb1Main = rb1Main;
    this.rb2Waybill = rb2Waybill;
    this.rb3FindGoods = rb3FindGoods;
    this.rb4Wisdom = rb4Wisdom;
    this.rb5User = rb5User;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When the caller asks to attach, addView attaches the root
    // instead, and a null parent then throws.
    View root = inflater.inflate(R.layout.home_bottom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomTabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is the badge, then rb_1 through rb_5. If several views are missing, only
    // the first one in this order is reported, so fixing one can expose the next.
    missingId: {
      id = R.id.badge_5_user;
      ImageView badge5User = ViewBindings.findChildViewById(rootView, id);
      if (badge5User == null) {
        break missingId;
      }

      id = R.id.rb_1_main;
      Button rb1Main = ViewBindings.findChildViewById(rootView, id);
      if (rb1Main == null) {
        break missingId;
      }

      id = R.id.rb_2_waybill;
      Button rb2Waybill = ViewBindings.findChildViewById(rootView, id);
      if (rb2Waybill == null) {
        break missingId;
      }

      id = R.id.rb_3_find_goods;
      Button rb3FindGoods = ViewBindings.findChildViewById(rootView, id);
      if (rb3FindGoods == null) {
        break missingId;
      }

      id = R.id.rb_4_wisdom;
      Button rb4Wisdom = ViewBindings.findChildViewById(rootView, id);
      if (rb4Wisdom == null) {
        break missingId;
      }

      id = R.id.rb_5_user;
      Button rb5User = ViewBindings.findChildViewById(rootView, id);
      if (rb5User == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-id error.
      return new HomeBottomTabViewBinding((LinearLayout) rootView, badge5User, rb1Main, rb2Waybill,
          rb3FindGoods, rb4Wisdom, rb5User);
    }
    // The id left over from the failed lookup is named here. For example, a layout without
    // rb_3_find_goods produces a message that ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
