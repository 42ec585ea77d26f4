/*
 * Wraps one inflated layout as a set of typed, non-null view references so callers avoid repeated
 * id lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves every required child id in a fixed order and either builds the binding or throws naming
 * the first id it could not find. Once built, the instance holds only final references and exposes
 * the root through getRoot.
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
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/**
 * Instances exist only through bind because the constructor is private, so bind's checks are what
 * guarantee that every public field is non-null.
 */
public final class InvoiceReapplyFilterActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * inputView1 through inputView7 are all InputViewEdit, each bound to the id of the same name in
   * this layout.
   */
  @NonNull
  public final InputViewEdit inputView1;

  @NonNull
  public final InputViewEdit inputView2;

  @NonNull
  public final InputViewEdit inputView3;

  @NonNull
  public final InputViewEdit inputView4;

  @NonNull
  public final InputViewEdit inputView5;

  @NonNull
  public final InputViewEdit inputView6;

  @NonNull
  public final InputViewEdit inputView7;

  /**
   * timeView1 to timeView3 are LinearLayout containers found by id, separate from the tvTime text
   * fields below.
   */
  @NonNull
  public final LinearLayout timeView1;

  @NonNull
  public final LinearLayout timeView2;

  @NonNull
  public final LinearLayout timeView3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * tvTime1 through tvTime7 are plain TextViews; bind looks them up after tvLeft and tvRight, in
   * numeric order.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime6;

  @NonNull
  public final TextView tvTime7;

  /**
   * Only stores references and does no checking, so it must be reached only from bind after every
   * lookup has succeeded.
   */
  private InvoiceReapplyFilterActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewEdit inputView1,
      @NonNull InputViewEdit inputView2, @NonNull InputViewEdit inputView3,
      @NonNull InputViewEdit inputView4, @NonNull InputViewEdit inputView5,
      @NonNull InputViewEdit inputView6, @NonNull InputViewEdit inputView7,
      @NonNull LinearLayout timeView1, @NonNull LinearLayout timeView2,
      @NonNull LinearLayout timeView3, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull TextView tvTime6,
      @NonNull TextView tvTime7) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.inputView3 = inputView3;
    this.inputView4 = inputView4;
    this.inputView5 = inputView5;
    this.inputView6 = inputView6;
    this.inputView7 = inputView7;
    this.timeView1 = timeView1;
    this.timeView2 = timeView2;
    this.timeView3 = timeView3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTime7 = tvTime7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceReapplyFilterActivtyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceReapplyFilterActivtyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching; the attach happens below only when asked. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.invoice_reapply_filter_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceReapplyFilterActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first missing view's id, and no later lookup runs. For example, if appToolbar and
    // inputView1 are found but inputView2 is not, the block exits with id equal to
    // R.id.inputView2.
    missingId: {
      id = R.id.appToolbar;
      // findChildViewById returns null when no matching view sits under rootView; the result is
      // assigned to the declared type, so a view of another class under this id fails with a
      // ClassCastException rather than a break.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewEdit inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewEdit inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.inputView3;
      InputViewEdit inputView3 = ViewBindings.findChildViewById(rootView, id);
      if (inputView3 == null) {
        break missingId;
      }

      id = R.id.inputView4;
      InputViewEdit inputView4 = ViewBindings.findChildViewById(rootView, id);
      if (inputView4 == null) {
        break missingId;
      }

      id = R.id.inputView5;
      InputViewEdit inputView5 = ViewBindings.findChildViewById(rootView, id);
      if (inputView5 == null) {
        break missingId;
      }

      id = R.id.inputView6;
      InputViewEdit inputView6 = ViewBindings.findChildViewById(rootView, id);
      if (inputView6 == null) {
        break missingId;
      }

      id = R.id.inputView7;
      InputViewEdit inputView7 = ViewBindings.findChildViewById(rootView, id);
      if (inputView7 == null) {
        break missingId;
      }

      id = R.id.timeView1;
      LinearLayout timeView1 = ViewBindings.findChildViewById(rootView, id);
      if (timeView1 == null) {
        break missingId;
      }

      id = R.id.timeView2;
      LinearLayout timeView2 = ViewBindings.findChildViewById(rootView, id);
      if (timeView2 == null) {
        break missingId;
      }

      id = R.id.timeView3;
      LinearLayout timeView3 = ViewBindings.findChildViewById(rootView, id);
      if (timeView3 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tvTime6;
      TextView tvTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime6 == null) {
        break missingId;
      }

      id = R.id.tvTime7;
      TextView tvTime7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime7 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new InvoiceReapplyFilterActivtyBinding((LinearLayout) rootView, appToolbar, inputView1,
          inputView2, inputView3, inputView4, inputView5, inputView6, inputView7, timeView1,
          timeView2, timeView3, tvLeft, tvRight, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5,
          tvTime6, tvTime7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name, such as one ending in id/inputView2, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
