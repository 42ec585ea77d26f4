/*
 * Binds the invoice filter layout to typed fields: a toolbar, seven edit inputs, three
 * LinearLayout containers and nine text views. Callers either inflate the layout, with or without
 * a parent, or pass an existing root to bind; both routes end in bind, which checks the twenty
 * required children one after another and throws on the first that is absent. On success the
 * private constructor stores the views in final fields, and getRoot hands back the LinearLayout
 * root for use as the screen's content view or as a child of another layout.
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

public final class InvoiceFilterActivtyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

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
   * timeView1 to timeView3 are typed as LinearLayout, so the views with these ids must be
   * LinearLayout or a subclass of it for bind to succeed.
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
   * Private and check-free: bind is the only caller and has already found a non-null view for
   * every argument.
   */
  private InvoiceFilterActivtyBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static InvoiceFilterActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceFilterActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root layout params that fit parent;
    // attaching, when asked for, happens in the addView call below.
    View root = inflater.inflate(R.layout.invoice_filter_activty, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the twenty lookups in field order and gives up at the first null; the result of each
   * lookup is cast to the type of its local variable, so a view that exists under the right id but
   * has the wrong class fails with a ClassCastException at that assignment rather than with the
   * missing-view message.
   */
  @NonNull
  public static InvoiceFilterActivtyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed check leave with a single break while id keeps the
    // failing value; falling out of the block always means a lookup returned null.
    missingId: {
      id = R.id.appToolbar;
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

      // These three lookups expect LinearLayout, unlike the TextView and InputViewEdit lookups
      // around them.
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

      // Only reached when every lookup returned a view; the root must itself be a LinearLayout or
      // this cast throws.
      return new InvoiceFilterActivtyBinding((LinearLayout) rootView, appToolbar, inputView1,
          inputView2, inputView3, inputView4, inputView5, inputView6, inputView7, timeView1,
          timeView2, timeView3, tvLeft, tvRight, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5,
          tvTime6, tvTime7);
    }
    // Turns the failing numeric id into its resource name for the message; with tvLeft and tvTime3
    // both absent, the message names tvLeft, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
