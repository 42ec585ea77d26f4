/*
 * Wraps the city_popwindow layout and keeps typed references to its two RecyclerViews and the
 * popLayout RelativeLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required view by id and then calls the private constructor, so a returned
 * binding has every field set. bind can also be used on a tree that was inflated some other way.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class CityPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerview;

  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final RecyclerView proviceRecyclerview;

  /**
   * The constructor is private, so instances come only from bind, after bind has found every view.
   */
  private CityPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityRecyclerview, @NonNull RelativeLayout popLayout,
      @NonNull RecyclerView proviceRecyclerview) {
    this.rootView = rootView;
    this.cityRecyclerview = cityRecyclerview;
    this.popLayout = popLayout;
    this.proviceRecyclerview = proviceRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater create the root's layout
    // params from parent without adding it. The root is added only in the step below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.city_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPopwindowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order: city_recyclerview, pop_layout, provice_recyclerview. The
    // first one not found breaks out of the block with id still set to it. For example, if
    // city_recyclerview exists and pop_layout does not, the exception names pop_layout. popLayout
    // is found under rootView like the others, so it is a different view from the root.
    missingId: {
      id = R.id.city_recyclerview;
      RecyclerView cityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerview == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      RelativeLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.provice_recyclerview;
      RecyclerView proviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (proviceRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new CityPopwindowBinding((RelativeLayout) rootView, cityRecyclerview, popLayout,
          proviceRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
