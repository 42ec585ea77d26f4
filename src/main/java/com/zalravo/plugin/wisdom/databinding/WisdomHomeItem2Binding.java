/*
 * Inflates wisdom_home_item_2 or binds an existing instance, holding its root LinearLayout and
 * twelve required children. bind looks them up in declaration order inside a labelled block, and
 * the first miss ends the block with id still naming that view, which is turned into a
 * NullPointerException message. Only a complete set of lookups reaches the private constructor, so
 * every public field is non-null once a binding exists.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTransferIn1;

  @NonNull
  public final TextView btnViewDetails1;

  /**
   * Bound as a LinearLayout even though the name starts with iv; the lookup in bind asks for the
   * same type.
   */
  @NonNull
  public final LinearLayout ivHomeItemView1;

  @NonNull
  public final TextView tvHomeItemView1;

  @NonNull
  public final TextView tvHomeItemView2;

  @NonNull
  public final TextView tvHomeItemView3;

  /**
   * Filled from R.id.tvHomeItemView3_1, whose underscore is dropped in the field name, and held as
   * an ImageView rather than a TextView like its tvHomeItemView neighbours.
   */
  @NonNull
  public final ImageView tvHomeItemView31;

  @NonNull
  public final TextView tvHomeItemView4;

  @NonNull
  public final TextView tvHomeItemView5;

  @NonNull
  public final TextView tvHomeItemView6;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final LinearLayout viewBondMoneyChild;

  /**
   * Most neighbouring parameters share the TextView type, so a swapped argument in bind would
   * compile and bind the wrong view; keep the order aligned with the field list.
   */
  private WisdomHomeItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTransferIn1, @NonNull TextView btnViewDetails1,
      @NonNull LinearLayout ivHomeItemView1, @NonNull TextView tvHomeItemView1,
      @NonNull TextView tvHomeItemView2, @NonNull TextView tvHomeItemView3,
      @NonNull ImageView tvHomeItemView31, @NonNull TextView tvHomeItemView4,
      @NonNull TextView tvHomeItemView5, @NonNull TextView tvHomeItemView6,
      @NonNull TextView tvWarning, @NonNull LinearLayout viewBondMoneyChild) {
    this.rootView = rootView;
    this.btnTransferIn1 = btnTransferIn1;
    this.btnViewDetails1 = btnViewDetails1;
    this.ivHomeItemView1 = ivHomeItemView1;
    this.tvHomeItemView1 = tvHomeItemView1;
    this.tvHomeItemView2 = tvHomeItemView2;
    this.tvHomeItemView3 = tvHomeItemView3;
    this.tvHomeItemView31 = tvHomeItemView31;
    this.tvHomeItemView4 = tvHomeItemView4;
    this.tvHomeItemView5 = tvHomeItemView5;
    this.tvHomeItemView6 = tvHomeItemView6;
    this.tvWarning = tvWarning;
    this.viewBondMoneyChild = viewBondMoneyChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wisdom_home_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeItem2Binding bind(@NonNull View rootView) {
    int id;
    // On break, id keeps the value of the failed lookup; if btn_view_details_1 is absent,
    // btn_transfer_in_1 is found first, the second lookup returns null, and the message names
    // btn_view_details_1.
    missingId: {
      id = R.id.btn_transfer_in_1;
      TextView btnTransferIn1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferIn1 == null) {
        break missingId;
      }

      id = R.id.btn_view_details_1;
      TextView btnViewDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails1 == null) {
        break missingId;
      }

      id = R.id.ivHomeItemView1;
      LinearLayout ivHomeItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemView1 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView1;
      TextView tvHomeItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView1 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView2;
      TextView tvHomeItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView2 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView3;
      TextView tvHomeItemView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView3 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView3_1;
      ImageView tvHomeItemView31 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView31 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView4;
      TextView tvHomeItemView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView4 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView5;
      TextView tvHomeItemView5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView5 == null) {
        break missingId;
      }

      id = R.id.tvHomeItemView6;
      TextView tvHomeItemView6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemView6 == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewBondMoneyChild;
      LinearLayout viewBondMoneyChild = ViewBindings.findChildViewById(rootView, id);
      if (viewBondMoneyChild == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new WisdomHomeItem2Binding((LinearLayout) rootView, btnTransferIn1, btnViewDetails1,
          ivHomeItemView1, tvHomeItemView1, tvHomeItemView2, tvHomeItemView3, tvHomeItemView31,
          tvHomeItemView4, tvHomeItemView5, tvHomeItemView6, tvWarning, viewBondMoneyChild);
    }
    // getResourceName yields the package:id/name form, for example ending in id/tvWarning when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
