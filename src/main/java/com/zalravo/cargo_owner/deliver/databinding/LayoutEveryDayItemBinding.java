/*
 * Binds the layout_every_day_item layout, a LinearLayout root holding a child LinearLayout and a
 * TextView. inflate creates the tree, and bind finds both children by id. bind keeps them with the
 * root or throws with the name of the first id not found.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class LayoutEveryDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout; if the view with this id is another type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout iconClose;

  @NonNull
  public final TextView textTime;

  private LayoutEveryDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconClose, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEveryDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEveryDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only below, and only
    // when asked. Attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_every_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEveryDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_close;
      LinearLayout iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // Reached only once icon_close was found. If text_time is missing, id now holds it and the
      // exception names text_time.
      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new LayoutEveryDayItemBinding((LinearLayout) rootView, iconClose, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
