/*
 * Holds typed references to the activity_hand_input layout: a toolbar, a LinearLayout named
 * ll_input_list and two text views under a LinearLayout root. inflate builds the layout and hands
 * its root to bind, which looks up the four children by id in a fixed order and throws on the
 * first missing one, so a returned binding has no null field.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityHandInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout llInputList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEnsureSign;

  private ActivityHandInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout llInputList, @NonNull TextView tvAdd,
      @NonNull TextView tvEnsureSign) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.llInputList = llInputList;
    this.tvAdd = tvAdd;
    this.tvEnsureSign = tvEnsureSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root; when
    // attachToParent is true the root is added afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hand_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ll_input_list;
      LinearLayout llInputList = ViewBindings.findChildViewById(rootView, id);
      if (llInputList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ensure_sign;
      TextView tvEnsureSign = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureSign == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityHandInputBinding((LinearLayout) rootView, appToolber, llInputList, tvAdd,
          tvEnsureSign);
    }
    // Only a break reaches this line. Example: if tv_add is absent, id was last set to tv_add, the
    // message names it, and tv_ensure_sign is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
