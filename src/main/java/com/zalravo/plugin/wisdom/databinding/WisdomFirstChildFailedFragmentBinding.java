/*
 * Holds typed references to the views of the wisdom_first_child_failed_fragment layout, so callers
 * reach its top image, two titles and toolbar without their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind checks each required id in order and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;

public final class WisdomFirstChildFailedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout ryBG;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final WisdomHomeToolbar wisdomMainToolBar;

  private WisdomFirstChildFailedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout ryBG, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull WisdomHomeToolbar wisdomMainToolBar) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ryBG = ryBG;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.wisdomMainToolBar = wisdomMainToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomFirstChildFailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomFirstChildFailedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params and the explicit addView below
    // does the attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_first_child_failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomFirstChildFailedFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still holds the missing view's id. If
    // iv_top is found but tv_title_1 is not, the exception names tv_title_1 and the later ids go
    // unchecked.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // ryBG is the root view itself cast to ConstraintLayout, not a child, so ryBG and getRoot()
      // return the same object.
      ConstraintLayout ryBG = (ConstraintLayout) rootView;

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.wisdom_main_tool_bar;
      WisdomHomeToolbar wisdomMainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (wisdomMainToolBar == null) {
        break missingId;
      }

      return new WisdomFirstChildFailedFragmentBinding((ConstraintLayout) rootView, ivTop, ryBG,
          tvTitle1, tvTitle2, wisdomMainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
