/*
 * Binds the deliver_address_search_activity layout, a LinearLayout root with a pull-to-refresh
 * layout, a search bar and a mobile verification tip view, to typed fields. inflate creates the
 * root detached, optionally adds it to a parent, then calls bind, which builds the instance only
 * if all three children are found and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.address.consignor.ui.widget.DeliverAddressMobileVerifyTipView;
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * 寄件人地址簿搜索页面的ViewBinding类
 * 该类用于将XML布局文件中的视图与Java代码进行绑定，简化视图查找
 */
public final class DeliverAddressSearchActivityBinding implements ViewBinding {
  // 根视图
  @NonNull
  private final LinearLayout rootView;

  // XML布局中的视图组件
  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;  // 带下拉刷新和加载更多功能的布局

  @NonNull
  public final DeliverSearchBar searchBar;  // 搜索栏

  @NonNull
  public final DeliverAddressMobileVerifyTipView viewMobileVerifyTip;  // 手机验证提示视图

  /**
   * 私有构造函数，通过静态方法保证正确初始化
   *
   * @param rootView             根视图
   * @param refreshMoreLayout    带下拉刷新和加载更多功能的布局
   * @param searchBar            搜索栏
   * @param viewMobileVerifyTip  手机验证提示视图
   */
  private DeliverAddressSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout, @NonNull DeliverSearchBar searchBar,
      @NonNull DeliverAddressMobileVerifyTipView viewMobileVerifyTip) {
    // Only bind reaches this, after its three lookups succeeded, so no field is null.
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
    this.searchBar = searchBar;
    this.viewMobileVerifyTip = viewMobileVerifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind; through inflate it is the layout root, not the parent.
    return rootView;
  }

  /**
   * 使用LayoutInflater创建ViewBinding实例
   *
   * @param inflater LayoutInflater实例
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 使用LayoutInflater创建ViewBinding实例
   *
   * @param inflater LayoutInflater实例
   * @param parent 父容器
   * @param attachToParent 是否附加到父容器
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root; parent only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.deliver_address_search_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already attached.
    return bind(root);
  }

  /**
   * 绑定XML布局到ViewBinding实例
   *
   * @param rootView 根视图
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressSearchActivityBinding bind(@NonNull View rootView) {
    // 找到各个视图的子视图
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    missingId: {
      // 带下拉刷新和加载更多功能的布局
      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      // 搜索栏
      id = R.id.search_bar;
      DeliverSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // 手机验证提示视图
      id = R.id.view_mobile_verify_tip;
      DeliverAddressMobileVerifyTipView viewMobileVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileVerifyTip == null) {
        break missingId;
      }

      // 创建并返回ViewBinding实例
      return new DeliverAddressSearchActivityBinding((LinearLayout) rootView, refreshMoreLayout,
          searchBar, viewMobileVerifyTip);
    }
    // 如果找不到某个视图，抛出空指针异常
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the search bar but containing the refresh layout throws with
    // the resource name of R.id.search_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
