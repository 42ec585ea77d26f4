/*
 * Binds R.layout.com_base_agreement_view, inflated directly into a caller's parent group, and
 * exposes its CheckBox and TextView. inflate adds the layout's views to parent and binds parent,
 * so getRoot returns the parent. If either child is absent, bind throws a NullPointerException
 * naming cb_xieyi or tv_agreement, checked in that order.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class ComBaseAgreementViewBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the parent group, so callers must not assume
   * the layout created it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final TextView tvAgreement;

  private ComBaseAgreementViewBinding(@NonNull View rootView, @NonNull CheckBox cbXieyi,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBaseAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent. bind below searches parent's descendants, so both steps must
    // use the same group.
    inflater.inflate(R.layout.com_base_agreement_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ComBaseAgreementViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ComBaseAgreementViewBinding(rootView, cbXieyi, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
