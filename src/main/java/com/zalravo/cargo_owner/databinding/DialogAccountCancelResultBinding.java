/*
 * Gives typed access to the dialog_account_cancel_result layout: a LinearLayout root holding an
 * icon ImageView and three TextViews for a title, a message and a confirm action. A binding comes
 * either from one of the two inflate overloads, which both end in bind, or from bind called on a
 * root inflated elsewhere. bind resolves the four ids in a fixed order and constructs the object
 * only when all four exist, so its public fields are never null.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class DialogAccountCancelResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TextView tvResultConfirm;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvResultTitle;

  private DialogAccountCancelResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TextView tvResultConfirm,
      @NonNull TextView tvResultMessage, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.tvResultConfirm = tvResultConfirm;
    this.tvResultMessage = tvResultMessage;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unused, because there is no container
    // to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_cancel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancelResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. Example: if ivResultIcon exists but tvResultConfirm and
      // tvResultTitle do not, the exception names tvResultConfirm only.
      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.tvResultConfirm;
      TextView tvResultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvResultConfirm == null) {
        break missingId;
      }

      id = R.id.tvResultMessage;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogAccountCancelResultBinding((LinearLayout) rootView, ivResultIcon,
          tvResultConfirm, tvResultMessage, tvResultTitle);
    }
    // getResourceName converts the saved id into a package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
