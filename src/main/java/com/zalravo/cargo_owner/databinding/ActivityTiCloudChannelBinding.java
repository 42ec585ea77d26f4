/*
 * Binds the activity_ti_cloud_channel layout into typed fields: five ImageViews, a TextView and a
 * plain View. Unlike the other layouts, its root is a FrameLayout rather than a LinearLayout. Both
 * inflate overloads end in bind, which resolves the seven ids in order and either builds the
 * binding or throws with the name of the first missing id. getRoot hands back the FrameLayout
 * type.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ActivityTiCloudChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDialpad;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final TextView tvCallDuration;

  /**
   * This field is typed as a plain View, so any view class under view_avatar_glow satisfies the
   * lookup; only the view's presence is checked.
   */
  @NonNull
  public final View viewAvatarGlow;

  /**
   * All five ImageView parameters share a type, so only argument order keeps each one matched to
   * its field.
   */
  private ActivityTiCloudChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDialpad, @NonNull ImageView ivHangup, @NonNull ImageView ivMute,
      @NonNull ImageView ivSpeaker, @NonNull TextView tvCallDuration,
      @NonNull View viewAvatarGlow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDialpad = ivDialpad;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.tvCallDuration = tvCallDuration;
    this.viewAvatarGlow = viewAvatarGlow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiCloudChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiCloudChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the FrameLayout itself. Attaching, which requires a
    // non-null parent, is done on the next line.
    View root = inflater.inflate(R.layout.activity_ti_cloud_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiCloudChannelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was looking for.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dialpad;
      ImageView ivDialpad = ViewBindings.findChildViewById(rootView, id);
      if (ivDialpad == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.view_avatar_glow;
      View viewAvatarGlow = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarGlow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of any other type fails here with
      // ClassCastException, after all seven lookups have passed.
      return new ActivityTiCloudChannelBinding((FrameLayout) rootView, ivAvatar, ivDialpad,
          ivHangup, ivMute, ivSpeaker, tvCallDuration, viewAvatarGlow);
    }
    // For example, if the first five views are found but tv_call_duration is missing, id still
    // holds that id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
