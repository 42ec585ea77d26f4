/*
 * Binds a FrameLayout-rooted item layout whose only required child is the tvTagError text view.
 * The inflate overloads create a new root and attach it to the parent only on request. bind
 * resolves the text view and casts the root, throwing with the resource name if the child is
 * absent.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderZxhyqItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTagError;

  private DeliverAddOrderZxhyqItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTagError) {
    this.rootView = rootView;
    this.tvTagError = tvTagError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderZxhyqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderZxhyqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters while leaving
    // attachment to addView, so the root is added once at most.
    View root = inflater.inflate(R.layout.deliver_add_order_zxhyq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderZxhyqItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means id is R.id.tvTagError when the exception is
    // built.
    missingId: {
      id = R.id.tvTagError;
      TextView tvTagError = ViewBindings.findChildViewById(rootView, id);
      if (tvTagError == null) {
        break missingId;
      }

      // The cast requires the item's root to be a FrameLayout, matching the getRoot return type.
      return new DeliverAddOrderZxhyqItemBinding((FrameLayout) rootView, tvTagError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
