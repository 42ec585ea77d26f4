/*
 * Gives typed access to the home_main_balance_view layout: a LinearLayout root with sixteen named
 * children, including images, nested LinearLayouts, a RecyclerView and several TextViews. The
 * inflate overloads build the layout and pass its root to bind. bind looks up each child by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. If all are
 * found, bind passes them, with the root, to the private constructor. No text, visibility or
 * adapter is set here, so callers fill these views after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeMainBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final LinearLayout llYinfufei;

  @NonNull
  public final LinearLayout lyIconSize;

  /**
   * Only the view is bound here. No adapter or layout manager is attached, so the RecyclerView
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlStatus1;

  @NonNull
  public final LinearLayout rlStatus2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoneyAccount;

  @NonNull
  public final TextView tvMoneyAccountYingfuyunfei;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTagYinfuyunfei;

  @NonNull
  public final TextView warning;

  /**
   * Takes seventeen positional arguments, many of the same type. Swapping two TextView arguments
   * in the call at the end of bind would still compile but would bind each field to the wrong
   * view, so the parameter order must match that call.
   */
  private HomeMainBalanceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIcon1, @NonNull LinearLayout llYinfufei,
      @NonNull LinearLayout lyIconSize, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlStatus1, @NonNull LinearLayout rlStatus2, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoneyAccount,
      @NonNull TextView tvMoneyAccountYingfuyunfei, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTagYinfuyunfei,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.llYinfufei = llYinfufei;
    this.lyIconSize = lyIconSize;
    this.recyclerView = recyclerView;
    this.rlStatus1 = rlStatus1;
    this.rlStatus2 = rlStatus2;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoneyAccount = tvMoneyAccount;
    this.tvMoneyAccountYingfuyunfei = tvMoneyAccountYingfuyunfei;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTagYinfuyunfei = tvTagYinfuyunfei;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root, which bind
    // needs. If attachToParent is true, addView attaches it, and a null parent throws.
    View root = inflater.inflate(R.layout.home_main_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBalanceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen lookups breaks out of this block on null, leaving id set to the missing
    // view's id. Only when all succeed does the return run.
    missingId: {
      // img_icon and recyclerView ids come from com.zalravo.rn.R; all other ids come from this
      // module's R.
      id = com.zalravo.rn.R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_yinfufei;
      LinearLayout llYinfufei = ViewBindings.findChildViewById(rootView, id);
      if (llYinfufei == null) {
        break missingId;
      }

      id = R.id.ly_icon_size;
      LinearLayout lyIconSize = ViewBindings.findChildViewById(rootView, id);
      if (lyIconSize == null) {
        break missingId;
      }

      // Resolved through com.zalravo.rn.R, like img_icon above. The layout's RecyclerView must
      // carry that id, or the lookup returns null and binding fails.
      id = com.zalravo.rn.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status1;
      LinearLayout rlStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus1 == null) {
        break missingId;
      }

      id = R.id.rl_status2;
      LinearLayout rlStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus2 == null) {
        break missingId;
      }

      // From here to the end, every id comes from this module's R, and each is a TextView lookup;
      // a view with a matching id but another type would fail at the assignment with a
      // ClassCastException rather than return null.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money_account;
      TextView tvMoneyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAccount == null) {
        break missingId;
      }

      id = R.id.tv_money_account_yingfuyunfei;
      TextView tvMoneyAccountYingfuyunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAccountYingfuyunfei == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_yinfuyunfei;
      TextView tvTagYinfuyunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvTagYinfuyunfei == null) {
        break missingId;
      }

      // Last lookup. A layout missing only warning still fails the whole bind, because every field
      // is required.
      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The root is cast to
      // LinearLayout, so a layout with another root type throws a ClassCastException here.
      return new HomeMainBalanceViewBinding((LinearLayout) rootView, imgIcon, imgIcon1,
          llYinfufei, lyIconSize, recyclerView, rlStatus1, rlStatus2, tvMoney, tvMoney1,
          tvMoneyAccount, tvMoneyAccountYingfuyunfei, tvTag1, tvTag2, tvTag3, tvTagYinfuyunfei,
          warning);
    }
    // For example, if tv_tag2 is missing, id still holds its value here, and the message ends with
    // that resource's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
