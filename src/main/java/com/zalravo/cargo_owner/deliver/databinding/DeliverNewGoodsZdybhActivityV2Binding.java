/*
 * Binds the layout deliver_new_goods_zdybh_activity_v2 to four views: an EditText, an AppToolber,
 * a TextView and a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * resolves each id below the root and throws if one is absent, so no field of a returned object is
 * null.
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

public final class DeliverNewGoodsZdybhActivityV2Binding implements ViewBinding {
  /**
   * The root view; bind casts it to LinearLayout, so a layout with another root type fails there.
   */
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

  private DeliverNewGoodsZdybhActivityV2Binding(@NonNull LinearLayout rootView,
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
  public static DeliverNewGoodsZdybhActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsZdybhActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root; with a parent, the params still
    // match it.
    View root = inflater.inflate(R.layout.deliver_new_goods_zdybh_activity_v2, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is edit_code, toolbar, tv_code_size, view_code, and the earliest missing id is the
   * one reported.
   */
  @NonNull
  public static DeliverNewGoodsZdybhActivityV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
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

      return new DeliverNewGoodsZdybhActivityV2Binding((LinearLayout) rootView, editCode, toolbar,
          tvCodeSize, viewCode);
    }
    // Reports the missing view by its full resource name rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
