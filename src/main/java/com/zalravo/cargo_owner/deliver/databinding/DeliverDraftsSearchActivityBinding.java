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
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar;

/**
 * A view binding for the {@code R.layout.deliver_drafts_search_activity} layout resource file,
 * providing direct access to views marked with an {@code android:id} attribute in the layout.
 *
 * <p>Typical usage looks like:
 *
 * <pre>{@code
 * LayoutInflater inflater = LayoutInflater.from(context);
 * DeliverDraftsSearchActivityBinding binding = DeliverDraftsSearchActivityBinding.inflate(inflater);
 * // Use binding.getRoot() as the host for your UI.
 * }</pre>
 */
public final class DeliverDraftsSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final DeliverSearchBar searchBar;

  private DeliverDraftsSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull DeliverSearchBar searchBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent given, so the root's XML layout params are ignored.
   */
  @NonNull
  public static DeliverDraftsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverDraftsSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; attaching is done below only on request and fails with a
    // null parent.
    View root = inflater.inflate(R.layout.deliver_drafts_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverDraftsSearchActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are checked in order and id tracks the current one, so the break reports the first view
    // not found.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The search_bar view must be a DeliverSearchBar in the layout to match the declared field
      // type.
      DeliverSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast unchecked and must be a LinearLayout.
      return new DeliverDraftsSearchActivityBinding((LinearLayout) rootView, fragment, searchBar);
    }
    // Reached only after a break; names the missing view in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
