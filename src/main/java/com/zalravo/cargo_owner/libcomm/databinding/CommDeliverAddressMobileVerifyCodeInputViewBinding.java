/*
 * Binds a code-entry layout made of a hidden EditText, a LinearLayout of boxes and six TextViews,
 * tvCode1 to tvCode6. There is no one-argument inflate: the layout is inflated straight into a
 * parent the caller supplies, and that parent becomes the binding root. This is why rootView is
 * typed as plain View and never cast. bind then finds the eight children in order and throws on
 * the first absent one.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class CommDeliverAddressMobileVerifyCodeInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etHiddenCode;

  @NonNull
  public final LinearLayout layoutCodeBoxes;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  private CommDeliverAddressMobileVerifyCodeInputViewBinding(@NonNull View rootView,
      @NonNull EditText etHiddenCode, @NonNull LinearLayout layoutCodeBoxes,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
      @NonNull TextView tvCode4, @NonNull TextView tvCode5, @NonNull TextView tvCode6) {
    this.rootView = rootView;
    this.etHiddenCode = etHiddenCode;
    this.layoutCodeBoxes = layoutCodeBoxes;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added directly to it and it is then used as
   * the root, instead of the inflated view being returned detached.
   */
  @NonNull
  public static CommDeliverAddressMobileVerifyCodeInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This runtime check backs the @NonNull annotation, since Java callers can still pass null;
    // the exception message is only the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so each call adds a fresh set of the layout's
    // views under it. Calling it twice on one parent leaves two sets, and lookups by id may land
    // on the earlier one.
    inflater.inflate(R.layout.comm_deliver_address_mobile_verify_code_input_view, parent);
    // The search runs over all of parent's children, so views parent already held are also
    // candidates for these ids.
    return bind(parent);
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyCodeInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_hidden_code;
      EditText etHiddenCode = ViewBindings.findChildViewById(rootView, id);
      if (etHiddenCode == null) {
        break missingId;
      }

      id = R.id.layout_code_boxes;
      LinearLayout layoutCodeBoxes = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeBoxes == null) {
        break missingId;
      }

      // The six boxes are looked up in order from 1 to 6. If only tv_code_4 is absent, the first
      // three succeed and the error names tv_code_4.
      id = R.id.tv_code_1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code_5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code_6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      // rootView is stored as given without a cast, so a parent of any View type can serve as the
      // root.
      return new CommDeliverAddressMobileVerifyCodeInputViewBinding(rootView, etHiddenCode,
          layoutCodeBoxes, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
