/*
 * Binds the deliver_container_add_search_item layout, whose root is a LinearLayout holding a
 * ConstraintLayout background, a selection image, three TextViews and a line view. Each inflate
 * overload leads into bind, which looks up the six children in a fixed order. An instance is built
 * only when all six are found. Callers reusing an already inflated item view can call bind on it
 * directly, which repeats only the lookups, not the inflation.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverContainerAddSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, so all six child references are non-null for the life of the
   * binding.
   */
  private DeliverContainerAddSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgSelect, @NonNull TextView tvName,
      @NonNull TextView tvSpecification, @NonNull TextView tvWeight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
    this.tvSpecification = tvSpecification;
    this.tvWeight = tvWeight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which a caller can hand to a list or container as the item
    // view.
    return rootView;
  }

  @NonNull
  public static DeliverContainerAddSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, which can matter for list items whose size
    // comes from those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverContainerAddSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attach yields layout params sized for that
    // parent without attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_container_add_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverContainerAddSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clBg;
      // clBg must be a ConstraintLayout, even though the root itself is a LinearLayout; a mismatch
      // throws ClassCastException at this assignment.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tvName exists but tvSpecification does not, id is R.id.tvSpecification at the
      // break, and tvWeight and view_line are skipped.
      id = R.id.tvSpecification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any class of view under view_line is accepted; only its absence
      // fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top view and throws ClassCastException otherwise.
      return new DeliverContainerAddSearchItemBinding((LinearLayout) rootView, clBg, imgSelect,
          tvName, tvSpecification, tvWeight, viewLine);
    }
    // The numeric id is converted to its resource name so the exception text names the first
    // missing child, for example ending in id/tvSpecification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
