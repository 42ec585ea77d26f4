/*
 * Gives typed access to the dialog_load_time_info_tooltip layout's two views, an ImageView and a
 * TextView. inflate loads the layout and ends in bind. bind finds both ids and constructs the
 * instance, or throws naming the id that was absent.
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

public final class DialogLoadTimeInfoTooltipBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTooltipArrow;

  @NonNull
  public final TextView tvTooltipContent;

  /**
   * Private, so only bind creates instances, once both views exist.
   */
  private DialogLoadTimeInfoTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTooltipArrow, @NonNull TextView tvTooltipContent) {
    this.rootView = rootView;
    this.ivTooltipArrow = ivTooltipArrow;
    this.tvTooltipContent = tvTooltipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadTimeInfoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadTimeInfoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attach is false, so attaching happens only in the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_load_time_info_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadTimeInfoTooltipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Example: if iv_tooltip_arrow is missing, the break runs at once, tv_tooltip_content is never
    // looked up, and the message ends with id/iv_tooltip_arrow.
    missingId: {
      id = R.id.iv_tooltip_arrow;
      ImageView ivTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipArrow == null) {
        break missingId;
      }

      id = R.id.tv_tooltip_content;
      TextView tvTooltipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogLoadTimeInfoTooltipBinding((LinearLayout) rootView, ivTooltipArrow,
          tvTooltipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
