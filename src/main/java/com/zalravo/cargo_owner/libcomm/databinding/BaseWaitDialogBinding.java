/*
 * Binds R.layout.base_wait_dialog, a FrameLayout root containing a LottieAnimationView. inflate
 * builds the layout and passes its root to bind. bind finds the animation view by id and wraps it
 * together with the root. If that view is absent, a NullPointerException names its id.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalravo.cargo_owner.libcomm.R;

public final class BaseWaitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Refers to the same FrameLayout as rootView. It is exposed as a public field, while rootView is
   * reached through getRoot.
   */
  @NonNull
  public final FrameLayout ryBG;

  private BaseWaitDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull FrameLayout ryBG) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ryBG = ryBG;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root without attaching it during inflation. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.base_wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWaitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, because the child lookup skips the view it
      // starts from.
      FrameLayout ryBG = (FrameLayout) rootView;

      return new BaseWaitDialogBinding((FrameLayout) rootView, progressBar, ryBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
