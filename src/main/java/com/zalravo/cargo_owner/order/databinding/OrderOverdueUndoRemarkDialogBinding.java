/*
 * Gives typed access to the seven required child views of the order_overdue_undo_remark_dialog
 * layout, whose root is a LinearLayout. inflate creates the view tree and passes it to bind, which
 * looks the children up by id in constructor order and creates the instance only when all are
 * present. A missing child ends the search at once, and its resource name is reported in a
 * NullPointerException. The root is exposed only through getRoot, while the children are public
 * final fields fixed at construction.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;

public final class OrderOverdueUndoRemarkDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as the LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this binding; nothing in this class reads or listens to its text.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCode;

  /**
   * Called only from bind once all seven lookups returned views, so no field of a built instance
   * is null.
   */
  private OrderOverdueUndoRemarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull ImageView ivColse, @NonNull TextView tvCodeSize,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.ivColse = ivColse;
    this.tvCodeSize = tvCodeSize;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverdueUndoRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is not attached and the root's XML layout params may not be applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueUndoRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog root as the returned view; attaching is done below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_overdue_undo_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueUndoRemarkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set and jumps past the constructor; with edit_code and tv_ok both
    // missing, edit_code is reported since it is checked first.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // children were found.
      return new OrderOverdueUndoRemarkDialogBinding((LinearLayout) rootView, editCode, ivColse,
          tvCodeSize, tvNo, tvOk, tvTitle, viewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
