/*
 * Gives typed, final references to the six child views of the waybill_prove_info_video_activity
 * layout under a LinearLayout root: an AppToolber, an ImageVideoRecyclerView and four text views.
 * Both inflate overloads produce the root and pass it to bind, and bind can also be called on a
 * root obtained another way. The private constructor is reached only from bind after every lookup
 * returned a view, so none of the public fields is null.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageVideoRecyclerView;

public final class WaybillProveInfoVideoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageVideoRecyclerView imageSelectViewV1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private WaybillProveInfoVideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageVideoRecyclerView imageSelectViewV1,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.imageSelectViewV1 = imageSelectViewV1;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillProveInfoVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillProveInfoVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if requested, added afterwards, which keeps the returned
    // view equal to the layout root. A null parent combined with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.waybill_prove_info_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillProveInfoVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out after a null result leaves the
    // missing view's id for the message. With appToolbar and imageSelectViewV1 found but tvLeft
    // missing, the exception names tvLeft.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.imageSelectViewV1;
      ImageVideoRecyclerView imageSelectViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectViewV1 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WaybillProveInfoVideoActivityBinding((LinearLayout) rootView, appToolbar,
          imageSelectViewV1, tvLeft, tvRight, tvTitle, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
