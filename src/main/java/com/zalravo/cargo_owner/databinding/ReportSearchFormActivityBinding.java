/*
 * Wraps the report_search_form_activity layout: a LinearLayout root plus 20 required children,
 * among them an AppToolber, four InputViewEditNew inputs, date and title TextViews, header rows
 * and plain View dividers. inflate inflates the layout and passes the root to bind. bind resolves
 * every child by id and constructs the immutable binding, or throws naming the first id that is
 * absent. Fields are final and assigned only in the private constructor, so the object simply
 * mirrors one inflated tree.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.InputViewEditNew;

/**
 * Instances are obtained only through bind, either directly or through inflate, because the
 * constructor is private.
 */
public final class ReportSearchFormActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to LinearLayout, so a different root type
   * fails with ClassCastException once every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View dateRangeDivider;

  @NonNull
  public final LinearLayout dateRangeRow;

  @NonNull
  public final View dateSectionDivider;

  @NonNull
  public final LinearLayout dealTimeHeaderRow;

  @NonNull
  public final TextView dealTimeTitle;

  /**
   * The field name is camelCased from the id et_end_date, while an error message would show the
   * id's resource name instead.
   */
  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

  @NonNull
  public final InputViewEditNew receiverAddressInput;

  @NonNull
  public final InputViewEditNew receiverCompanyInput;

  @NonNull
  public final LinearLayout receiverInfoHeaderRow;

  @NonNull
  public final TextView receiverInfoTitle;

  @NonNull
  public final InputViewEditNew senderAddressInput;

  @NonNull
  public final InputViewEditNew senderCompanyInput;

  @NonNull
  public final LinearLayout senderInfoHeaderRow;

  @NonNull
  public final TextView senderInfoTitle;

  @NonNull
  public final View senderSectionDivider;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow the same order as bind's lookups; no checks are made here because bind has
   * already rejected nulls.
   */
  private ReportSearchFormActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull LinearLayout contentContainer,
      @NonNull View dateRangeDivider, @NonNull LinearLayout dateRangeRow,
      @NonNull View dateSectionDivider, @NonNull LinearLayout dealTimeHeaderRow,
      @NonNull TextView dealTimeTitle, @NonNull TextView etEndDate, @NonNull TextView etStartDate,
      @NonNull InputViewEditNew receiverAddressInput,
      @NonNull InputViewEditNew receiverCompanyInput,
      @NonNull LinearLayout receiverInfoHeaderRow, @NonNull TextView receiverInfoTitle,
      @NonNull InputViewEditNew senderAddressInput, @NonNull InputViewEditNew senderCompanyInput,
      @NonNull LinearLayout senderInfoHeaderRow, @NonNull TextView senderInfoTitle,
      @NonNull View senderSectionDivider, @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.contentContainer = contentContainer;
    this.dateRangeDivider = dateRangeDivider;
    this.dateRangeRow = dateRangeRow;
    this.dateSectionDivider = dateSectionDivider;
    this.dealTimeHeaderRow = dealTimeHeaderRow;
    this.dealTimeTitle = dealTimeTitle;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.receiverAddressInput = receiverAddressInput;
    this.receiverCompanyInput = receiverCompanyInput;
    this.receiverInfoHeaderRow = receiverInfoHeaderRow;
    this.receiverInfoTitle = receiverInfoTitle;
    this.senderAddressInput = senderAddressInput;
    this.senderCompanyInput = senderCompanyInput;
    this.senderInfoHeaderRow = senderInfoHeaderRow;
    this.senderInfoTitle = senderInfoTitle;
    this.senderSectionDivider = senderSectionDivider;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that bind received.
    return rootView;
  }

  @NonNull
  public static ReportSearchFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
    // the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSearchFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply LayoutParams while inflate still returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.report_search_form_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a bind failure leaves it inside the parent.
    return bind(root);
  }

  @NonNull
  public static ReportSearchFormActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks to the code after this labeled block, and full success returns from
    // inside it. The local variable missingId further down reuses the label's name, which is legal
    // because labels have a separate namespace.
    missingId: {
      // id is set before each lookup so that at a break it names the lookup that failed.
      id = R.id.appToolbar;
      // The generic result of findChildViewById is cast to AppToolber by this assignment, so a
      // view of another type under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dateRangeDivider;
      View dateRangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeDivider == null) {
        break missingId;
      }

      id = R.id.dateRangeRow;
      LinearLayout dateRangeRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeRow == null) {
        break missingId;
      }

      id = R.id.dateSectionDivider;
      View dateSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateSectionDivider == null) {
        break missingId;
      }

      id = R.id.dealTimeHeaderRow;
      LinearLayout dealTimeHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (dealTimeHeaderRow == null) {
        break missingId;
      }

      id = R.id.dealTimeTitle;
      TextView dealTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealTimeTitle == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      TextView etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      // Example: if only et_start_date is absent, the first 8 lookups succeed and this 9th one
      // breaks with id equal to R.id.et_start_date. The message then ends with a name of the form
      // package:id/et_start_date.
      id = R.id.et_start_date;
      TextView etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.receiverAddressInput;
      InputViewEditNew receiverAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddressInput == null) {
        break missingId;
      }

      id = R.id.receiverCompanyInput;
      InputViewEditNew receiverCompanyInput = ViewBindings.findChildViewById(rootView, id);
      if (receiverCompanyInput == null) {
        break missingId;
      }

      id = R.id.receiverInfoHeaderRow;
      LinearLayout receiverInfoHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoHeaderRow == null) {
        break missingId;
      }

      id = R.id.receiverInfoTitle;
      TextView receiverInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoTitle == null) {
        break missingId;
      }

      id = R.id.senderAddressInput;
      InputViewEditNew senderAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInput == null) {
        break missingId;
      }

      id = R.id.senderCompanyInput;
      InputViewEditNew senderCompanyInput = ViewBindings.findChildViewById(rootView, id);
      if (senderCompanyInput == null) {
        break missingId;
      }

      id = R.id.senderInfoHeaderRow;
      LinearLayout senderInfoHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoHeaderRow == null) {
        break missingId;
      }

      id = R.id.senderInfoTitle;
      TextView senderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoTitle == null) {
        break missingId;
      }

      id = R.id.senderSectionDivider;
      View senderSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (senderSectionDivider == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all 20 children were found.
      return new ReportSearchFormActivityBinding((LinearLayout) rootView, appToolbar,
          contentContainer, dateRangeDivider, dateRangeRow, dateSectionDivider, dealTimeHeaderRow,
          dealTimeTitle, etEndDate, etStartDate, receiverAddressInput, receiverCompanyInput,
          receiverInfoHeaderRow, receiverInfoTitle, senderAddressInput, senderCompanyInput,
          senderInfoHeaderRow, senderInfoTitle, senderSectionDivider, tvClear, tvSure);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
