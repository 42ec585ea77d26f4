/*
 * Binds a layout whose LinearLayout root contains one RecyclerView, found once by id in bind and
 * then held in a public field. Both inflate methods create the root and hand it to bind, which
 * throws with the resource name if the RecyclerView is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class FlexBoxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlex;

  private FlexBoxActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFlex) {
    this.rootView = rootView;
    this.rvFlex = rvFlex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexBoxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexBoxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's LayoutParams type while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.flex_box_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexBoxActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_flex;
      RecyclerView rvFlex = ViewBindings.findChildViewById(rootView, id);
      if (rvFlex == null) {
        break missingId;
      }

      return new FlexBoxActivityBinding((LinearLayout) rootView, rvFlex);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
