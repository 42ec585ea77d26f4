/*
 * Binds R.layout.base_temperature_range_dialog_item, whose LinearLayout root holds one ImageView
 * and one TextView. inflate builds the layout and passes the root to bind. bind finds both
 * children by id and returns them in a new instance, or throws a NullPointerException naming the
 * first id not present.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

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

import com.zalravo.cargo_owner.libcomm.R;

public final class BaseTemperatureRangeDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvName;

  private BaseTemperatureRangeDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChoose, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTemperatureRangeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTemperatureRangeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below attaches it only when asked, so
    // the parent can supply layout params without the view being added to it.
    View root = inflater.inflate(R.layout.base_temperature_range_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTemperatureRangeDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other view type fails here with
      // a ClassCastException, even after both children were found.
      return new BaseTemperatureRangeDialogItemBinding((LinearLayout) rootView, imgChoose, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
