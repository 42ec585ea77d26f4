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
 * A view binding for the {@code R.layout.deliver_drafts_normal_edit_activity} layout resource file,
 * providing direct access to views marked with an {@code android:id} attribute in the layout.
 *
 * <p>Typical usage looks like:
 *
 * <pre>{@code
 * LayoutInflater inflater = LayoutInflater.from(context);
 * DeliverDraftsNormalEditActivityBinding binding = DeliverDraftsNormalEditActivityBinding.inflate(inflater);
 * // Use binding.getRoot() as the host for your UI.
 * }</pre>
 */
public final class DeliverDraftsNormalEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppToolber toolbar;

  private DeliverDraftsNormalEditActivityBinding(@NonNull LinearLayout rootView,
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
   * Parentless form; XML layout params on the root are not applied.
   */
  @NonNull
  public static DeliverDraftsNormalEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsNormalEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.deliver_drafts_normal_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsNormalEditActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view for the error
    // below.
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

      // Unchecked cast: the layout root has to be a LinearLayout or binding fails with
      // ClassCastException.
      return new DeliverDraftsNormalEditActivityBinding((LinearLayout) rootView, fragment, toolbar);
    }
    // Only reached on a missing view; getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
