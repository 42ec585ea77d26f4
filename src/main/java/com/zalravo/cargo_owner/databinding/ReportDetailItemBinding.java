/*
 * Wraps the report_detail_item layout and exposes its three children that have ids: the
 * LinearLayout llOrderCount and the TextViews tvLookDetail and tvOrderCount. A caller gets an
 * instance either from inflate, which builds the tree and then delegates to bind, or from bind on
 * an existing root. bind fails fast with a NullPointerException that names the first missing id.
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

public final class ReportDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderCount;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvOrderCount;

  private ReportDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderCount, @NonNull TextView tvLookDetail,
      @NonNull TextView tvOrderCount) {
    this.rootView = rootView;
    this.llOrderCount = llOrderCount;
    this.tvLookDetail = tvLookDetail;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // optional addView then attaches it, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.report_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: a layout that has llOrderCount but lacks tvLookDetail breaks out after the second
    // lookup, so tvOrderCount is never searched.
    missingId: {
      id = R.id.llOrderCount;
      LinearLayout llOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCount == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ReportDetailItemBinding((LinearLayout) rootView, llOrderCount, tvLookDetail,
          tvOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
