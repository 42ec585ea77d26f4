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
import com.zalravo.comm.widget.AppToolber;

/**
 * A view binding for the {@code R.layout.deliver_drafts_main_activity} layout resource file,
 * providing direct access to views marked with an {@code android:id} attribute in the layout.
 *
 * <p>Typical usage looks like:
 *
 * <pre>{@code
 * LayoutInflater inflater = LayoutInflater.from(context);
 * DeliverDraftsMainActivityBinding binding = DeliverDraftsMainActivityBinding.inflate(inflater);
 * // Use binding.getRoot() as the host for your UI.
 * }</pre>
 */
public final class DeliverDraftsMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppToolber toolbar;

  private DeliverDraftsMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; XML layout params on the root are not applied.
   */
  @NonNull
  public static DeliverDraftsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller's attachToParent decides whether the root is added; a null
    // parent with attach true fails at addView.
    View root = inflater.inflate(R.layout.deliver_drafts_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsMainActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in order and id keeps the last one tried, so a break reports the first missing
    // view.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, otherwise
      // ClassCastException.
      return new DeliverDraftsMainActivityBinding((LinearLayout) rootView, fragment, toolbar);
    }
    // Only reached through a break; the resource name makes the error point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
