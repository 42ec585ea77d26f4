/*
 * Gives typed access to the eleven looked-up children of the wisdom_pay_key_board layout: the
 * RelativeLayout rl_delete and ten TextViews named tvZero to tvNine, under a LinearLayout root.
 * Both inflate overloads build the view tree and delegate to bind. bind resolves every id before
 * calling the private constructor, so each public field of an instance is non-null. Lookups start
 * with rl_delete, then take the TextViews in alphabetical order of their names, not numeric order;
 * the constructor takes its arguments in that same order. A missing child stops bind at that id
 * and throws, and nothing is constructed.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomPayKeyBoardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. bind casts the given root to it after all eleven lookups, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Argument order follows bind's lookup order (rlDelete, tvEight, tvFive and so on), so a new
   * child has to be placed consistently in both.
   */
  private WisdomPayKeyBoardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDelete, @NonNull TextView tvEight, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvNine, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomPayKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomPayKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.wisdom_pay_key_board, parent, false);
    if (attachToParent) {
      // Requires a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomPayKeyBoardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    // The order below decides which id is reported when several are missing: only the first absent
    // one in this sequence.
    missingId: {
      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      // The TextViews follow alphabetical order of their names: eight, five, four, nine, one,
      // seven, six, three, two, zero.
      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // All eleven children resolved; the LinearLayout cast is the last step.
      return new WisdomPayKeyBoardBinding((LinearLayout) rootView, rlDelete, tvEight, tvFive,
          tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero);
    }
    // Example: if tv_five and tv_two are both absent, tv_five is checked third and breaks first.
    // The message names only tv_five, and tv_two is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
