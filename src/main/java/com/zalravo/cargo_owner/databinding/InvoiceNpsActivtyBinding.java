/*
 * Binds the invoice_nps_activty layout, whose root is a LinearLayout, to an AppToolber, two
 * LinearLayout containers, an NPSSelectContentView, an NPSTitleView and two text views. inflate
 * creates the tree and passes the root to bind. bind resolves the seven ids in order, five from
 * this module's R and two from another package's R. It throws naming the first id it cannot find,
 * and otherwise constructs the binding with all views non-null.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.invoice.wight.NPSSelectContentView;
import com.zalravo.cargo_owner.invoice.wight.NPSTitleView;
import com.zalravo.comm.widget.AppToolber;

public final class InvoiceNpsActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppToolber, so the view with id appToolbar in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final NPSSelectContentView lyNpsSelectContent;

  /**
   * Field nPsView keeps the exact casing of id nPsView, while npsTitle and lyNpsSelectContent are
   * camel-cased forms of nps_title and ly_nps_select_content.
   */
  @NonNull
  public final LinearLayout nPsView;

  @NonNull
  public final NPSTitleView npsTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private InvoiceNpsActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull LinearLayout bottomView,
      @NonNull NPSSelectContentView lyNpsSelectContent, @NonNull LinearLayout nPsView,
      @NonNull NPSTitleView npsTitle, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomView = bottomView;
    this.lyNpsSelectContent = lyNpsSelectContent;
    this.nPsView = nPsView;
    this.npsTitle = npsTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceNpsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceNpsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; passing the parent still lets the
    // inflater derive layout params from it.
    View root = inflater.inflate(R.layout.invoice_nps_activty, parent, false);
    // attachToParent true with a null parent fails here, before any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceNpsActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ly_nps_select_content;
      NPSSelectContentView lyNpsSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (lyNpsSelectContent == null) {
        break missingId;
      }

      id = R.id.nPsView;
      LinearLayout nPsView = ViewBindings.findChildViewById(rootView, id);
      if (nPsView == null) {
        break missingId;
      }

      id = R.id.nps_title;
      NPSTitleView npsTitle = ViewBindings.findChildViewById(rootView, id);
      if (npsTitle == null) {
        break missingId;
      }

      // tv_cancel and tv_ok use ids from com.zalravo.rn.R, so the layout must reference those ids
      // rather than local ones with the same name.
      id = com.zalravo.rn.R.id.tv_cancel;
      // The lookup still searches only beneath rootView, so the view with this shared id must sit
      // inside this layout's tree.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The rootView cast runs only after all seven lookups succeed.
      return new InvoiceNpsActivtyBinding((LinearLayout) rootView, appToolbar, bottomView,
          lyNpsSelectContent, nPsView, npsTitle, tvCancel, tvOk);
    }
    // id holds whichever id was tried last, so the name reported is that of the first view not
    // found in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
