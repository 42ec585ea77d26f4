/*
 * Binds the deliver_fast_main_fragment layout: a LinearLayout root that holds a FrameLayout and a
 * CommonTabLayoutV2 tab widget. The inflate overloads create the layout and pass its root to bind.
 * bind looks up both children and either builds the instance or throws with the resource name of
 * the first one missing.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.drafts.CommonTabLayoutV2;

public final class DeliverFastMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fastMainFrameLayout;

  /**
   * bind looks this up after the frame layout, so if the layout lacks both children, only
   * fast_main_frame_layout is named in the error.
   */
  @NonNull
  public final CommonTabLayoutV2 tabLayoutFast;

  private DeliverFastMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fastMainFrameLayout, @NonNull CommonTabLayoutV2 tabLayoutFast) {
    this.rootView = rootView;
    this.fastMainFrameLayout = fastMainFrameLayout;
    this.tabLayoutFast = tabLayoutFast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverFastMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverFastMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attaching, when asked, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_fast_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverFastMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // If the first lookup fails, id still holds R.id.fast_main_frame_layout when the block is
    // left.
    missingId: {
      id = R.id.fast_main_frame_layout;
      FrameLayout fastMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_fast;
      CommonTabLayoutV2 tabLayoutFast = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFast == null) {
        break missingId;
      }

      // Both children were found by this point; the root must be a LinearLayout or the cast
      // throws.
      return new DeliverFastMainFragmentBinding((LinearLayout) rootView, fastMainFrameLayout,
          tabLayoutFast);
    }
    // The numeric id becomes its package:type/entry name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
