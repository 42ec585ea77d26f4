/*
 * Binds the deliver_address_mobile_verify_tip_view layout after its contents are inflated straight
 * into a caller-supplied parent, which then serves as the binding's root. inflate requires that
 * parent, adds the inflated views to it, and calls bind on the parent itself. bind finds five
 * children by id and builds the instance only when all are present, otherwise throwing a
 * NullPointerException naming the first missing one.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * 手机验证提示视图的ViewBinding类
 * 该类用于将XML布局文件中的视图与Java代码进行绑定，简化视图查找
 */
public final class DeliverAddressMobileVerifyTipViewBinding implements ViewBinding {
  // 根视图
  @NonNull
  private final View rootView;

  // XML布局中的视图组件
  @NonNull
  public final ImageView ivMobileVerifyTip;  // 手机验证提示图标

  @NonNull
  public final ImageView ivMobileVerifyToggle;  // 手机验证切换图标

  @NonNull
  public final TextView tvMobileVerifyTip;  // 手机验证提示文本

  @NonNull
  public final TextView tvMobileVerifyToggle;  // 手机验证切换文本

  @NonNull
  public final LinearLayout viewMobileVerifyToggle;  // 手机验证切换布局

  /**
   * 私有构造函数，通过静态方法保证正确初始化
   *
   * @param rootView             根视图
   * @param ivMobileVerifyTip    手机验证提示图标
   * @param ivMobileVerifyToggle 手机验证切换图标
   * @param tvMobileVerifyTip    手机验证提示文本
   * @param tvMobileVerifyToggle 手机验证切换文本
   * @param viewMobileVerifyToggle 手机验证切换布局
   */
  private DeliverAddressMobileVerifyTipViewBinding(@NonNull View rootView,
      @NonNull ImageView ivMobileVerifyTip, @NonNull ImageView ivMobileVerifyToggle,
      @NonNull TextView tvMobileVerifyTip, @NonNull TextView tvMobileVerifyToggle,
      @NonNull LinearLayout viewMobileVerifyToggle) {
    // rootView is stored uncast as a View, so any parent class is accepted here.
    this.rootView = rootView;
    this.ivMobileVerifyTip = ivMobileVerifyTip;
    this.ivMobileVerifyToggle = ivMobileVerifyToggle;
    this.tvMobileVerifyTip = tvMobileVerifyTip;
    this.tvMobileVerifyToggle = tvMobileVerifyToggle;
    this.viewMobileVerifyToggle = viewMobileVerifyToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which on the inflate path is the caller's parent, not a
    // view created by the layout.
    return rootView;
  }

  /**
   * 使用LayoutInflater创建ViewBinding实例
   *
   * @param inflater LayoutInflater实例
   * @param parent   父容器
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressMobileVerifyTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so the null case is checked explicitly and reported as
    // a NullPointerException with message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated content to parent and returns
    // parent, so the result is not needed here.
    inflater.inflate(R.layout.deliver_address_mobile_verify_tip_view, parent);
    // Binding the parent means the lookups below search everything in it, including views it held
    // before this inflate.
    return bind(parent);
  }

  /**
   * 绑定XML布局到ViewBinding实例
   *
   * @param rootView 根视图
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressMobileVerifyTipViewBinding bind(@NonNull View rootView) {
    // 找到各个视图的子视图
    int id;
    // id is updated before every lookup so the error path below names the view that was not found.
    missingId: {
      // 手机验证提示图标
      id = R.id.iv_mobile_verify_tip;
      ImageView ivMobileVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerifyTip == null) {
        break missingId;
      }

      // 手机验证切换图标
      id = R.id.iv_mobile_verify_toggle;
      ImageView ivMobileVerifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileVerifyToggle == null) {
        break missingId;
      }

      // 手机验证提示文本
      id = R.id.tv_mobile_verify_tip;
      TextView tvMobileVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerifyTip == null) {
        break missingId;
      }

      // 手机验证切换文本
      id = R.id.tv_mobile_verify_toggle;
      TextView tvMobileVerifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerifyToggle == null) {
        break missingId;
      }

      // 手机验证切换布局
      id = R.id.view_mobile_verify_toggle;
      LinearLayout viewMobileVerifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileVerifyToggle == null) {
        // If several of the five views are missing, only the first in lookup order is reported.
        break missingId;
      }

      // 创建并返回ViewBinding实例
      return new DeliverAddressMobileVerifyTipViewBinding(rootView, ivMobileVerifyTip,
          ivMobileVerifyToggle, tvMobileVerifyTip, tvMobileVerifyToggle, viewMobileVerifyToggle);
    }
    // 如果找不到某个视图，抛出空指针异常
    String missingId = rootView.getResources().getResourceName(id);
    // With no tip icon, for example, this throws on the resource name of
    // R.id.iv_mobile_verify_tip, the first id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
