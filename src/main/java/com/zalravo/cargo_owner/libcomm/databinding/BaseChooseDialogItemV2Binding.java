/*
 * Binds the base_choose_dialog_item_v2 layout: a choice icon and a name text under a LinearLayout
 * root. bind looks up the two children and fails with a NullPointerException naming the first one
 * that is absent.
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

public final class BaseChooseDialogItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvName;

  private BaseChooseDialogItemV2Binding(@NonNull LinearLayout rootView,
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
  public static BaseChooseDialogItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseChooseDialogItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_choose_dialog_item_v2, parent, false);
    // With attachToParent true, parent must be non-null; bind receives the new root, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseChooseDialogItemV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the missing view; the
      // icon is checked before the name text.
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

      // Casting the root assumes the layout's top-level element is a LinearLayout.
      return new BaseChooseDialogItemV2Binding((LinearLayout) rootView, imgChoose, tvName);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
