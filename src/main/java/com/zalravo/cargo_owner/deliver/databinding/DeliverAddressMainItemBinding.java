/*
 * Binds the deliver_address_main_item layout, whose root must be a ConstraintLayout, to twelve
 * typed public fields. inflate creates the root detached, optionally adds it to a parent, and
 * passes it to bind. bind searches for each child by id in a fixed order and builds the instance
 * only if none is missing. A missing child ends the search at once and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * 寄件人地址簿列表项的ViewBinding类
 * 该类用于将XML布局文件中的视图与Java代码进行绑定，简化视图查找
 */
public final class DeliverAddressMainItemBinding implements ViewBinding {
  // 根视图
  @NonNull
  private final ConstraintLayout rootView;

  // XML布局中的视图组件
  @NonNull
  public final TextView btnEdit;  // 编辑按钮

  @NonNull
  public final View div;  // 分隔线

  @NonNull
  public final ImageView ivSelected;  // 选中图标

  @NonNull
  public final TextView tvAddress;  // 地址文本

  @NonNull
  public final TextView tvAddressIncomplete;  // 地址不完整提示文本

  @NonNull
  public final TextView tvAddressIncompleteLayout;  // 地址不完整布局文本

  @NonNull
  public final TextView tvCompnySfh;  // 公司SFH文本

  @NonNull
  public final TextView tvHead;  // 头像文本

  @NonNull
  public final TextView tvIdCard;  // 身份证信息文本

  @NonNull
  public final TextView tvMobileUnverified;  // 手机未验证提示文本

  @NonNull
  public final TextView tvName;  // 姓名文本

  @NonNull
  public final TextView tvPhone;  // 电话文本

  /**
   * 私有构造函数，通过静态方法保证正确初始化
   *
   * @param rootView               根视图
   * @param btnEdit                编辑按钮
   * @param div                    分隔线
   * @param ivSelected             选中图标
   * @param tvAddress              地址文本
   * @param tvAddressIncomplete    地址不完整提示文本
   * @param tvAddressIncompleteLayout 地址不完整布局文本
   * @param tvCompnySfh            公司SFH文本
   * @param tvHead                 头像文本
   * @param tvIdCard               身份证信息文本
   * @param tvMobileUnverified     手机未验证提示文本
   * @param tvName                 姓名文本
   * @param tvPhone                电话文本
   */
  private DeliverAddressMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull View div, @NonNull ImageView ivSelected,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressIncomplete,
      @NonNull TextView tvAddressIncompleteLayout, @NonNull TextView tvCompnySfh,
      @NonNull TextView tvHead, @NonNull TextView tvIdCard, @NonNull TextView tvMobileUnverified,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    // Only bind calls this, after all twelve lookups succeeded, so no field is null.
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.div = div;
    this.ivSelected = ivSelected;
    this.tvAddress = tvAddress;
    this.tvAddressIncomplete = tvAddressIncomplete;
    this.tvAddressIncompleteLayout = tvAddressIncompleteLayout;
    this.tvCompnySfh = tvCompnySfh;
    this.tvHead = tvHead;
    this.tvIdCard = tvIdCard;
    this.tvMobileUnverified = tvMobileUnverified;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout; when built through inflate it is
    // the item root itself, never the parent.
    return rootView;
  }

  /**
   * 使用LayoutInflater创建ViewBinding实例
   *
   * @param inflater LayoutInflater实例
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root gets no layout params from
    // a container.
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
  public static DeliverAddressMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the item root; a given parent is still
    // used to produce layout params for that root.
    View root = inflater.inflate(R.layout.deliver_address_main_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  /**
   * 绑定XML布局到ViewBinding实例
   *
   * @param rootView 根视图
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressMainItemBinding bind(@NonNull View rootView) {
    // 找到各个视图的子视图
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the one view that
    // was not found.
    missingId: {
      // 编辑按钮
      id = R.id.btn_edit;
      // The generic lookup casts to the declared type; a view with this id but of another class
      // fails with a ClassCastException instead of reaching the null check.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // 分隔线
      id = R.id.div;
      // The inferred type here is View, so unlike the other lookups this one cannot fail on the
      // view's class, only on its absence.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // 选中图标
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // 地址文本
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // 地址不完整提示文本
      id = R.id.tv_address_incomplete;
      TextView tvAddressIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIncomplete == null) {
        break missingId;
      }

      // 地址不完整布局文本
      id = R.id.tv_address_incomplete_layout;
      TextView tvAddressIncompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIncompleteLayout == null) {
        break missingId;
      }

      // 公司SFH文本
      id = R.id.tv_compny_sfh;
      TextView tvCompnySfh = ViewBindings.findChildViewById(rootView, id);
      if (tvCompnySfh == null) {
        break missingId;
      }

      // 头像文本
      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // 身份证信息文本
      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      // 手机未验证提示文本
      id = R.id.tv_mobile_unverified;
      TextView tvMobileUnverified = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileUnverified == null) {
        break missingId;
      }

      // 姓名文本
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // 电话文本
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        // Last of twelve checks; when several views are missing, only the earliest in this
        // sequence is reported.
        break missingId;
      }

      // 创建并返回ViewBinding实例
      return new DeliverAddressMainItemBinding((ConstraintLayout) rootView, btnEdit, div,
          ivSelected, tvAddress, tvAddressIncomplete, tvAddressIncompleteLayout, tvCompnySfh,
          tvHead, tvIdCard, tvMobileUnverified, tvName, tvPhone);
    }
    // 如果找不到某个视图，抛出空指针异常
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_phone passes every earlier check and throws with the name
    // getResourceName gives for R.id.tv_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
