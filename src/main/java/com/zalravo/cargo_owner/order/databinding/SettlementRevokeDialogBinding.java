/*
 * Binds settlement_revoke_dialog, exposing its LinearLayout root and nine required children: the
 * btn_cancel and btn_sure TextViews, an EditText, two LinearLayouts and four other TextViews. bind
 * resolves them in order from btn_cancel to view_delete and constructs the binding only once every
 * lookup is non-null, so callers can use any field without null checks. Otherwise it throws naming
 * the first missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class SettlementRevokeDialogBinding implements ViewBinding {
  /**
   * Root of the dialog tree, returned by getRoot; bind casts it to LinearLayout instead of looking
   * it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * The binding keeps only a reference, so any text entered must be read from this view itself.
   */
  @NonNull
  public final EditText etTips;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final LinearLayout viewDelete;

  /**
   * Private so that instances come only from bind, after every lookup has been checked.
   */
  private SettlementRevokeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull EditText etTips,
      @NonNull LinearLayout llRemark, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etTips = etTips;
    this.llRemark = llRemark;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementRevokeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementRevokeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns this layout's root, which bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.settlement_revoke_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementRevokeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first id found missing in this sequence is the only one reported, even if later ones are
    // absent too.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_tips;
      // Declared EditText, so the view with et_tips must be an EditText or subclass, or the
      // generic lookup's implicit cast throws.
      EditText etTips = ViewBindings.findChildViewById(rootView, id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.llRemark;
      // llRemark and view_delete are both looked up as LinearLayout, so the layout must use that
      // class or a subclass for each.
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new SettlementRevokeDialogBinding((LinearLayout) rootView, btnCancel, btnSure, etTips,
          llRemark, tvContent1, tvContent2, tvTitle, tvTitle1, viewDelete);
    }
    // id holds the failed lookup's constant; for example a missing tv_title1 gives a message
    // ending in id/tv_title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
