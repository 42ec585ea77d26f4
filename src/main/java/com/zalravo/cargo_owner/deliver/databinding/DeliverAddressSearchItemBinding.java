/*
 * Binds the deliver_address_search_item layout, a ConstraintLayout root with three text views, to
 * typed fields: inflate builds the root detached, optionally adds it to a parent, and passes it to
 * bind, which creates the instance only when all three are found.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * deliver_address_search_item.xml布局的ViewBinding类
 * 用于简化地址搜索列表项中视图的绑定
 */
public final class DeliverAddressSearchItemBinding implements ViewBinding {
  @NonNull  // 标记为非空，表示该字段不会为null
  private final ConstraintLayout rootView;  // 根视图，即整个item的布局容器

  @NonNull  // 标记为非空
  public final TextView tvAddress;  // 地址文本视图

  @NonNull  // 标记为非空
  public final TextView tvName;  // 姓名文本视图

  @NonNull  // 标记为非空
  public final TextView tvPhone;  // 电话文本视图

  /**
   * 私有构造函数，用于初始化ViewBinding实例
   * @param rootView 根视图
   * @param tvAddress 地址文本视图
   * @param tvName 姓名文本视图
   * @param tvPhone 电话文本视图
   */
  private DeliverAddressSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    // Reached only from bind once all three lookups succeeded, so no field is null.
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * 获取根视图
   * @return 根视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 使用布局填充器创建ViewBinding实例
   * @param inflater 布局填充器
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 使用布局填充器创建ViewBinding实例
   * @param inflater 布局填充器
   * @param parent 父视图组
   * @param attachToParent 是否将布局附加到父视图组
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.deliver_address_search_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局到ViewBinding实例
   * @param rootView 根视图
   * @return ViewBinding实例
   */
  @NonNull
  public static DeliverAddressSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when a break exits this block it holds the id that was
    // not found.
    missingId: {
      // 查找地址文本视图
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so only one id is ever reported per call.
      if (tvAddress == null) {
        break missingId;
      }

      // 查找姓名文本视图
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // 查找电话文本视图
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // 如果所有视图都找到，创建并返回ViewBinding实例
      return new DeliverAddressSearchItemBinding((ConstraintLayout) rootView, tvAddress, tvName,
          tvPhone);
    }
    // 如果有任何视图未找到，抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_address present but tv_name absent, the message carries the name
    // getResourceName returns for R.id.tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
