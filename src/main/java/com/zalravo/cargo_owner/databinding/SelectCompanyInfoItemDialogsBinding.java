/*
 * Binds the select_company_info_item_dialogs layout, a LinearLayout root holding one TextView
 * reached as tvItem. Both inflate overloads lead into bind, the single place where the child is
 * looked up and the binding is built. Code that already has an inflated row view can therefore
 * call bind directly.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class SelectCompanyInfoItemDialogsBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private SelectCompanyInfoItemDialogsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyInfoItemDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyInfoItemDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens on the next line, after inflation.
    View root = inflater.inflate(R.layout.select_company_info_item_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyInfoItemDialogsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new SelectCompanyInfoItemDialogsBinding((LinearLayout) rootView, tvItem);
    }
    // Reached only when tv_item was not found; getResourceName turns the numeric id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
