/*
 * Binds the type_list layout: a LinearLayout root with a cancel ImageView and a ListView. bind
 * checks for the image first and then the list, and throws naming the first missing id. Both
 * inflate overloads delegate to bind once the tree is built.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class TypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ListView typeList;

  private TypeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ListView typeList) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand; a null parent with attachToParent true
   * throws a NullPointerException when addView is called.
   */
  @NonNull
  public static TypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the exception reports iv_cancel.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.type_list;
      ListView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes the cast throw a
      // ClassCastException.
      return new TypeListBinding((LinearLayout) rootView, ivCancel, typeList);
    }
    // Turns the stored id into a name such as one ending in id/type_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
