/*
 * Binds the wisdom_bank_check_failed_activity layout to typed fields, including an AppToolber and
 * a WisdomHomeBottomLayoutV2 from the plugin's widget package. inflate builds the tree and passes
 * its root to bind. bind looks up seven children by ID in order and takes rlBankItemBg to be the
 * root itself, so that field and getRoot share one ConstraintLayout. A missing child ends in a
 * NullPointerException naming its ID; a root of another type ends in ClassCastException.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.widget.WisdomHomeBottomLayoutV2;

public final class WisdomBankCheckFailedActivityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppToolber is a shared widget class; bind assigns it from a generic lookup, so a different
   * class under appToolber fails at that assignment.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv1;

  /**
   * Not searched for by ID; bind fills it from the root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlBankItemBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final View view1;

  /**
   * Bound from R.id.wisdom_home_bottom_layout_v2, the last of the lookups.
   */
  @NonNull
  public final WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2;

  private WisdomBankCheckFailedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv1,
      @NonNull ConstraintLayout rlBankItemBg, @NonNull TextView tv1, @NonNull TextView tvAddBank,
      @NonNull TextView tvKnow, @NonNull View view1,
      @NonNull WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv1 = iv1;
    this.rlBankItemBg = rlBankItemBg;
    this.tv1 = tv1;
    this.tvAddBank = tvAddBank;
    this.tvKnow = tvKnow;
    this.view1 = view1;
    this.wisdomHomeBottomLayoutV2 = wisdomHomeBottomLayoutV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankCheckFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankCheckFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below does it when asked, and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.wisdom_bank_check_failed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankCheckFailedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves the failing one there; with
    // tv_know missing, for example, appToolber, iv1, tv1 and tv_add_bank pass, then the message
    // names tv_know.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast happens here, between lookups, so a non-ConstraintLayout root throws
      // ClassCastException before tv1 and the later IDs are checked; id is left at R.id.iv1
      // because no search runs.
      ConstraintLayout rlBankItemBg = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The field name and the layout ID differ only in case style and underscores.
      id = R.id.wisdom_home_bottom_layout_v2;
      WisdomHomeBottomLayoutV2 wisdomHomeBottomLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (wisdomHomeBottomLayoutV2 == null) {
        break missingId;
      }

      // rootView and rlBankItemBg are passed as the same object.
      return new WisdomBankCheckFailedActivityBinding((ConstraintLayout) rootView, appToolber, iv1,
          rlBankItemBg, tv1, tvAddBank, tvKnow, view1, wisdomHomeBottomLayoutV2);
    }
    // Reached only through a break from the block above; getResourceName gives the readable name
    // for the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
