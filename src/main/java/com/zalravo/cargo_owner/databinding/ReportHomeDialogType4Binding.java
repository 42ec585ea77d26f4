/*
 * Binds the report_home_dialog_type4 layout to twelve typed child views and its LinearLayout root.
 * inflate builds the view tree and hands the root to bind. bind looks up every child by id and
 * only then calls the private constructor. A binding object therefore exists only when all twelve
 * views were found, so callers can read each public field without a null check. If any id is
 * absent, bind throws rather than returning a partial binding.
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

public final class ReportHomeDialogType4Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportHomeT4BtnRight;

  @NonNull
  public final ImageView reportHomeT4IvClose;

  @NonNull
  public final TextView reportHomeT4TvDeduction;

  @NonNull
  public final TextView reportHomeT4TvEstimatedPrice;

  @NonNull
  public final TextView reportHomeT4TvMoney;

  @NonNull
  public final TextView reportHomeT4TvOrderCount;

  @NonNull
  public final TextView reportHomeT4TvReturnCount;

  @NonNull
  public final TextView reportHomeT4TvRoundDownDeduction;

  @NonNull
  public final TextView reportHomeT4TvSettlePrice;

  @NonNull
  public final TextView reportHomeT4TvTitle;

  @NonNull
  public final TextView reportHomeT4TvTotalDeduction;

  @NonNull
  public final TextView reportHomeT4TvVehicleCount;

  private ReportHomeDialogType4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView reportHomeT4BtnRight, @NonNull ImageView reportHomeT4IvClose,
      @NonNull TextView reportHomeT4TvDeduction, @NonNull TextView reportHomeT4TvEstimatedPrice,
      @NonNull TextView reportHomeT4TvMoney, @NonNull TextView reportHomeT4TvOrderCount,
      @NonNull TextView reportHomeT4TvReturnCount,
      @NonNull TextView reportHomeT4TvRoundDownDeduction,
      @NonNull TextView reportHomeT4TvSettlePrice, @NonNull TextView reportHomeT4TvTitle,
      @NonNull TextView reportHomeT4TvTotalDeduction,
      @NonNull TextView reportHomeT4TvVehicleCount) {
    this.rootView = rootView;
    this.reportHomeT4BtnRight = reportHomeT4BtnRight;
    this.reportHomeT4IvClose = reportHomeT4IvClose;
    this.reportHomeT4TvDeduction = reportHomeT4TvDeduction;
    this.reportHomeT4TvEstimatedPrice = reportHomeT4TvEstimatedPrice;
    this.reportHomeT4TvMoney = reportHomeT4TvMoney;
    this.reportHomeT4TvOrderCount = reportHomeT4TvOrderCount;
    this.reportHomeT4TvReturnCount = reportHomeT4TvReturnCount;
    this.reportHomeT4TvRoundDownDeduction = reportHomeT4TvRoundDownDeduction;
    this.reportHomeT4TvSettlePrice = reportHomeT4TvSettlePrice;
    this.reportHomeT4TvTitle = reportHomeT4TvTitle;
    this.reportHomeT4TvTotalDeduction = reportHomeT4TvTotalDeduction;
    this.reportHomeT4TvVehicleCount = reportHomeT4TvVehicleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ReportHomeDialogType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHomeDialogType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. Attaching is done separately by addView, and the same root
    // is bound in both cases. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.report_home_dialog_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id in a fixed order. That order decides which id
   * gets reported when several are missing.
   */
  @NonNull
  public static ReportHomeDialogType4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block works as a forward jump. Any null lookup breaks out with id still holding
    // the id that failed, which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.report_home_t4_btn_right;
      TextView reportHomeT4BtnRight = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4BtnRight == null) {
        break missingId;
      }

      id = R.id.report_home_t4_iv_close;
      ImageView reportHomeT4IvClose = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4IvClose == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_deduction;
      TextView reportHomeT4TvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvDeduction == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_estimated_price;
      TextView reportHomeT4TvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_money;
      TextView reportHomeT4TvMoney = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvMoney == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_order_count;
      TextView reportHomeT4TvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvOrderCount == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_return_count;
      TextView reportHomeT4TvReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvReturnCount == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_round_down_deduction;
      TextView reportHomeT4TvRoundDownDeduction = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvRoundDownDeduction == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_settle_price;
      TextView reportHomeT4TvSettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvSettlePrice == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_title;
      TextView reportHomeT4TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvTitle == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_total_deduction;
      TextView reportHomeT4TvTotalDeduction = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvTotalDeduction == null) {
        break missingId;
      }

      id = R.id.report_home_t4_tv_vehicle_count;
      TextView reportHomeT4TvVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeT4TvVehicleCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ReportHomeDialogType4Binding((LinearLayout) rootView, reportHomeT4BtnRight,
          reportHomeT4IvClose, reportHomeT4TvDeduction, reportHomeT4TvEstimatedPrice,
          reportHomeT4TvMoney, reportHomeT4TvOrderCount, reportHomeT4TvReturnCount,
          reportHomeT4TvRoundDownDeduction, reportHomeT4TvSettlePrice, reportHomeT4TvTitle,
          reportHomeT4TvTotalDeduction, reportHomeT4TvVehicleCount);
    }
    // For example, if only report_home_t4_tv_money is absent, the first four lookups pass and id
    // ends as R.id.report_home_t4_tv_money. The message then ends with that resource's full name
    // in package:id/report_home_t4_tv_money form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
