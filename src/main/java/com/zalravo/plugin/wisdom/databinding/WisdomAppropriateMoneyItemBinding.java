/*
 * Binds the views of the wisdom_appropriate_money_item layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind finds each required child by ID,
 * then either returns a binding that holds them or throws naming the first ID it could not find.
 * The root must be a ConstraintLayout, because bind casts it to one.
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

public final class WisdomAppropriateMoneyItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvShortName;

  private WisdomAppropriateMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountLogo, @NonNull ImageView checkView, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.checkView = checkView;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAppropriateMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAppropriateMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the inflater attaching the view;
    // attaching happens by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wisdom_appropriate_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAppropriateMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view; with check_view absent, for example, id holds R.id.check_view and the message ends
    // with a name of the form package:id/check_view.
    missingId: {
      id = R.id.accountLogo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      return new WisdomAppropriateMoneyItemBinding((ConstraintLayout) rootView, accountLogo,
          checkView, tvShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
