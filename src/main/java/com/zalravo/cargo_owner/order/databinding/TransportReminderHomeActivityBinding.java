/*
 * Binds the transport_reminder_home_activity layout, a ConstraintLayout root holding an ImageView,
 * a CommonTabLayout, a FrameLayout and a nested ConstraintLayout. Every inflate call goes through
 * bind, which fetches the four views by id in that order. It then builds the binding, or throws an
 * exception naming the first id it could not find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.order.R;

public final class TransportReminderHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout viewTop;

  private TransportReminderHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to the
    // parent afterwards, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.transport_reminder_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the code after the block with id unchanged, so the exception
    // names exactly the view that failed; a layout lacking only frame_layout passes back_img and
    // common_tab_layout and then reports frame_layout.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_top;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown before any binding exists.
      return new TransportReminderHomeActivityBinding((ConstraintLayout) rootView, backImg,
          commonTabLayout, frameLayout, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from the failing id rather than the raw
    // integer, so the absent view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
