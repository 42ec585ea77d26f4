/*
 * Binds one announcement_home_item view. bind finds two images, three text views and a
 * LinearLayout by id under a LinearLayout root and returns them in an immutable holder; inflate
 * creates the tree before delegating to bind. Ids are checked in field order, so the exception
 * names the first missing view. The holder keeps no other state.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class AnnouncementHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewTips is a child found by its own id, not the root, so it can be reported missing like the
   * other views.
   */
  @NonNull
  public final LinearLayout viewTips;

  private AnnouncementHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull LinearLayout viewTips) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container. The three-argument
    // overload lets a caller pass a parent for that purpose while still not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below adds it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.announcement_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementHomeItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup. For example, if imageView2 and viewTips are both absent, the
    // chain stops at imageView2, and only its id reaches the message.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The tvContent, tvTime and tvTitle ids are resolved through com.zalravo.rn.R, while the image
      // and tips ids use the app's R.
      id = com.zalravo.rn.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTips;
      LinearLayout viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new AnnouncementHomeItemBinding((LinearLayout) rootView, imageView1, imageView2,
          tvContent, tvTime, tvTitle, viewTips);
    }
    // This is reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
