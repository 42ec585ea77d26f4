/*
 * Binds the dialog_address_info layout. It exposes two TextViews, an ImageView, a LinearLayout and
 * a NestedScrollView that sit under a root ConstraintLayout. Either inflate overload hands the new
 * tree to bind. bind finds all five views by id, in order, and then calls the private constructor.
 * A missing view stops the lookups and throws an exception naming that view, so a binding never
 * holds a null field.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DialogAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCollapse;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddressList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor only stores the views. Lookup and validation happen in bind before it is
   * called.
   */
  private DialogAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCollapse, @NonNull TextView btnViewMore, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAddressList, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnCollapse = btnCollapse;
    this.btnViewMore = btnViewMore;
    this.ivClose = ivClose;
    this.llAddressList = llAddressList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while the inflate call itself never attaches. Attaching
   * happens next, and only when requested; then parent must be non-null.
   */
  @NonNull
  public static DialogAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is btnCollapse, btnViewMore, ivClose, llAddressList, scrollView. The first absent
    // id ends the block with id set to it. For example, if ivClose is missing, llAddressList and
    // scrollView are not searched, and the message names ivClose.
    missingId: {
      id = R.id.btnCollapse;
      TextView btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAddressList;
      LinearLayout llAddressList = ViewBindings.findChildViewById(rootView, id);
      if (llAddressList == null) {
        break missingId;
      }

      // scrollView is looked up under rootView like the others, so it is a descendant of the root
      // and not the root itself.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Unlike the child lookups, the root's type is checked only here, through the cast, after
      // all five views are found.
      return new DialogAddressInfoBinding((ConstraintLayout) rootView, btnCollapse, btnViewMore,
          ivClose, llAddressList, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
