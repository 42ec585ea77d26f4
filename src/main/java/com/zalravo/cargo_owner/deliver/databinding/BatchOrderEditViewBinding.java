/*
 * Binds the batch_order_edit_view layout: a LinearLayout holding an info image, an error text, a
 * TextView named view1 and an EditText named view2. inflate builds the tree and bind finds all
 * four children before the holder is created. A missing child raises an exception naming its id
 * instead of returning a partly filled object.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class BatchOrderEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView view1;

  /**
   * Unlike view1, this field is an EditText, so the layout must place an EditText or a subclass
   * under the view2 id.
   */
  @NonNull
  public final EditText view2;

  private BatchOrderEditViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvErrorMsg, @NonNull TextView view1, @NonNull EditText view2) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvErrorMsg = tvErrorMsg;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchOrderEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchOrderEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind gets the layout root rather than the parent.
    // Attaching, when requested, happens afterward through addView on a parent that must not be
    // null.
    View root = inflater.inflate(R.layout.batch_order_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchOrderEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so at the error path it always holds the id of the
      // lookup that failed.
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // The generic lookup is checked against EditText on assignment; a plain TextView under this
      // id would throw ClassCastException.
      EditText view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, with the root cast to LinearLayout.
      return new BatchOrderEditViewBinding((LinearLayout) rootView, ivInfo, tvErrorMsg, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
