/*
 * Holds typed references to the views of the waybill_tracking_detail_activity_v1 layout in 39
 * public final fields, plus a private root. inflate builds the view tree and hands its root to
 * bind. bind checks all 39 ids one after another and passes the found views to the private
 * constructor in that same order. If any id is absent, bind stops at the first gap and throws
 * NullPointerException with that id's resource name. No field changes after construction.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class WaybillTrackingDetailActivityV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is AppToolber, the same widget class the tracking-screen binding stores under the
   * field name appToolber.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final TextView driverInfo;

  /**
   * The only editable widget in this binding; typing it as EditText lets callers read and change
   * its text without a cast.
   */
  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Filled from the id ivCheck_2, not ivCheck2, so searching the layout for the field name finds
   * nothing.
   */
  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheckV1;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvDelistTime;

  @NonNull
  public final TextView tvDelistTimeValue;

  @NonNull
  public final TextView tvDriverTrack;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMacType1;

  @NonNull
  public final TextView tvMacType2;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPlatformTracks;

  @NonNull
  public final TextView tvPlatformTracksTime;

  @NonNull
  public final TextView tvQueryData;

  @NonNull
  public final TextView tvSelfTime;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View from the id view_line, as are viewLine1 to viewLine3 from view_line1 to
   * view_line3, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Parameters follow the same order as the lookups in bind. Many neighbours share the TextView
   * type, so swapping two at the call site would still compile and silently bind the wrong views;
   * keep both lists aligned.
   */
  private WaybillTrackingDetailActivityV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout clOther, @NonNull TextView driverInfo, @NonNull EditText etTime,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheck2, @NonNull ImageView ivCheckV1,
      @NonNull LinearLayout llTime, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvDelistTime, @NonNull TextView tvDelistTimeValue,
      @NonNull TextView tvDriverTrack, @NonNull TextView tvEnd, @NonNull TextView tvMacType1,
      @NonNull TextView tvMacType2, @NonNull TextView tvOrderId,
      @NonNull TextView tvPlatformTracks, @NonNull TextView tvPlatformTracksTime,
      @NonNull TextView tvQueryData, @NonNull TextView tvSelfTime, @NonNull TextView tvShowNum,
      @NonNull TextView tvShowTime, @NonNull TextView tvStart, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clOther = clOther;
    this.driverInfo = driverInfo;
    this.etTime = etTime;
    this.ivCheck = ivCheck;
    this.ivCheck2 = ivCheck2;
    this.ivCheckV1 = ivCheckV1;
    this.llTime = llTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvDelistTime = tvDelistTime;
    this.tvDelistTimeValue = tvDelistTimeValue;
    this.tvDriverTrack = tvDriverTrack;
    this.tvEnd = tvEnd;
    this.tvMacType1 = tvMacType1;
    this.tvMacType2 = tvMacType2;
    this.tvOrderId = tvOrderId;
    this.tvPlatformTracks = tvPlatformTracks;
    this.tvPlatformTracksTime = tvPlatformTracksTime;
    this.tvQueryData = tvQueryData;
    this.tvSelfTime = tvSelfTime;
    this.tvShowNum = tvShowNum;
    this.tvShowTime = tvShowTime;
    this.tvStart = tvStart;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so callers can pass it to setContentView or add it
    // to a container.
    return rootView;
  }

  @NonNull
  public static WaybillTrackingDetailActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillTrackingDetailActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching. With true it would return the parent instead of
    // the layout's top view, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.waybill_tracking_detail_activity_v1, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillTrackingDetailActivityV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that failed. The
    // lookups stop at the first miss, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.appToolbar;
      // ViewBindings.findChildViewById looks through the views under rootView, not rootView
      // itself, and returns null when no view carries this id.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.clOther;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.etTime;
      // A null result takes the break path, but a view with this id that is not an EditText fails
      // the generic cast with ClassCastException instead.
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCheck_2;
      // The local keeps the underscore from the id; it is passed as the constructor's ninth
      // argument, the ivCheck2 parameter.
      ImageView ivCheck_2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck_2 == null) {
        break missingId;
      }

      id = R.id.ivCheckV1;
      ImageView ivCheckV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckV1 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvDelistTime;
      TextView tvDelistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelistTime == null) {
        break missingId;
      }

      id = R.id.tvDelistTimeValue;
      TextView tvDelistTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelistTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDriverTrack;
      TextView tvDriverTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTrack == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvMacType1;
      TextView tvMacType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMacType1 == null) {
        break missingId;
      }

      id = R.id.tvMacType2;
      TextView tvMacType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMacType2 == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPlatformTracks;
      TextView tvPlatformTracks = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTracks == null) {
        break missingId;
      }

      id = R.id.tvPlatformTracksTime;
      TextView tvPlatformTracksTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTracksTime == null) {
        break missingId;
      }

      id = R.id.tvQueryData;
      TextView tvQueryData = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryData == null) {
        break missingId;
      }

      id = R.id.tvSelfTime;
      TextView tvSelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTime == null) {
        break missingId;
      }

      id = R.id.tvShowNum;
      TextView tvShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so any widget with this id is accepted; only an absent id can fail this
      // step.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 39 required views were found.
      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, not the missing-view exception.
      return new WaybillTrackingDetailActivityV1Binding((ConstraintLayout) rootView, appToolbar, cl1,
          cl2, clOther, driverInfo, etTime, ivCheck, ivCheck_2, ivCheckV1, llTime, tv1, tv2, tv3,
          tv4, tv5, tv6, tvDelistTime, tvDelistTimeValue, tvDriverTrack, tvEnd, tvMacType1,
          tvMacType2, tvOrderId, tvPlatformTracks, tvPlatformTracksTime, tvQueryData, tvSelfTime,
          tvShowNum, tvShowTime, tvStart, tvTime1, tvTime2, tvTime3, tvTime4, tvTitle, viewLine,
          viewLine1, viewLine2, viewLine3);
    }
    // Reached only through a break. For example, if every lookup up to tvTitle succeeds and
    // view_line is absent, id holds R.id.view_line, and the message names view_line in the form
    // package:id/view_line, not the field name viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
