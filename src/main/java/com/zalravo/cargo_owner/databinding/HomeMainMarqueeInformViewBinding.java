/*
 * Binds the marquee notice layout's close button, icon and message text to typed fields. It has no
 * standalone root: inflate adds the layout's views straight into a caller-supplied parent and then
 * binds against that parent, so getRoot returns the parent itself. bind stops at the first of the
 * three ids it cannot find and throws with that id's name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class HomeMainMarqueeInformViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgInform;

  @NonNull
  public final TextView tvMsg;

  private HomeMainMarqueeInformViewBinding(@NonNull View rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgInform, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgInform = imgInform;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainMarqueeInformViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here explicitly
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without an attach flag makes the inflater add the inflated views
    // to that parent.
    inflater.inflate(R.layout.home_main_marquee_inform_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainMarqueeInformViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids come from the com.zalravo.rn R class, not this module's, so they must be the same
      // ids that the layout uses.
      id = com.zalravo.rn.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.img_inform;
      ImageView imgInform = ViewBindings.findChildViewById(rootView, id);
      if (imgInform == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootView is kept as given without a cast, so any View type is accepted as the root.
      return new HomeMainMarqueeInformViewBinding(rootView, btnClose, imgInform, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
