/*
 * Wraps the views of the deliver_new_goods_zxhyq_activity_v2 layout so callers reach them through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves all twenty-three child views by id in a fixed order and only then calls the private
 * constructor. A returned instance therefore never holds a null field. A layout that lacks any of
 * those ids fails at once with a NullPointerException naming the first missing id. The layout root
 * must be a LinearLayout for the cast in bind to succeed.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.AutoFlowLayout;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.EditWithCountView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverNewGoodsZxhyqActivityV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditTextCloseView etInput1;

  @NonNull
  public final EditTextCloseView etInput2;

  @NonNull
  public final EditWithCountView etResearchTable;

  @NonNull
  public final AutoFlowLayout flowView;

  @NonNull
  public final InputViewEdit inputDespatchQueueWaitTime;

  @NonNull
  public final InputViewCheckV2 inputView1;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView11;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView22;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout viewCode;

  @NonNull
  public final LinearLayout viewInputDespatchQueueWaitTime;

  @NonNull
  public final TextView warningZxfTitle;

  /**
   * Private so that bind is the only way to build an instance; it just stores views that bind has
   * already checked and does no lookups of its own.
   */
  private DeliverNewGoodsZxhyqActivityV2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull EditTextCloseView etInput1,
      @NonNull EditTextCloseView etInput2, @NonNull EditWithCountView etResearchTable,
      @NonNull AutoFlowLayout flowView, @NonNull InputViewEdit inputDespatchQueueWaitTime,
      @NonNull InputViewCheckV2 inputView1, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull AppToolber toolbar,
      @NonNull TextView tvCodeSize, @NonNull TextView tvMore, @NonNull TextView tvView1,
      @NonNull TextView tvView11, @NonNull TextView tvView2, @NonNull TextView tvView22,
      @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2, @NonNull LinearLayout view3,
      @NonNull LinearLayout viewCode, @NonNull LinearLayout viewInputDespatchQueueWaitTime,
      @NonNull TextView warningZxfTitle) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.etResearchTable = etResearchTable;
    this.flowView = flowView;
    this.inputDespatchQueueWaitTime = inputDespatchQueueWaitTime;
    this.inputView1 = inputView1;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.toolbar = toolbar;
    this.tvCodeSize = tvCodeSize;
    this.tvMore = tvMore;
    this.tvView1 = tvView1;
    this.tvView11 = tvView11;
    this.tvView2 = tvView2;
    this.tvView22 = tvView22;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewCode = viewCode;
    this.viewInputDespatchQueueWaitTime = viewInputDespatchQueueWaitTime;
    this.warningZxfTitle = warningZxfTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is detached and the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static DeliverNewGoodsZxhyqActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsZxhyqActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // rather than the layout root, and bind needs the layout root; attaching is done by hand
    // below. The parent is still passed so the root's layout parameters are built for that
    // container type.
    View root = inflater.inflate(R.layout.deliver_new_goods_zxhyq_activity_v2, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this reaches
    // addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout containing every
   * required id.
   */
  @NonNull
  public static DeliverNewGoodsZxhyqActivityV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so when a lookup fails and the break jumps
    // past the return, the code after the block knows which view was absent. Lookups stop at the
    // first miss: if tv_more is absent, the twelve lookups before it succeed, id is left at
    // R.id.tv_more, and the rest are never tried.
    missingId: {
      id = R.id.edit_code;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view there has this id. The typed local needs the found view's class to match,
      // otherwise a ClassCastException is raised at this assignment.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.etInput1;
      EditTextCloseView etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.etInput2;
      EditTextCloseView etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.etResearchTable;
      EditWithCountView etResearchTable = ViewBindings.findChildViewById(rootView, id);
      if (etResearchTable == null) {
        break missingId;
      }

      id = R.id.flow_view;
      AutoFlowLayout flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.inputDespatchQueueWaitTime;
      InputViewEdit inputDespatchQueueWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchQueueWaitTime == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewCheckV2 inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvView1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView11;
      TextView tvView11 = ViewBindings.findChildViewById(rootView, id);
      if (tvView11 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView22;
      TextView tvView22 = ViewBindings.findChildViewById(rootView, id);
      if (tvView22 == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_code;
      LinearLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.viewInputDespatchQueueWaitTime;
      LinearLayout viewInputDespatchQueueWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (viewInputDespatchQueueWaitTime == null) {
        break missingId;
      }

      id = R.id.warning_zxf_title;
      TextView warningZxfTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningZxfTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is some other view type, even when every
      // id lookup succeeded.
      return new DeliverNewGoodsZxhyqActivityV2Binding((LinearLayout) rootView, editCode, etInput1,
          etInput2, etResearchTable, flowView, inputDespatchQueueWaitTime, inputView1, ivCheck1,
          ivCheck2, ivCheck3, toolbar, tvCodeSize, tvMore, tvView1, tvView11, tvView2, tvView22,
          view1, view2, view3, viewCode, viewInputDespatchQueueWaitTime, warningZxfTitle);
    }
    // getResourceName turns the numeric id back into a package:id/name string, ending in
    // id/tv_more for the case above, so the message names the layout entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
