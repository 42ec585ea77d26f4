/*
 * Binds the deliver_address_parse_view layout, a FrameLayout root holding an input field, three
 * text views and four containers, to typed fields. inflate builds the root without attaching, adds
 * it to a parent if asked, and passes it to bind. bind looks up the eight children by id in a
 * fixed order and calls the private constructor only when all are found; the first miss ends the
 * search with a NullPointerException naming that id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * 地址解析视图的视图绑定类。
 * 该类用于将XML布局文件 deliver_address_parse_view.xml 中的视图与Java代码进行绑定，
 * 方便在代码中直接引用布局中的视图，无需通过findViewById方法查找。
 */
public final class DeliverAddressParseViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView; // 根布局视图，这里是一个帧布局

  @NonNull
  public final EditText etAddressParseInput; // 文本输入框，用于输入地址信息

  @NonNull
  public final TextView tvAddressParseClear; // 文本视图，用于清空地址输入

  @NonNull
  public final TextView tvAddressParseCollapseHint; // 文本视图，用于显示折叠提示信息

  @NonNull
  public final TextView tvAddressParseRecognize; // 文本视图，用于进行地址识别操作

  @NonNull
  public final LinearLayout viewAddressParseButtons; // 线性布局，用于容纳按钮

  @NonNull
  public final LinearLayout viewAddressParseCollapse; // 线性布局，用于地址解析视图的折叠部分

  @NonNull
  public final LinearLayout viewAddressParseEntry; // 线性布局，用于地址解析视图的入口部分

  @NonNull
  public final ConstraintLayout viewAddressParseExpand; // 约束布局，用于地址解析视图的展开部分

  /**
   * 私有构造方法，用于初始化视图绑定类的实例。
   *
   * @param rootView 根布局视图
   * @param etAddressParseInput 地址输入框
   * @param tvAddressParseClear 清空地址按钮
   * @param tvAddressParseCollapseHint 折叠提示文本
   * @param tvAddressParseRecognize 地址识别按钮
   * @param viewAddressParseButtons 按钮容器
   * @param viewAddressParseCollapse 折叠视图容器
   * @param viewAddressParseEntry 入口视图容器
   * @param viewAddressParseExpand 展开视图容器
   */
  private DeliverAddressParseViewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAddressParseInput, @NonNull TextView tvAddressParseClear,
      @NonNull TextView tvAddressParseCollapseHint, @NonNull TextView tvAddressParseRecognize,
      @NonNull LinearLayout viewAddressParseButtons,
      @NonNull LinearLayout viewAddressParseCollapse,
      @NonNull LinearLayout viewAddressParseEntry,
      @NonNull ConstraintLayout viewAddressParseExpand) {
    // Reached only from bind after all eight lookups returned views, so every field is non-null.
    this.rootView = rootView;
    this.etAddressParseInput = etAddressParseInput;
    this.tvAddressParseClear = tvAddressParseClear;
    this.tvAddressParseCollapseHint = tvAddressParseCollapseHint;
    this.tvAddressParseRecognize = tvAddressParseRecognize;
    this.viewAddressParseButtons = viewAddressParseButtons;
    this.viewAddressParseCollapse = viewAddressParseCollapse;
    this.viewAddressParseEntry = viewAddressParseEntry;
    this.viewAddressParseExpand = viewAddressParseExpand;
  }

  /**
   * 获取根布局视图。
   *
   * @return 根布局视图
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, cast to FrameLayout; via inflate this is the layout root,
    // never the parent.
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
  public static DeliverAddressParseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params taken from a container.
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
  public static DeliverAddressParseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent is
    // used only to generate its layout params.
    View root = inflater.inflate(R.layout.deliver_address_parse_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    // Binding follows the add, so a missing view is reported after the root is already in parent.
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
  public static DeliverAddressParseViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path after this block name whichever view was
    // not found.
    missingId: {
      id = R.id.etAddressParseInput;
      // The lookup casts to EditText; a view with this id of another class throws a
      // ClassCastException rather than returning null.
      EditText etAddressParseInput = ViewBindings.findChildViewById(rootView, id);
      if (etAddressParseInput == null) {
        break missingId;
      }

      id = R.id.tvAddressParseClear;
      TextView tvAddressParseClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressParseClear == null) {
        break missingId;
      }

      id = R.id.tvAddressParseCollapseHint;
      TextView tvAddressParseCollapseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressParseCollapseHint == null) {
        break missingId;
      }

      id = R.id.tvAddressParseRecognize;
      TextView tvAddressParseRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressParseRecognize == null) {
        break missingId;
      }

      id = R.id.viewAddressParseButtons;
      LinearLayout viewAddressParseButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressParseButtons == null) {
        break missingId;
      }

      id = R.id.viewAddressParseCollapse;
      LinearLayout viewAddressParseCollapse = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressParseCollapse == null) {
        break missingId;
      }

      id = R.id.viewAddressParseEntry;
      LinearLayout viewAddressParseEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressParseEntry == null) {
        break missingId;
      }

      id = R.id.viewAddressParseExpand;
      // This container is looked up as a ConstraintLayout while the three before it are
      // LinearLayouts; the layout must match each declared class.
      ConstraintLayout viewAddressParseExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressParseExpand == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or this cast throws a ClassCastException after all
      // lookups passed.
      return new DeliverAddressParseViewBinding((FrameLayout) rootView, etAddressParseInput,
          tvAddressParseClear, tvAddressParseCollapseHint, tvAddressParseRecognize,
          viewAddressParseButtons, viewAddressParseCollapse, viewAddressParseEntry,
          viewAddressParseExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both tvAddressParseClear and viewAddressParseEntry are missing, only tvAddressParseClear
    // is reported, because it is searched first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
