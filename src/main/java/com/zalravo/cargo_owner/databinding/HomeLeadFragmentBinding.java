/*
 * Gives typed access to the home_lead_fragment layout: one ImageView and one TextView under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind, which
 * looks up both children by id. If both are present, bind wraps them. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class HomeLeadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvOnlicke;

  /**
   * Only bind calls this, with both views already checked to be non-null.
   */
  private HomeLeadFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvOnlicke) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvOnlicke = tvOnlicke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back, then adds it to parent
    // only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_lead_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeadFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image id comes from the com.zalravo.cargo_owner.deliver R class rather than this module's
      // R.
      id = com.zalravo.cargo_owner.deliver.R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only if iv was found; if both ids are absent, the error names iv's id, not this
      // one.
      id = R.id.tv_onlicke;
      TextView tvOnlicke = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlicke == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different top element throws a
      // ClassCastException here.
      return new HomeLeadFragmentBinding((ConstraintLayout) rootView, iv, tvOnlicke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
