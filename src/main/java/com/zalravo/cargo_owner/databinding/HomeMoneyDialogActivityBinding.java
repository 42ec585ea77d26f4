/*
 * Binds the views of the home_money_dialog_activity layout to typed final fields. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up 23 required child IDs in
 * a fixed order. It returns a binding only when every one is found, and otherwise throws an
 * exception naming the first ID it could not find. The binding keeps no state beyond those
 * references, so it needs no teardown and no particular call order after construction.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

/**
 * Each instance is immutable: every field is final and set once by the private constructor, so a
 * binding always reflects the single view tree it was built from. To bind a different tree, call
 * bind again.
 */
public final class HomeMoneyDialogActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView iconFx;

  @NonNull
  public final ImageView iconKy;

  @NonNull
  public final ImageView iconYfh;

  @NonNull
  public final ImageView iconYfk;

  @NonNull
  public final ImageView iconZaitu;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoneyHome;

  /**
   * refreshOne and refreshTwo are ConstraintLayout containers while refreshThress is a TextView,
   * so code that handles the three together must allow for the differing types.
   */
  @NonNull
  public final ConstraintLayout refreshOne;

  @NonNull
  public final TextView refreshThress;

  @NonNull
  public final ConstraintLayout refreshTwo;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAgreeOpenOne;

  @NonNull
  public final TextView tvAgreeOpenTwo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLszqyz;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvZqky;

  @NonNull
  public final TextView tvZqyz;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private HomeMoneyDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView iconFx, @NonNull ImageView iconKy,
      @NonNull ImageView iconYfh, @NonNull ImageView iconYfk, @NonNull ImageView iconZaitu,
      @NonNull ImageView ivClose, @NonNull ImageView ivMoneyHome,
      @NonNull ConstraintLayout refreshOne, @NonNull TextView refreshThress,
      @NonNull ConstraintLayout refreshTwo, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvAgreeOpenOne, @NonNull TextView tvAgreeOpenTwo, @NonNull TextView tvDes,
      @NonNull TextView tvLszqyz, @NonNull TextView tvProtocol, @NonNull TextView tvZqky,
      @NonNull TextView tvZqyz) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.iconFx = iconFx;
    this.iconKy = iconKy;
    this.iconYfh = iconYfh;
    this.iconYfk = iconYfk;
    this.iconZaitu = iconZaitu;
    this.ivClose = ivClose;
    this.ivMoneyHome = ivMoneyHome;
    this.refreshOne = refreshOne;
    this.refreshThress = refreshThress;
    this.refreshTwo = refreshTwo;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAgreeOpenOne = tvAgreeOpenOne;
    this.tvAgreeOpenTwo = tvAgreeOpenTwo;
    this.tvDes = tvDes;
    this.tvLszqyz = tvLszqyz;
    this.tvProtocol = tvProtocol;
    this.tvZqky = tvZqky;
    this.tvZqyz = tvZqyz;
  }

  /**
   * Returns the same root instance on every call, the view under which all the typed fields live.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * built for them; use the three-argument form when the container is known.
   */
  @NonNull
  public static HomeMoneyDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, because attaching inside inflate
   * would return the parent rather than the layout root, and bind would then search the wrong
   * view. Passing parent still lets the inflater build the root's LayoutParams. Precondition:
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static HomeMoneyDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_money_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout at the top of this layout, or the cast
   * when building the result throws ClassCastException. Each required ID is searched beneath it in
   * the order written.
   */
  @NonNull
  public static HomeMoneyDialogActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of the
    // block, id still names the view that failed. Example: if icon_fx is absent, the block exits
    // at the second check with id set to icon_fx, and the clTop already found is discarded.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.icon_fx;
      ImageView iconFx = ViewBindings.findChildViewById(rootView, id);
      if (iconFx == null) {
        break missingId;
      }

      id = R.id.icon_ky;
      ImageView iconKy = ViewBindings.findChildViewById(rootView, id);
      if (iconKy == null) {
        break missingId;
      }

      id = R.id.icon_yfh;
      ImageView iconYfh = ViewBindings.findChildViewById(rootView, id);
      if (iconYfh == null) {
        break missingId;
      }

      id = R.id.icon_yfk;
      ImageView iconYfk = ViewBindings.findChildViewById(rootView, id);
      if (iconYfk == null) {
        break missingId;
      }

      id = R.id.icon_zaitu;
      ImageView iconZaitu = ViewBindings.findChildViewById(rootView, id);
      if (iconZaitu == null) {
        break missingId;
      }

      // This ID comes from the com.zalravo.com resource class rather than this module's R, so the
      // close button's ID is shared with that library; renaming it there breaks this lookup.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_money_home;
      ImageView ivMoneyHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyHome == null) {
        break missingId;
      }

      id = R.id.refresh_one;
      ConstraintLayout refreshOne = ViewBindings.findChildViewById(rootView, id);
      if (refreshOne == null) {
        break missingId;
      }

      id = R.id.refresh_thress;
      TextView refreshThress = ViewBindings.findChildViewById(rootView, id);
      if (refreshThress == null) {
        break missingId;
      }

      id = R.id.refresh_two;
      ConstraintLayout refreshTwo = ViewBindings.findChildViewById(rootView, id);
      if (refreshTwo == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_agree_open_one;
      TextView tvAgreeOpenOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeOpenOne == null) {
        break missingId;
      }

      id = R.id.tv_agree_open_two;
      TextView tvAgreeOpenTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeOpenTwo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_lszqyz;
      TextView tvLszqyz = ViewBindings.findChildViewById(rootView, id);
      if (tvLszqyz == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_zqky;
      TextView tvZqky = ViewBindings.findChildViewById(rootView, id);
      if (tvZqky == null) {
        break missingId;
      }

      id = R.id.tv_zqyz;
      TextView tvZqyz = ViewBindings.findChildViewById(rootView, id);
      if (tvZqyz == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views, so every field of the new
      // binding is set.
      return new HomeMoneyDialogActivityBinding((ConstraintLayout) rootView, clTop, iconFx, iconKy,
          iconYfh, iconYfk, iconZaitu, ivClose, ivMoneyHome, refreshOne, refreshThress, refreshTwo,
          textView4, textView6, textView7, textView8, textView9, tvAgreeOpenOne, tvAgreeOpenTwo,
          tvDes, tvLszqyz, tvProtocol, tvZqky, tvZqyz);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_des yields a message
    // ending in id/tv_des. Only the first missing ID is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
