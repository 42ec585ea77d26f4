/*
 * Binds the deliver_new_goods_order_project_name_activity layout. It looks up the same four ids as
 * the mark-activity binding (edit_code, toolbar, tv_code_size and view_code) but in its own layout
 * resource, and exposes them as typed fields under a LinearLayout root. The inflate overloads
 * create the view tree and pass it to bind. bind either returns a binding whose fields are all
 * non-null or throws when any of the four views is missing.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverNewGoodsOrderProjectNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final LinearLayout viewCode;

  private DeliverNewGoodsOrderProjectNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull AppToolber toolbar, @NonNull TextView tvCodeSize,
      @NonNull LinearLayout viewCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.toolbar = toolbar;
    this.tvCodeSize = tvCodeSize;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsOrderProjectNameActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsOrderProjectNameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true, addView below adds the root to
    // parent, so a null parent at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.deliver_new_goods_order_project_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsOrderProjectNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: edit_code, toolbar, tv_code_size, view_code. Because id is
    // updated before each search, a break reports the earliest one that is missing. For example, a
    // missing edit_code stops at the first check even if the other three are also absent.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // Built only after all four views were found. The root must be a LinearLayout, or this cast
      // throws.
      return new DeliverNewGoodsOrderProjectNameActivityBinding((LinearLayout) rootView, editCode,
          toolbar, tvCodeSize, viewCode);
    }
    // Looks up the resource name of the id that failed, so the NullPointerException message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
