/*
 * Binds R.layout.choose_grid_view by inflating its views straight into the parent passed in, so
 * the binding's root is that parent rather than a view the layout creates. After inflating,
 * inflate calls bind on the parent. bind finds the RecyclerView and two TextViews by id and throws
 * a NullPointerException naming the first one absent. bind can also wrap a parent that already
 * holds these children.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class ChooseGridViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerPath2;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvParentName1;

  private ChooseGridViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerPath2,
      @NonNull TextView tvParentName, @NonNull TextView tvParentName1) {
    this.rootView = rootView;
    this.recyclerPath2 = recyclerPath2;
    this.tvParentName = tvParentName;
    this.tvParentName1 = tvParentName1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null at run time, since @NonNull is not enforced and the layout's children need a
    // parent to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this overload attaches the inflated content to it, which the bind call
    // below relies on.
    inflater.inflate(R.layout.choose_grid_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChooseGridViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_path_2;
      RecyclerView recyclerPath2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPath2 == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_name_1;
      TextView tvParentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName1 == null) {
        break missingId;
      }

      return new ChooseGridViewBinding(rootView, recyclerPath2, tvParentName, tvParentName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
