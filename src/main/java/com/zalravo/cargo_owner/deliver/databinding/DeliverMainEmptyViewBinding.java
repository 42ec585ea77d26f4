/*
 * Binds deliver_main_empty_view, whose views are inflated straight into a caller-supplied
 * container rather than kept under a detached root. inflate therefore needs a non-null parent,
 * inflates into it with attaching, and binds the parent itself, so getRoot returns that container.
 * bind then requires btn_deliver, img_ic, tv_message and tv_title beneath the given view.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverMainEmptyViewBinding implements ViewBinding {
  /**
   * Typed only as View, since the root is whatever container the views went into; bind makes no
   * cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDeliver;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DeliverMainEmptyViewBinding(@NonNull View rootView, @NonNull TextView btnDeliver,
      @NonNull ImageView imgIc, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeliver = btnDeliver;
    this.imgIc = imgIc;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMainEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views join parent's existing
    // children. bind(parent) then searches that whole container, so other views there with these
    // ids take part in the lookup too.
    inflater.inflate(R.layout.deliver_main_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverMainEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_deliver;
      TextView btnDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliver == null) {
        break missingId;
      }

      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeliverMainEmptyViewBinding(rootView, btnDeliver, imgIc, tvMessage, tvTitle);
    }
    // Names the first of the four ids the container lacks, for example R.id.img_ic when
    // btn_deliver is found but img_ic is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
