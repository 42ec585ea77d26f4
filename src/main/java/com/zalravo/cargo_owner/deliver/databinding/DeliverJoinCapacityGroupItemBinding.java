/*
 * Binds deliver_join_capacity_group_item, a LinearLayout whose children include an ImageView, a
 * StarEvaluateView and a TextView, to final fields. bind resolves those three ids in turn and
 * throws naming the first one absent; otherwise it builds the binding through the private
 * constructor. The inflate overloads only build the tree first and may add it to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.StarEvaluateView;

public final class DeliverJoinCapacityGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * starView is typed as StarEvaluateView, so the layout must declare that class at star_view or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StarEvaluateView starView;

  @NonNull
  public final TextView tvName;

  private DeliverJoinCapacityGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull StarEvaluateView starView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.starView = starView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverJoinCapacityGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverJoinCapacityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what bind receives; addView below places it
    // in parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_join_capacity_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverJoinCapacityGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.star_view;
      StarEvaluateView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DeliverJoinCapacityGroupItemBinding((LinearLayout) rootView, imgSelect, starView,
          tvName);
    }
    // Reached only through a break, with id naming the step that returned null, for example
    // R.id.star_view when img_select exists but star_view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
