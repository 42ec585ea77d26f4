/*
 * Binds the oil_select_address_home_dialog layout, rooted in a ConstraintLayout. It gives typed
 * access to the start and end route rows and their text views, an oil-type row and its label,
 * title, close and submit text views, a bottom container and several divider or spacer views.
 * inflate creates the tree and passes it to bind, which looks up the children in field order,
 * stops at the first missing one and throws NullPointerException with its resource name. When
 * every view is found, the private constructor stores them in final fields.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class OilSelectAddressHomeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOilType;

  @NonNull
  public final LinearLayout routePlanEnd;

  @NonNull
  public final LinearLayout routePlanStart;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvRoutePlanEnd;

  @NonNull
  public final TextView tvRoutePlanStart;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final View viewCenter;

  /**
   * Same object as the root: bind assigns the root itself here instead of looking up a child, so
   * changes made through viewContent and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerEnd;

  @NonNull
  public final View viewDividerStart;

  /**
   * Takes sixteen views in the order bind passes them. Several parameters share a type, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  private OilSelectAddressHomeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOilType, @NonNull LinearLayout routePlanEnd,
      @NonNull LinearLayout routePlanStart, @NonNull TextView tvClose, @NonNull TextView tvOilType,
      @NonNull TextView tvRoutePlanEnd, @NonNull TextView tvRoutePlanStart,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewBottom, @NonNull View viewCenter,
      @NonNull ConstraintLayout viewContent, @NonNull View viewDivider,
      @NonNull View viewDividerEnd, @NonNull View viewDividerStart) {
    this.rootView = rootView;
    this.llOilType = llOilType;
    this.routePlanEnd = routePlanEnd;
    this.routePlanStart = routePlanStart;
    this.tvClose = tvClose;
    this.tvOilType = tvOilType;
    this.tvRoutePlanEnd = tvRoutePlanEnd;
    this.tvRoutePlanStart = tvRoutePlanStart;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewContent = viewContent;
    this.viewDivider = viewDivider;
    this.viewDividerEnd = viewDividerEnd;
    this.viewDividerStart = viewDividerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilSelectAddressHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilSelectAddressHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflated root is added by hand afterwards,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.oil_select_address_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilSelectAddressHomeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id set to that view's id. If tv_oil_type is absent,
    // the four lookups before it succeed, id becomes tv_oil_type, its lookup returns null, and the
    // throw names tv_oil_type.
    missingId: {
      id = R.id.ll_oil_type;
      LinearLayout llOilType = ViewBindings.findChildViewById(rootView, id);
      if (llOilType == null) {
        break missingId;
      }

      id = R.id.route_plan_end;
      LinearLayout routePlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (routePlanEnd == null) {
        break missingId;
      }

      id = R.id.route_plan_start;
      LinearLayout routePlanStart = ViewBindings.findChildViewById(rootView, id);
      if (routePlanStart == null) {
        break missingId;
      }

      // tv_close, tv_submit and tv_title come from fully qualified resource classes. tv_close
      // spells out this module's own package, and the other two belong to other packages, so the
      // layout's views must carry those exact ids.
      id = com.zalravo.cargo_owner.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      id = R.id.tv_route_plan_end;
      TextView tvRoutePlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePlanEnd == null) {
        break missingId;
      }

      id = R.id.tv_route_plan_start;
      TextView tvRoutePlanStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePlanStart == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root layout itself is the content view.
      ConstraintLayout viewContent = (ConstraintLayout) rootView;

      // id still holds view_center after the root assignment, but it is overwritten before the
      // next null check, so a missing divider reports its own id.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_end;
      View viewDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerEnd == null) {
        break missingId;
      }

      id = R.id.view_divider_start;
      View viewDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerStart == null) {
        break missingId;
      }

      // The first argument and viewContent are the same root cast twice. A root that is not a
      // ConstraintLayout has already failed at the earlier cast, before the divider lookups run.
      return new OilSelectAddressHomeDialogBinding((ConstraintLayout) rootView, llOilType,
          routePlanEnd, routePlanStart, tvClose, tvOilType, tvRoutePlanEnd, tvRoutePlanStart,
          tvSubmit, tvTitle, viewBottom, viewCenter, viewContent, viewDivider, viewDividerEnd,
          viewDividerStart);
    }
    // Only reached by a break, so id names the view that was not found; getResourceName throws if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
