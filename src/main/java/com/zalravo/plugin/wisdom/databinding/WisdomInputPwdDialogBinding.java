/*
 * Wraps the views of the wisdom_input_pwd_dialog layout in one object, with each child looked up
 * once and kept in a final field: two TextViews, a WisdomPayEditText and a WisdomKeyboard under a
 * LinearLayout root. Either inflate overload creates the view tree and hands its root to bind,
 * which is the only caller of the private constructor. bind can also wrap a root that was inflated
 * elsewhere. Once an instance exists every public field is non-null, because bind throws before
 * construction if any child is absent.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;

public final class WisdomInputPwdDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final WisdomPayEditText wisdomEt;

  @NonNull
  public final WisdomKeyboard wisdomKb;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private WisdomInputPwdDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvForgetPwd, @NonNull WisdomPayEditText wisdomEt,
      @NonNull WisdomKeyboard wisdomKb) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvForgetPwd = tvForgetPwd;
    this.wisdomEt = wisdomEt;
    this.wisdomKb = wisdomKb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomInputPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomInputPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and makes the inflater return the
    // layout's own root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.wisdom_input_pwd_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomInputPwdDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.wisdom_et;
      WisdomPayEditText wisdomEt = ViewBindings.findChildViewById(rootView, id);
      if (wisdomEt == null) {
        break missingId;
      }

      id = R.id.wisdom_kb;
      WisdomKeyboard wisdomKb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomKb == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast of rootView to LinearLayout comes
      // last.
      return new WisdomInputPwdDialogBinding((LinearLayout) rootView, tvClose, tvForgetPwd,
          wisdomEt, wisdomKb);
    }
    // Example: if tvClose is found but tv_forget_pwd, checked second, is not, the block exits with
    // id holding R.id.tv_forget_pwd. getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
