/*
 * Binds the layout user_edit_phone_activity, rooted at a ConstraintLayout, to ten required child
 * views. These include a RxTimeCountView, an EditTextCloseView and an AppToolber. inflate builds
 * the tree and passes its root to bind. bind finds each child by ID in field order and builds the
 * object only when every one exists. All public fields are final and non-null, so callers can use
 * them without checks.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserEditPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btMext;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final FrameLayout fy;

  @NonNull
  public final ImageView ivServerPhone;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvSendCode must be a RxTimeCountView in the layout. A view of another class with this ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RxTimeCountView tvSendCode;

  @NonNull
  public final TextView unBindPhone;

  /**
   * Private, so bind is the only way to create an instance. It stores what it receives without
   * checking, relying on bind's null checks.
   */
  private UserEditPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btMext, @NonNull EditTextCloseView etCode,
      @NonNull FrameLayout fy, @NonNull ImageView ivServerPhone, @NonNull LinearLayout ly,
      @NonNull TextView tvLive, @NonNull TextView tvPhone, @NonNull RxTimeCountView tvSendCode,
      @NonNull TextView unBindPhone) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btMext = btMext;
    this.etCode = etCode;
    this.fy = fy;
    this.ivServerPhone = ivServerPhone;
    this.ly = ly;
    this.tvLive = tvLive;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.unBindPhone = unBindPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the inflated root when built through inflate.
    return rootView;
  }

  @NonNull
  public static UserEditPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the inflated root, not the parent, goes to bind.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.user_edit_phone_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditPhoneActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The lookup order decides which missing view is reported. If tvLive and unBindPhone were both
    // absent, the break at tvLive leaves id as R.id.tvLive, and unBindPhone is never searched for.
    missingId: {
      id = R.id.appToolber;
      // The lookup is confined to this root's tree, so an ID name also used by other layouts does
      // not clash here.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_mext;
      Button btMext = ViewBindings.findChildViewById(rootView, id);
      if (btMext == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.fy;
      FrameLayout fy = ViewBindings.findChildViewById(rootView, id);
      if (fy == null) {
        break missingId;
      }

      id = R.id.iv_server_phone;
      ImageView ivServerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhone == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      RxTimeCountView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.unBindPhone;
      TextView unBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (unBindPhone == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast fails if the root passed to bind is
      // not a ConstraintLayout.
      return new UserEditPhoneActivityBinding((ConstraintLayout) rootView, appToolber, btMext,
          etCode, fy, ivServerPhone, ly, tvLive, tvPhone, tvSendCode, unBindPhone);
    }
    // Only reachable through a break. getResourceName converts the failing integer ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
