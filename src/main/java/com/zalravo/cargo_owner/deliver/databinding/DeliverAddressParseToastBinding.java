/*
 * Binds the deliver_address_parse_toast layout, a LinearLayout root with an image and a message
 * text, to typed fields. inflate creates the root detached, adds it to a parent on request and
 * hands it to bind, which requires both children before building the instance.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;

/**
 * 地址解析提示视图的视图绑定类。
 * 该类用于将XML布局文件 deliver_address_parse_toast.xml 中的视图与Java代码进行绑定，
 * 方便在代码中直接引用布局中的视图，无需通过findViewById方法查找。
 */
public final class DeliverAddressParseToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView; // 根布局视图，这里是一个线性布局

  @NonNull
  public final ImageView ivAddressParseToastAi; // AI图标视图，用于显示AI相关的图标

  @NonNull
  public final TextView tvAddressParseToastMessage; // 文本视图，用于显示地址解析提示消息

  /**
   * 私有构造方法，用于初始化视图绑定类的实例。
   *
   * @param rootView 根布局视图
   * @param ivAddressParseToastAi AI图标视图
   * @param tvAddressParseToastMessage 文本视图，用于显示提示消息
   */
  private DeliverAddressParseToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressParseToastAi,
      @NonNull TextView tvAddressParseToastMessage) {
    // Called only from bind once both lookups succeeded, so neither field can be null.
    this.rootView = rootView;
    this.ivAddressParseToastAi = ivAddressParseToastAi;
    this.tvAddressParseToastMessage = tvAddressParseToastMessage;
  }

  /**
   * 获取根布局视图。
   *
   * @return 根布局视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 加载XML布局文件并返回该布局的视图绑定类实例。
   * 这是一种便捷的创建视图绑定类实例的方法，会自动进行视图的绑定。
   *
   * @param inflater 布局填充器，用于将XML布局文件转换为视图对象
   * @return 该布局的视图绑定类实例
   */
  @NonNull
  public static DeliverAddressParseToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 加载XML布局文件并返回该布局的视图绑定类实例。
   * 可以指定父容器和是否将根布局附加到父容器中。
   *
   * @param inflater 布局填充器，用于将XML布局文件转换为视图对象
   * @param parent 父容器，布局将被附加到该父容器中（如果attachToParent为true）
   * @param attachToParent 是否将根布局附加到父容器中
   * @return 该布局的视图绑定类实例
   */
  @NonNull
  public static DeliverAddressParseToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root rather than parent; parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.deliver_address_parse_toast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将根布局视图绑定到视图绑定类实例上。
   * 该方法会查找布局中的各个视图并将它们赋值给对应的变量。
   *
   * @param rootView 根布局视图
   * @return 该布局的视图绑定类实例
   */
  @NonNull
  public static DeliverAddressParseToastBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id still set to the view it was looking for.
    missingId: {
      id = R.id.ivAddressParseToastAi;
      ImageView ivAddressParseToastAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressParseToastAi == null) {
        break missingId;
      }

      id = R.id.tvAddressParseToastMessage;
      TextView tvAddressParseToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressParseToastMessage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new DeliverAddressParseToastBinding((LinearLayout) rootView, ivAddressParseToastAi,
          tvAddressParseToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the image is missing the message names R.id.ivAddressParseToastAi, since it is checked
    // before the text view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
