/*
 * Wraps the driver_black_record_list_adapter_item layout, giving typed access to ten TextViews
 * that form five numbered pairs, each a tvContentN view plus its tvContentNValue view. The inflate
 * overloads create the tree and hand it to bind, which finds every child by id and fails on the
 * first one absent. The fields are final and set once in the private constructor, so an instance
 * stays tied to the one view tree it was bound to.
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

/**
 * Both views of every pair are required; a layout that drops any one of the ten cannot be bound.
 */
public final class DriverBlackRecordListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent1Value;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent2Value;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent3Value;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent4Value;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent5Value;

  /**
   * Parameter order must match the argument order in bind; all ten share the TextView type, so a
   * swap would compile without error and show text in the wrong view.
   */
  private DriverBlackRecordListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent1Value,
      @NonNull TextView tvContent2, @NonNull TextView tvContent2Value,
      @NonNull TextView tvContent3, @NonNull TextView tvContent3Value,
      @NonNull TextView tvContent4, @NonNull TextView tvContent4Value,
      @NonNull TextView tvContent5, @NonNull TextView tvContent5Value) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent1Value = tvContent1Value;
    this.tvContent2 = tvContent2;
    this.tvContent2Value = tvContent2Value;
    this.tvContent3 = tvContent3;
    this.tvContent3Value = tvContent3Value;
    this.tvContent4 = tvContent4;
    this.tvContent4Value = tvContent4Value;
    this.tvContent5 = tvContent5;
    this.tvContent5Value = tvContent5Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackRecordListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackRecordListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, here it only supplies layout parameters for the root; the root
    // becomes its child only through addView below, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.driver_black_record_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackRecordListAdapterItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports after a break.
    int id;
    // Lookups run pair by pair in order; if tv_content3 is missing, tv_content1 through
    // tv_content2_value have been found, the block breaks with id set to tv_content3, and
    // tv_content3_value through tv_content5_value are never searched.
    missingId: {
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content1_value;
      TextView tvContent1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1Value == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content2_value;
      TextView tvContent2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Value == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content3_value;
      TextView tvContent3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3Value == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content4_value;
      TextView tvContent4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4Value == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content5_value;
      TextView tvContent5Value = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5Value == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DriverBlackRecordListAdapterItemBinding((LinearLayout) rootView, tvContent1,
          tvContent1Value, tvContent2, tvContent2Value, tvContent3, tvContent3Value, tvContent4,
          tvContent4Value, tvContent5, tvContent5Value);
    }
    // The message carries the id's full package:type/name resource name rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
