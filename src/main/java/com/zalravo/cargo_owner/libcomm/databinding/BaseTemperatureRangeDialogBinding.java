/*
 * Wraps R.layout.base_temperature_range_dialog, a LinearLayout root holding a close image, two
 * EditText fields, a nested LinearLayout, a RecyclerView and three TextViews. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first absent one, reporting its resource name in a NullPointerException. Once bind returns,
 * every public field refers to a live view from that one inflated tree.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class BaseTemperatureRangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etMaxTemp;

  @NonNull
  public final EditText etMinTemp;

  @NonNull
  public final LinearLayout llCustomInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a child lookup, so
   * it is public while rootView stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private BaseTemperatureRangeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull EditText etMaxTemp, @NonNull EditText etMinTemp,
      @NonNull LinearLayout llCustomInput, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etMaxTemp = etMaxTemp;
    this.etMinTemp = etMinTemp;
    this.llCustomInput = llCustomInput;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTemperatureRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTemperatureRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while the addView call below does the insertion. attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.base_temperature_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTemperatureRangeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order of the fields, so when several ids are absent the exception names
    // the first one. For example, if both et_min_temp and tv_title are missing, et_min_temp is
    // reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_max_temp;
      EditText etMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (etMaxTemp == null) {
        break missingId;
      }

      id = R.id.et_min_temp;
      EditText etMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (etMinTemp == null) {
        break missingId;
      }

      id = R.id.ll_custom_input;
      LinearLayout llCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (llCustomInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken from the root itself, because findChildViewById searches only descendants and never
      // matches the view it starts from.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new BaseTemperatureRangeDialogBinding((LinearLayout) rootView, btnClose, etMaxTemp,
          etMinTemp, llCustomInput, recyclerView, tvCancel, tvConfirm, tvTitle, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
