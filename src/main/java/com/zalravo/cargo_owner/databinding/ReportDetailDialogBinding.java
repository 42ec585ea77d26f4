/*
 * Gives typed access to the five views that carry report_detail_ ids in the report_detail_dialog
 * layout: two TextViews, an ImageView, a LinearLayout and a RecyclerView. Both inflate overloads
 * end in bind, which resolves each view in turn and builds the instance only when all five are
 * present. Otherwise bind throws, naming the first absent id. The object holds only these
 * references.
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

/**
 * Every field is set once by the private constructor and never reassigned, so a returned instance
 * always has all of its views resolved.
 */
public final class ReportDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportDetailBtnRight;

  @NonNull
  public final LinearLayout reportDetailCl1;

  @NonNull
  public final ImageView reportDetailIvClose;

  @NonNull
  public final RecyclerView reportDetailRecyclerView;

  @NonNull
  public final TextView reportDetailTvTitle;

  private ReportDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportDetailBtnRight, @NonNull LinearLayout reportDetailCl1,
      @NonNull ImageView reportDetailIvClose, @NonNull RecyclerView reportDetailRecyclerView,
      @NonNull TextView reportDetailTvTitle) {
    this.rootView = rootView;
    this.reportDetailBtnRight = reportDetailBtnRight;
    this.reportDetailCl1 = reportDetailCl1;
    this.reportDetailIvClose = reportDetailIvClose;
    this.reportDetailRecyclerView = reportDetailRecyclerView;
    this.reportDetailTvTitle = reportDetailTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from its XML until whatever container
    // adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below rather than by the inflater, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.report_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If both report_detail_cl1 and report_detail_tv_title are absent, only report_detail_cl1 is
    // reported, because the lookups run from top to bottom.
    missingId: {
      id = R.id.report_detail_btn_right;
      TextView reportDetailBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailBtnRight == null) {
        break missingId;
      }

      id = R.id.report_detail_cl1;
      LinearLayout reportDetailCl1 = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailCl1 == null) {
        break missingId;
      }

      id = R.id.report_detail_iv_close;
      ImageView reportDetailIvClose = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailIvClose == null) {
        break missingId;
      }

      id = R.id.report_detail_recycler_view;
      RecyclerView reportDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_detail_tv_title;
      TextView reportDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ReportDetailDialogBinding((LinearLayout) rootView, reportDetailBtnRight,
          reportDetailCl1, reportDetailIvClose, reportDetailRecyclerView, reportDetailTvTitle);
    }
    // id still holds the id whose lookup returned null, and it is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
