/*
 * Exposes the thirteen views with ids in the report_home_dialog layout: a title TextView and a
 * right-hand TextView, a close ImageView, three LinearLayouts whose ids name money, order count
 * and return count, and a value TextView and a label TextView for each of those three.
 * Construction always goes through bind, whether it is called directly or through inflate. bind
 * finds all thirteen views in declaration order and only then calls the private constructor. If
 * any lookup comes back null, bind stops there and throws a NullPointerException carrying that
 * view's resource name. The instance stores the references and nothing else.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

/**
 * Every public field is final and set once, so code that holds an instance can read any of the
 * thirteen views without a null check.
 */
public final class ReportHomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportHomeBtnRight;

  @NonNull
  public final LinearLayout reportHomeCl1;

  @NonNull
  public final ImageView reportHomeIvClose;

  @NonNull
  public final LinearLayout reportHomeLlMoney;

  @NonNull
  public final LinearLayout reportHomeLlOrderCount;

  @NonNull
  public final LinearLayout reportHomeLlReturnCount;

  @NonNull
  public final TextView reportHomeTvMoney;

  @NonNull
  public final TextView reportHomeTvMoneyLabel;

  @NonNull
  public final TextView reportHomeTvOrderCount;

  @NonNull
  public final TextView reportHomeTvOrderLabel;

  @NonNull
  public final TextView reportHomeTvReturnCount;

  @NonNull
  public final TextView reportHomeTvReturnLabel;

  @NonNull
  public final TextView reportHomeTvTitle;

  /**
   * Stores the arguments in the same order bind passes them. Adding a view means changing this
   * signature, the field list and the bind call together.
   */
  private ReportHomeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportHomeBtnRight, @NonNull LinearLayout reportHomeCl1,
      @NonNull ImageView reportHomeIvClose, @NonNull LinearLayout reportHomeLlMoney,
      @NonNull LinearLayout reportHomeLlOrderCount, @NonNull LinearLayout reportHomeLlReturnCount,
      @NonNull TextView reportHomeTvMoney, @NonNull TextView reportHomeTvMoneyLabel,
      @NonNull TextView reportHomeTvOrderCount, @NonNull TextView reportHomeTvOrderLabel,
      @NonNull TextView reportHomeTvReturnCount, @NonNull TextView reportHomeTvReturnLabel,
      @NonNull TextView reportHomeTvTitle) {
    this.rootView = rootView;
    this.reportHomeBtnRight = reportHomeBtnRight;
    this.reportHomeCl1 = reportHomeCl1;
    this.reportHomeIvClose = reportHomeIvClose;
    this.reportHomeLlMoney = reportHomeLlMoney;
    this.reportHomeLlOrderCount = reportHomeLlOrderCount;
    this.reportHomeLlReturnCount = reportHomeLlReturnCount;
    this.reportHomeTvMoney = reportHomeTvMoney;
    this.reportHomeTvMoneyLabel = reportHomeTvMoneyLabel;
    this.reportHomeTvOrderCount = reportHomeTvOrderCount;
    this.reportHomeTvOrderLabel = reportHomeTvOrderLabel;
    this.reportHomeTvReturnCount = reportHomeTvReturnCount;
    this.reportHomeTvReturnLabel = reportHomeTvReturnLabel;
    this.reportHomeTvTitle = reportHomeTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied, so the container that later
    // holds it must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.report_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as bind's NullPointerException, before the caller can use the
    // view.
    return bind(root);
  }

  @NonNull
  public static ReportHomeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The thirteen lookups run in the field order below. If report_home_tv_money and
    // report_home_tv_title are both missing, the error names report_home_tv_money, because it is
    // checked seventh and the title is checked last.
    missingId: {
      id = R.id.report_home_btn_right;
      // Lookups search only below the root, so these ids must belong to descendants and not to the
      // LinearLayout root itself.
      TextView reportHomeBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeBtnRight == null) {
        break missingId;
      }

      id = R.id.report_home_cl1;
      LinearLayout reportHomeCl1 = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeCl1 == null) {
        break missingId;
      }

      id = R.id.report_home_iv_close;
      ImageView reportHomeIvClose = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeIvClose == null) {
        break missingId;
      }

      id = R.id.report_home_ll_money;
      LinearLayout reportHomeLlMoney = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeLlMoney == null) {
        break missingId;
      }

      id = R.id.report_home_ll_order_count;
      LinearLayout reportHomeLlOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeLlOrderCount == null) {
        break missingId;
      }

      id = R.id.report_home_ll_return_count;
      LinearLayout reportHomeLlReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeLlReturnCount == null) {
        break missingId;
      }

      id = R.id.report_home_tv_money;
      TextView reportHomeTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvMoney == null) {
        break missingId;
      }

      id = R.id.report_home_tv_money_label;
      TextView reportHomeTvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.report_home_tv_order_count;
      TextView reportHomeTvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvOrderCount == null) {
        break missingId;
      }

      id = R.id.report_home_tv_order_label;
      TextView reportHomeTvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvOrderLabel == null) {
        break missingId;
      }

      id = R.id.report_home_tv_return_count;
      TextView reportHomeTvReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvReturnCount == null) {
        break missingId;
      }

      id = R.id.report_home_tv_return_label;
      TextView reportHomeTvReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvReturnLabel == null) {
        break missingId;
      }

      id = R.id.report_home_tv_title;
      TextView reportHomeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeTvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast then requires the root
      // to be a LinearLayout.
      return new ReportHomeDialogBinding((LinearLayout) rootView, reportHomeBtnRight,
          reportHomeCl1, reportHomeIvClose, reportHomeLlMoney, reportHomeLlOrderCount,
          reportHomeLlReturnCount, reportHomeTvMoney, reportHomeTvMoneyLabel,
          reportHomeTvOrderCount, reportHomeTvOrderLabel, reportHomeTvReturnCount,
          reportHomeTvReturnLabel, reportHomeTvTitle);
    }
    // getResourceName turns the int id kept from the failed step into its package:id/name form.
    // For example, a missing close image gives a message ending in id/report_home_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
