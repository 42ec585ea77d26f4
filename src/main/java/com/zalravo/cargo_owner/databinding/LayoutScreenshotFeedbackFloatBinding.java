/*
 * Binds the layout_screenshot_feedback_float layout, a FrameLayout whose root also serves as the
 * screenshot feedback container. The root holds three required images: a background card, a
 * feedback button and a screenshot. bind casts the root first, then looks the images up one by
 * one, stopping at the first one missing. inflate reaches bind after building the view tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class LayoutScreenshotFeedbackFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from the one root view; a change made
   * through either is visible through the other.
   */
  @NonNull
  public final FrameLayout flScreenshotFeedback;

  @NonNull
  public final ImageView ivBgCard;

  @NonNull
  public final ImageView ivFeedbackBtn;

  @NonNull
  public final ImageView ivScreenshot;

  private LayoutScreenshotFeedbackFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScreenshotFeedback, @NonNull ImageView ivBgCard,
      @NonNull ImageView ivFeedbackBtn, @NonNull ImageView ivScreenshot) {
    this.rootView = rootView;
    this.flScreenshotFeedback = flScreenshotFeedback;
    this.ivBgCard = ivBgCard;
    this.ivFeedbackBtn = ivFeedbackBtn;
    this.ivScreenshot = ivScreenshot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenshotFeedbackFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenshotFeedbackFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_screenshot_feedback_float, parent, false);
    // Attaching happens before bind runs, so with attachToParent true the root is already a child
    // of the parent; if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenshotFeedbackFloatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout flScreenshotFeedback = (FrameLayout) rootView;
    // The FrameLayout cast just above runs before any lookup, so a root of another type fails with
    // ClassCastException before any missing-ID check.
    int id;
    missingId: {
      id = R.id.iv_bg_card;
      ImageView ivBgCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCard == null) {
        break missingId;
      }

      id = R.id.iv_feedback_btn;
      ImageView ivFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      return new LayoutScreenshotFeedbackFloatBinding((FrameLayout) rootView,
          flScreenshotFeedback, ivBgCard, ivFeedbackBtn, ivScreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
