/*
 * Binds the driver_black_list_adapter_item_v1 layout, a ConstraintLayout root with one status
 * ImageView and five TextViews, to typed final fields. inflate creates the tree, attaching it to
 * parent only on request, then calls bind. bind checks the six children in a fixed order. It
 * returns an instance only when all six exist and otherwise throws naming the first missing ID.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DriverBlackListAdapterItemV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserType;

  private DriverBlackListAdapterItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvCheck, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvCheck = tvCheck;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackListAdapterItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListAdapterItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take parent's layout params while
    // inflate returns the root. bind needs that root, not parent.
    View root = inflater.inflate(R.layout.driver_black_list_adapter_item_v1, parent, false);
    // Attaching needs a non-null parent. The one-argument overload passes null with false, so it
    // never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListAdapterItemV1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This lookup uses the camel-case ID tvUserType, unlike the underscore IDs before it. The
      // layout must keep exactly this ID, or bind throws here.
      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The cast throws if the root is not a
      // ConstraintLayout.
      return new DriverBlackListAdapterItemV1Binding((ConstraintLayout) rootView, ivStatus, tvCheck,
          tvDel, tvName, tvPhone, tvUserType);
    }
    // id holds the ID that just failed. For example, with tv_phone missing, the message names
    // tv_phone and tvUserType is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
