/*
 * Binds the deliver_new_goods_order_mark_activity_v2 layout: an EditText, an AppToolber, a
 * TextView and an inner LinearLayout, found under a LinearLayout root. A screen inflates it
 * through one of the inflate overloads and shows getRoot(). After that it reads the typed fields
 * instead of searching by id. Construction happens only inside bind, after every required view has
 * been found, so none of the fields is ever null.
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

public final class DeliverNewGoodsOrderMarkActivityV2Binding implements ViewBinding {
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

  private DeliverNewGoodsOrderMarkActivityV2Binding(@NonNull LinearLayout rootView,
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
  public static DeliverNewGoodsOrderMarkActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which suits setting the root as a screen's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsOrderMarkActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_new_goods_order_mark_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNewGoodsOrderMarkActivityV2Binding bind(@NonNull View rootView) {
    int id;
    // Each branch stores the id before searching. On the first missing view the break jumps past
    // the return with that id still in place. If toolbar is absent, tv_code_size and view_code are
    // skipped and the message names toolbar.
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

      // The root is cast to LinearLayout. A layout whose root element has any other type throws a
      // ClassCastException at this point.
      return new DeliverNewGoodsOrderMarkActivityV2Binding((LinearLayout) rootView, editCode,
          toolbar, tvCodeSize, viewCode);
    }
    // Converts the failing id to its resource name for the message, so the exception is thrown
    // only after at least one lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
