/*
 * Binds the video playback layout. inflate builds the view tree from the layout resource, and bind
 * looks up each required child by id and returns an object whose fields hold typed references to
 * them. The lookup stops at the first absent view and reports it by resource name. The root is
 * exposed both through getRoot and as videoParent.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appToolber;

  @NonNull
  public final TextView back;

  @NonNull
  public final RelativeLayout controllerContainer;

  @NonNull
  public final ImageView pauseContinue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Holds the same object as the root; it is not looked up as a child.
   */
  @NonNull
  public final RelativeLayout videoParent;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appToolber, @NonNull TextView back,
      @NonNull RelativeLayout controllerContainer, @NonNull ImageView pauseContinue,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceView,
      @NonNull RelativeLayout videoParent) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.back = back;
    this.controllerContainer = controllerContainer;
    this.pauseContinue = pauseContinue;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it supply layout params, and the return value stays
    // the new root rather than the parent. Attaching is then done by hand, and a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. The
    // lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment, so a view of another class here fails with ClassCastException.
      RelativeLayout appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controller_container;
      RelativeLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.pause_continue;
      ImageView pauseContinue = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root class would throw
      // ClassCastException.
      RelativeLayout videoParent = (RelativeLayout) rootView;

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, appToolber, back,
          controllerContainer, pauseContinue, progressBar, seekBar, surfaceView, videoParent);
    }
    // Reached only through a break; the id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
