/*
 * Binds one entry of the appointment guide result list: a LinearLayout row with a dot view, a
 * timeline line view and three text views. The inflate overloads build the row and pass its root
 * to bind. bind looks up the five children in field order and returns an immutable binding. If a
 * child is missing, it throws NullPointerException naming the first absent id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class AppointmentGuideResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivMessageDot and viewTimelineLine are declared as plain View, so the layout may use any view
   * class for them and this lookup still succeeds.
   */
  @NonNull
  public final View ivMessageDot;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTimelineLine;

  private AppointmentGuideResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull View ivMessageDot, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageType, @NonNull TextView tvTime, @NonNull View viewTimelineLine) {
    this.rootView = rootView;
    this.ivMessageDot = ivMessageDot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageType = tvMessageType;
    this.tvTime = tvTime;
    this.viewTimelineLine = viewTimelineLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentGuideResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list container with attachToParent false gives the row layout params from that
   * container while leaving it unattached, which suits code that adds rows itself.
   */
  @NonNull
  public static AppointmentGuideResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_guide_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentGuideResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so for a row missing both tv_time and view_timeline_line the
    // break happens at tv_time and the exception names it.
    missingId: {
      id = R.id.iv_message_dot;
      View ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_timeline_line;
      View viewTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineLine == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all lookups succeed.
      return new AppointmentGuideResultItemBinding((LinearLayout) rootView, ivMessageDot,
          tvMessageContent, tvMessageType, tvTime, viewTimelineLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
