/*
 * Binds the oil_search_history_item layout, a ConstraintLayout root holding one TextView for the
 * search content. inflate creates the tree and passes it to bind. bind finds tv_search_content
 * below the root, throws NullPointerException with that id's resource name if it is absent, and
 * otherwise stores root and text view in final fields.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OilSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchContent;

  private OilSearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately, so a
    // true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.oil_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, where id still holds tv_search_content for
    // the message.
    missingId: {
      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Binding a view whose type is not ConstraintLayout fails here with ClassCastException
      // rather than with the missing-id error.
      return new OilSearchHistoryItemBinding((ConstraintLayout) rootView, tvSearchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
