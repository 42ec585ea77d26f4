/*
 * Binds the wisdom_appropriate_select_account_item layout to thirteen public view fields plus the
 * private root. inflate always routes the freshly inflated root through bind. bind looks up twelve
 * children by ID in a fixed order and takes rlContent to be the root itself. When every lookup
 * succeeds it builds the binding; otherwise it throws a NullPointerException naming the first ID
 * that was not found. A root that is not a ConstraintLayout fails with ClassCastException instead.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

public final class WisdomAppropriateSelectAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final ConstraintLayout clAppropriateMoney;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAppropriateMoney;

  /**
   * Refers to the same object as rootView and getRoot(); bind does not look it up by ID.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAppropriateMoney;

  /**
   * Bound from R.id.tv_company_name, so the field name and the layout ID differ in form.
   */
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvUseMoney;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private WisdomAppropriateSelectAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountLogo, @NonNull ConstraintLayout clAppropriateMoney,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivAppropriateMoney, @NonNull ConstraintLayout rlContent,
      @NonNull TextView tv1, @NonNull TextView tvAppropriateMoney, @NonNull TextView tvCompanyName,
      @NonNull TextView tvShortName, @NonNull TextView tvUseMoney, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.clAppropriateMoney = clAppropriateMoney;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivAppropriateMoney = ivAppropriateMoney;
    this.rlContent = rlContent;
    this.tv1 = tv1;
    this.tvAppropriateMoney = tvAppropriateMoney;
    this.tvCompanyName = tvCompanyName;
    this.tvShortName = tvShortName;
    this.tvUseMoney = tvUseMoney;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAppropriateSelectAccountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAppropriateSelectAccountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wisdom_appropriate_select_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAppropriateSelectAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it holding the ID that returned null;
    // with clTop missing, for example, the lookups for accountLogo, clAppropriateMoney and
    // clBottom succeed, then id is R.id.clTop when the block exits.
    missingId: {
      id = R.id.accountLogo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.clAppropriateMoney;
      ConstraintLayout clAppropriateMoney = ViewBindings.findChildViewById(rootView, id);
      if (clAppropriateMoney == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivAppropriateMoney;
      ImageView ivAppropriateMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivAppropriateMoney == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException here even if a later child such as tv1 is also absent; id is left
      // unchanged because no search happens.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAppropriateMoney;
      TextView tvAppropriateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAppropriateMoney == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camel case.
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvUseMoney;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // rootView and rlContent are passed as the same instance, so changes made through either
      // field act on one view.
      return new WisdomAppropriateSelectAccountItemBinding((ConstraintLayout) rootView, accountLogo,
          clAppropriateMoney, clBottom, clTop, ivAppropriateMoney, rlContent, tv1,
          tvAppropriateMoney, tvCompanyName, tvShortName, tvUseMoney, viewLine, viewLine1);
    }
    // Reached only through a break; getResourceName turns the numeric ID held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
