/*
 * Inflates invoice_remark_bank_info_view and binds its root LinearLayout and eleven descendants:
 * two ImageViews, four LinearLayouts and five TextViews. bind resolves the eleven IDs one at a
 * time in field declaration order and constructs the binding only after the last lookup succeeds.
 * A view missing from the layout therefore shows up as an exception at bind time, not as a null
 * field later.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class InvoiceRemarkBankInfoViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, which narrows the View type that ViewBinding declares,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuyerBankCheck;

  @NonNull
  public final ImageView ivSellerBankCheck;

  @NonNull
  public final LinearLayout llBuyerBankCheck;

  @NonNull
  public final LinearLayout llBuyerBankEmpty;

  @NonNull
  public final LinearLayout llBuyerBankFilled;

  @NonNull
  public final LinearLayout llSellerBankCheck;

  @NonNull
  public final TextView tvAddBuyerBankInfo;

  @NonNull
  public final TextView tvBankInfoError;

  @NonNull
  public final TextView tvBuyerBankAccount;

  @NonNull
  public final TextView tvBuyerBankName;

  @NonNull
  public final TextView tvModifyBuyerBankInfo;

  /**
   * Private, so the only way to get an instance is through inflate or bind, both of which check
   * every view first.
   */
  private InvoiceRemarkBankInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuyerBankCheck, @NonNull ImageView ivSellerBankCheck,
      @NonNull LinearLayout llBuyerBankCheck, @NonNull LinearLayout llBuyerBankEmpty,
      @NonNull LinearLayout llBuyerBankFilled, @NonNull LinearLayout llSellerBankCheck,
      @NonNull TextView tvAddBuyerBankInfo, @NonNull TextView tvBankInfoError,
      @NonNull TextView tvBuyerBankAccount, @NonNull TextView tvBuyerBankName,
      @NonNull TextView tvModifyBuyerBankInfo) {
    this.rootView = rootView;
    this.ivBuyerBankCheck = ivBuyerBankCheck;
    this.ivSellerBankCheck = ivSellerBankCheck;
    this.llBuyerBankCheck = llBuyerBankCheck;
    this.llBuyerBankEmpty = llBuyerBankEmpty;
    this.llBuyerBankFilled = llBuyerBankFilled;
    this.llSellerBankCheck = llSellerBankCheck;
    this.tvAddBuyerBankInfo = tvAddBuyerBankInfo;
    this.tvBankInfoError = tvBankInfoError;
    this.tvBuyerBankAccount = tvBuyerBankAccount;
    this.tvBuyerBankName = tvBuyerBankName;
    this.tvModifyBuyerBankInfo = tvModifyBuyerBankInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRemarkBankInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the root is not added anywhere, and the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRemarkBankInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater: with attachToRoot true it would return parent
    // rather than this layout's root, and bind would then receive the wrong view. The parent
    // argument still supplies layout params.
    View root = inflater.inflate(R.layout.invoice_remark_bank_info_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRemarkBankInfoViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each step writes the ID into id before its lookup. A failed lookup breaks out with id
    // unchanged, and the code after the block reports that ID. When several views are absent, the
    // first in this order is the one reported.
    missingId: {
      id = R.id.ivBuyerBankCheck;
      ImageView ivBuyerBankCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyerBankCheck == null) {
        break missingId;
      }

      id = R.id.ivSellerBankCheck;
      ImageView ivSellerBankCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerBankCheck == null) {
        break missingId;
      }

      id = R.id.llBuyerBankCheck;
      LinearLayout llBuyerBankCheck = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerBankCheck == null) {
        break missingId;
      }

      // llBuyerBankEmpty and llBuyerBankFilled must both be present in the layout at once;
      // visibility does not matter to the lookup, since a view marked GONE is still found by ID.
      id = R.id.llBuyerBankEmpty;
      LinearLayout llBuyerBankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerBankEmpty == null) {
        break missingId;
      }

      id = R.id.llBuyerBankFilled;
      LinearLayout llBuyerBankFilled = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerBankFilled == null) {
        break missingId;
      }

      id = R.id.llSellerBankCheck;
      LinearLayout llSellerBankCheck = ViewBindings.findChildViewById(rootView, id);
      if (llSellerBankCheck == null) {
        break missingId;
      }

      id = R.id.tvAddBuyerBankInfo;
      TextView tvAddBuyerBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBuyerBankInfo == null) {
        break missingId;
      }

      id = R.id.tvBankInfoError;
      TextView tvBankInfoError = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfoError == null) {
        break missingId;
      }

      id = R.id.tvBuyerBankAccount;
      TextView tvBuyerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBuyerBankName;
      TextView tvBuyerBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerBankName == null) {
        break missingId;
      }

      id = R.id.tvModifyBuyerBankInfo;
      TextView tvModifyBuyerBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyBuyerBankInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root throws
      // ClassCastException after all eleven lookups have passed.
      return new InvoiceRemarkBankInfoViewBinding((LinearLayout) rootView, ivBuyerBankCheck,
          ivSellerBankCheck, llBuyerBankCheck, llBuyerBankEmpty, llBuyerBankFilled,
          llSellerBankCheck, tvAddBuyerBankInfo, tvBankInfoError, tvBuyerBankAccount,
          tvBuyerBankName, tvModifyBuyerBankInfo);
    }
    // The message carries the full resource name of the failing ID, not its integer value, so the
    // missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
